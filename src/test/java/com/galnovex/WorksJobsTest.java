package com.galnovex;

import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.loggedInAs;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.activity.HomeActivity;
import com.galnovex.cy2020.NewAddPicActivity;
import com.galnovex.cy2020.NewFindActivity;
import com.galnovex.cy2020.NewRecodeVideoActivity;
import com.galnovex.share.activity.ConfirmImageInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Issue 10: the 创新力 tab — submit a work, browse and search works and contestants, a work's detail. */
@RunWith(RobolectricTestRunner.class)
public class WorksJobsTest {

    /** The media store answering the picked video's Uri (a device's gallery). */
    public static class VideoStore extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE});
            c.addRow(new Object[]{1, "clip", path, 5000, new File(path).length()});
            return c;
        }

        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View child(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static File file(String name, byte[] data) throws Exception {
        File f = new File(TestSupport.app().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
        return f;
    }

    private static File png(String name) throws Exception {
        File f = new File(TestSupport.app().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    private static java.util.List<ListView> lists(View root) {
        java.util.List<ListView> out = new java.util.ArrayList<>();
        if (root instanceof ListView) {
            out.add((ListView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static void pick(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String dialogMessage() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    @Test
    public void studentSubmitsAWorkWithPicturesAndAVideo() throws Exception {
        loggedInAs("1", "13800000001", "0");
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cy_index).performClick();
        home.findViewById(R.id.nav_video).performClick();
        Intent toRecord = shadowOf(home).getNextStartedActivity();
        assertEquals(NewRecodeVideoActivity.class.getName(), toRecord.getComponent().getClassName());
        NewRecodeVideoActivity record = open(NewRecodeVideoActivity.class, toRecord);
        RecyclerView rows = record.findViewById(R.id.add_recycleview);

        // 添加作品图片: two pictures from the album, uploaded
        child(rows, 0).findViewById(R.id.add_image_button).performClick();
        Intent toPics = shadowOf(record).getNextStartedActivityForResult().intent;
        NewAddPicActivity pics = open(NewAddPicActivity.class, toPics);
        pics.findViewById(R.id.title_image).performClick();
        Intent album = shadowOf(pics).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(png("a.png")));
        clip.addItem(new ClipData.Item(Uri.fromFile(png("b.png"))));
        picked.setClipData(clip);
        shadowOf(pics).receiveResult(album, Activity.RESULT_OK, picked);
        pics.findViewById(R.id.confim_image_info).performClick();
        idleUntil(pics::isFinishing);
        assertEquals(105, shadowOf(pics).getResultCode());
        shadowOf(record).receiveResult(toPics, 105, shadowOf(pics).getResultIntent());
        idle();

        // the video: 本地视频 from the media store, its first frame as thumbnail
        File mp4 = file("clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        VideoStore.path = mp4.getPath();
        Robolectric.setupContentProvider(VideoStore.class, "works.media");
        ShadowMediaMetadataRetriever.addFrame(mp4.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        child(rows, 3).findViewById(R.id.title_image).performClick();
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(chooser).clickOnItem(0);
        Intent pick = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://works.media/video/1")));

        record.findViewById(R.id.gotonext).performClick();
        idleUntil(() -> shadowOf(record).peekNextStartedActivity() != null);
        Intent toForm = shadowOf(record).getNextStartedActivity();
        ConfirmImageInfoActivity form = open(ConfirmImageInfoActivity.class, toForm);
        RecyclerView formRows = form.findViewById(R.id.tools_recycle);
        View top = child(formRows, 0);
        String name = "纸杯电话" + System.nanoTime();
        ((EditText) top.findViewById(R.id.image_title)).setText(name);
        ((EditText) top.findViewById(R.id.image_dis)).setText("用纸杯和棉线传声音");
        ((EditText) top.findViewById(R.id.xx_title)).setText("南山实验学校");
        ((EditText) top.findViewById(R.id.zd_title)).setText("李老师");
        top.findViewById(R.id.dqBtn).performClick();
        View regions = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        pick(lists(regions).get(0), 18);   // 广东省
        pick(lists(regions).get(1), 1);    // 深圳市
        assertEquals("广东省--深圳市", ((TextView) top.findViewById(R.id.dqBtn)).getText().toString());
        idleUntil(() -> { child(formRows, 1).findViewById(R.id.add_image_button).performClick(); return ShadowAlertDialog.getLatestDialog() != null; });
        AlertDialog tools = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        pick(lists(tools.getWindow().getDecorView()).get(0), 1);
        pick(lists(tools.getWindow().getDecorView()).get(1), 3);
        tools.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(child(formRows, 1)).contains("3个"));
        form.findViewById(R.id.confirm).performClick();
        idleUntil(form::isFinishing);
        assertEquals("恭喜你，作品提交成功。作品可以在“本季作品”和“我的动态”里看到喔~", toast());

        // 本季作品 lists it, found by its name
        home.findViewById(R.id.bjzp).performClick();
        NewFindActivity find = open(NewFindActivity.class, shadowOf(home).getNextStartedActivity());
        ((EditText) find.findViewById(R.id.et_product_search)).setText(name);
        find.findViewById(R.id.tv_product_search).performClick();
        RecyclerView grid = find.findViewById(R.id.rv_schoolmate);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(texts(child(grid, 0)).contains(name));
    }
}
