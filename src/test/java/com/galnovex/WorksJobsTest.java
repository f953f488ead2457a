/*
 * Exercises the 创新力 screens under Robolectric against the server. The flows covered are login
 * gates on home tiles, submitting a work with pictures and a video, the picture, video and form
 * checks, teacher options and pixel rewards, browsing, searching and sorting works and
 * contestants, and a work's detail with likes, favourites, comments, hearts and sharing.
 * `VideoStore` answers picked-video queries as a content provider registered under works.media;
 * tests set its static path before registering it. `layout` and `child` give RecyclerViews fixed
 * 1080×5000 bounds so rows past the first few get views. `next` drains started intents while
 * idling until one of the wanted class shows up.
 */
package com.galnovex;

import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.loggedInAs;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.google.android.material.tabs.TabLayout;

import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.LoginActivity;
import com.galnovex.activity.MyFriendActivity;
import com.galnovex.activity.MyProductionFristActivity;
import com.galnovex.activity.StudentCreateActivity;
import com.galnovex.activity.WpStudentMessageActivity;
import com.galnovex.activity.WpZoomImageActivity;
import com.galnovex.cy2020.NewAddPicActivity;
import com.galnovex.cy2020.NewFindActivity;
import com.galnovex.cy2020.NewMyFriendActivity;
import com.galnovex.cy2020.ZhsfActivity;
import com.galnovex.cy2020.NewRecodeVideoActivity;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.activity.ChallengeWorkActivity;
import com.galnovex.share.activity.ConfirmImageInfoActivity;
import com.galnovex.share.activity.FindActivity;
import com.galnovex.share.activity.FindWorkDetailsActivity;
import com.galnovex.share.activity.HomeWorkInfoActivity;
import com.galnovex.share.activity.TeachSelectActivity;
import com.galnovex.share.activity.WorkDetailsActivity;
import com.galnovex.share.activity.VideoTeachActivity;
import com.galnovex.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The 创新力 tab — submit a work, browse and search works and contestants, a work's detail. */
@RunWith(RobolectricTestRunner.class)
public class WorksJobsTest {

    /** The media store answering the picked video's Uri (a device's gallery). */
    public static class VideoStore extends ContentProvider {
        /**
         * Static so a test can set the file path before `setupContentProvider`. `query` reads it
         * on every call.
         */
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Uris whose path starts with /bare get only the _ID column. A reader looking for
            // title, data, duration or size finds none, and `submittingChecksPicturesAndTheForm`
            // expects that to end in 视频读取失败.
            boolean bare = uri.getPath().startsWith("/bare");   // a store that tells the id alone
            MatrixCursor c = new MatrixCursor(bare ? new String[]{MediaStore.Video.Media._ID} : new String[]{MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE});
            // One row: id 1, title clip, DATA set to the file path, a duration of 5000 ms and a
            // size read from the file at query time.
            c.addRow(bare ? new Object[]{1} : new Object[]{1, "clip", path, 5000, new File(path).length()});
            return c;
        }

        @Override public String getType(Uri uri) { return "video/mp4"; }
        /**
         * Only `query` and `getType` matter to these tests; writes do nothing and return null or
         * 0.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Builds and resumes the activity with the given intent. The class argument, not the intent's
     * component, decides which screen runs.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The last screen the activity started of the given class (others started meanwhile are dropped). */
    private static Intent next(Activity from, Class<?> screen) {
        // A one-slot array lets the lambda keep its find.
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Each poll drains every started intent and keeps the earliest one of the wanted
            // class. Intents of other classes are consumed and lost, so a later call cannot find
            // them.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()) && found[0] == null) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Runs the tasks queued on the main looper now, without waiting for other threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out with exact 1080×5000 bounds. That height is enough for the rows these
     * tests reach to get bound views.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /**
     * Lays out again first, so adapter changes since the last call are bound.
     * `findViewHolderForAdapterPosition` returns null for a row with no view, and `.itemView` then
     * throws.
     */
    private static View child(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Writes an 8×8 blank PNG into the cache dir. It is also used for files named .mp4, where only
     * the path matters to the frame lookup.
     */
    private static File png(String name) throws Exception {
        File f = new File(TestSupport.app().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    /** The lists of a picker (its columns). */
    private static List<ListView> lists(View root) {
        // Depth-first in child order, so index 0 is the first column. In the region picker that is
        // the province list and index 1 is the city list. It does not descend into a ListView.
        List<ListView> out = new ArrayList<>();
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
        // Builds the row view from the adapter and fires the item-click listener with id equal to
        // position, as a tap would. The list need not be laid out.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String dialogMessage() {
        // Reads the latest AlertDialog tracked by ShadowAlertDialog; it returns null only when
        // none has been shown.
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    /** The texts of every row, each laid out in turn. */
    private static List<String> rows(RecyclerView list) {
        // Lays out each row in turn with `child`, so rows past the first screenful still give
        // texts.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(child(list, i)));
        }
        return out;
    }

    /**
     * Parses each row's like counter as an int. A non-numeric text throws NumberFormatException.
     */
    private static List<Integer> likes(RecyclerView grid) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            out.add(Integer.parseInt(((TextView) child(grid, i).findViewById(R.id.tv_likes_num)).getText().toString()));
        }
        return out;
    }

    private static int imageOf(Activity a, int id) {
        Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
        // Returns 0 when no drawable is set; otherwise returns the resource id the drawable was
        // created from, for comparison with R.drawable values.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    private static Intent work(int id, int type, int author) {
        // All three extras are ints: work id, work type and author's user id.
        return new Intent().putExtra("production_id", id).putExtra("production_type", type).putExtra("user_id", author);
    }

    @Test
    public void tilesCheckLoginByTheCachedType() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int tile : new int[]{R.id.nav_video, R.id.ll_classmate_product, R.id.rl_my_classmate, R.id.bjzp, R.id.zhsf, R.id.ll_find, R.id.d2019r}) {
            home.findViewById(tile).performClick();
            assertEquals("mine", next(home, LoginActivity.class).getStringExtra("loginType"));
        }
        home.findViewById(R.id.ll_video_teach).performClick();   // 官方教学 has no gate
        assertNotNull(next(home, VideoTeachActivity.class));
    }

    @Test
    public void studentSubmitsAWorkWithPicturesAndAVideo() throws Exception {
        // Seeded user 51 logs in as a student (type 0).
        loggedInAs("51", "13700000051", "0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // the device has its SD card
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The 创新力 tab is selected before its tiles are clicked.
        home.findViewById(R.id.cy_index).performClick();
        home.findViewById(R.id.nav_video).performClick();
        NewRecodeVideoActivity record = open(NewRecodeVideoActivity.class, next(home, NewRecodeVideoActivity.class));
        RecyclerView rows = record.findViewById(R.id.add_recycleview);
        idleUntil(() -> !"".equals(ReflectionHelpers.getField(record, "qnToken")));   // the upload token has arrived

        // 添加作品图片: two pictures from the album, uploaded
        child(rows, 0).findViewById(R.id.add_image_button).performClick();
        // The add-picture row is at position 0. Its start-for-result intent is kept so the result
        // can be delivered against it.
        Intent toPics = shadowOf(record).getNextStartedActivityForResult().intent;
        NewAddPicActivity pics = open(NewAddPicActivity.class, toPics);
        idleUntil(() -> !"".equals(ReflectionHelpers.getField(pics, "qnToken")));
        pics.findViewById(R.id.title_image).performClick();
        Intent album = shadowOf(pics).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        Intent picked = new Intent();
        // Two file Uris in ClipData, as a multi-select from the album would return. The first item
        // comes from `newRawUri` with an empty label.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(png("a.png")));
        clip.addItem(new ClipData.Item(Uri.fromFile(png("b.png"))));
        picked.setClipData(clip);
        shadowOf(pics).receiveResult(album, Activity.RESULT_OK, picked);
        pics.findViewById(R.id.confim_image_info).performClick();
        idleUntil(pics::isFinishing);
        // 105 is the code the picture screen finishes with after uploading. It is passed to the
        // record screen unchanged.
        assertEquals(105, shadowOf(pics).getResultCode());
        shadowOf(record).receiveResult(toPics, 105, shadowOf(pics).getResultIntent());
        idle();

        // the video: 本地视频 from the media store, its first frame as thumbnail
        File mp4 = png("clip.mp4");   // any bytes: the frame comes from the retriever
        VideoStore.path = mp4.getPath();
        Robolectric.setupContentProvider(VideoStore.class, "works.media");
        // The retriever holds a frame at time 1 for this path, and the thumbnail is taken from it.
        ShadowMediaMetadataRetriever.addFrame(mp4.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // In this layout the video row is at position 3. The chooser's first item leads to a
        // picker with ACTION_PICK.
        child(rows, 3).findViewById(R.id.title_image).performClick();
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(chooser).clickOnItem(0);
        Intent pick = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://works.media/video/1")));

        // Moving on may start other screens too; `next` keeps the form intent.
        record.findViewById(R.id.gotonext).performClick();
        Intent toForm = next(record, ConfirmImageInfoActivity.class);
        ConfirmImageInfoActivity form = open(ConfirmImageInfoActivity.class, toForm);
        RecyclerView formRows = form.findViewById(R.id.tools_recycle);
        View top = child(formRows, 0);
        String name = "纸杯电话" + System.nanoTime();
        ((EditText) top.findViewById(R.id.image_title)).setText(name);
        ((EditText) top.findViewById(R.id.image_dis)).setText("用纸杯和棉线传声音");
        ((EditText) top.findViewById(R.id.xx_title)).setText("南山实验学校");
        ((EditText) top.findViewById(R.id.zd_title)).setText("李老师");
        top.findViewById(R.id.dqBtn).performClick();
        // The region picker is a popup window found as the application's latest. Its content holds
        // two lists, provinces and then cities of the chosen province.
        View regions = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        pick(lists(regions).get(0), 18);   // 广东省
        pick(lists(regions).get(1), 1);    // 深圳市
        // The button shows province and city joined by --.
        assertEquals("广东省--深圳市", ((TextView) top.findViewById(R.id.dqBtn)).getText().toString());
        // The tools dialog only opens once its data has loaded, so the click is repeated inside
        // the wait until a dialog exists.
        idleUntil(() -> { child(formRows, 1).findViewById(R.id.add_image_button).performClick(); return ShadowAlertDialog.getLatestDialog() != null; });
        AlertDialog tools = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        pick(lists(tools.getWindow().getDecorView()).get(0), 1);
        pick(lists(tools.getWindow().getDecorView()).get(1), 3);
        tools.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The second column's choice shows in the tools row as 3个.
        assertTrue(texts(child(formRows, 1)).contains("3个"));
        form.findViewById(R.id.confirm).performClick();
        idleUntil(form::isFinishing);
        // The form finishes on success and leaves this toast behind.
        assertEquals("恭喜你，作品提交成功。作品可以在“本季作品”和“我的动态”里看到喔~", toast());

        // 本季作品 lists it, found by its name
        home.findViewById(R.id.bjzp).performClick();
        // The new work's name is unique, so searching for it returns exactly one card.
        NewFindActivity find = open(NewFindActivity.class, next(home, NewFindActivity.class));
        ((EditText) find.findViewById(R.id.et_product_search)).setText(name);
        find.findViewById(R.id.tv_product_search).performClick();
        RecyclerView grid = find.findViewById(R.id.rv_schoolmate);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(texts(child(grid, 0)).contains(name));
    }

    @Test
    public void submittingChecksPicturesAndTheForm() throws Exception {
        loggedInAs("1", "13800000001", "0");
        NewRecodeVideoActivity record = open(NewRecodeVideoActivity.class, new Intent());
        // With no pictures, moving on stops at 请上传作品图片.
        record.findViewById(R.id.gotonext).performClick();
        assertEquals("请上传作品图片", toast());

        // a picture, then a video the store can't describe, then one with no frame for its thumbnail
        idleUntil(() -> !"".equals(ReflectionHelpers.getField(record, "qnToken")));
        RecyclerView rows = record.findViewById(R.id.add_recycleview);
        child(rows, 0).findViewById(R.id.add_image_button).performClick();
        // Delivers code 105 with an ImageResult list of one URL, the shape the picture screen
        // returns, without uploading anything.
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent, 105,
                new Intent().putStringArrayListExtra("ImageResult", new ArrayList<>(Collections.singletonList("https://cdn.example/a.png"))));
        VideoStore.path = png("still.mp4").getPath();   // the retriever has no frame for it
        Robolectric.setupContentProvider(VideoStore.class, "works.media");
        List<String> said = new ArrayList<>();
        // The bare Uri gives only an id and produces the read-failure toast. The full Uri has
        // metadata but no frame, and no toast is shown.
        for (String video : new String[]{"content://works.media/bare/1", "content://works.media/video/1"}) {
            // Resetting first means each pass records only its own toast, or null.
            ShadowToast.reset();
            child(rows, 2).findViewById(R.id.title_image).performClick();
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
            shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse(video)));
            said.add(toast());
        }
        assertEquals(Arrays.asList("视频读取失败，请重新选择视频", null), said);
        // With no usable video, moving on repeats the failure toast and the button stays
        // clickable.
        record.findViewById(R.id.gotonext).performClick();
        assertEquals("视频读取失败，请重新选择视频", toast());
        assertTrue(record.findViewById(R.id.gotonext).isClickable());

        NewAddPicActivity pics = open(NewAddPicActivity.class, new Intent());
        pics.findViewById(R.id.confim_image_info).performClick();
        // Confirming with no picture chosen shows 请选择上传图片.
        assertEquals("请选择上传图片", toast());
        pics.findViewById(R.id.title_image).performClick();
        Intent album = shadowOf(pics).getNextStartedActivityForResult().intent;
        shadowOf(pics).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("c.png"))));
        // External storage is never mounted in this test, so choosing an album picture reports
        // that there is no SD card.
        assertEquals("设备没有SD卡！", toast());

        // the form: each missing field in turn, then the server refusing a work without pictures
        JsonBean work = new JsonBean();
        // A bean with only user 1 and type 7 is passed as ALlValue. It carries no pictures, so the
        // server later refuses the work.
        work.user_id = 1;
        work.type = 7;
        ConfirmImageInfoActivity form = open(ConfirmImageInfoActivity.class, new Intent().putExtra("ALlValue", work));
        View top = child(form.findViewById(R.id.tools_recycle), 0);
        // The form checks fields in a fixed order (region, school, teacher, then name and
        // description). Each confirm shows the first missing one in a dialog.
        form.findViewById(R.id.confirm).performClick();
        assertEquals("请选择地区", dialogMessage());
        top.findViewById(R.id.dqBtn).performClick();
        pick(lists(shadowOf(form.getApplication()).getLatestPopupWindow().getContentView()).get(1), 0);   // 哈尔滨市
        form.findViewById(R.id.confirm).performClick();
        assertEquals("请填写学校", dialogMessage());
        ((EditText) top.findViewById(R.id.xx_title)).setText("南山实验学校");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("请填写指导老师", dialogMessage());
        ((EditText) top.findViewById(R.id.zd_title)).setText("李老师");
        ((EditText) top.findViewById(R.id.image_title)).setText("没有图片的作品");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("作品描述/名称不能为空", dialogMessage());
        ((EditText) top.findViewById(R.id.image_dis)).setText("简介");
        form.findViewById(R.id.confirm).performClick();
        // With every field filled, the server's refusal shows as a toast and the form stays open.
        idleUntil(() -> "作品提交出现问题,请稍后再试...".equals(toast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void teacherPicksTheOptionsThenRecords() {
        // Seeded user 2 is a teacher (type 1), and the nav tile opens the option screen instead of
        // recording.
        loggedInAs("2", "13800000002", "1");
        // pixel_num 30 bounds the reward picker to 31 entries, 0 through 30.
        CacheUtil.putString(TestSupport.app(), "pixel_num", "30");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.nav_video).performClick();
        TeachSelectActivity select = open(TeachSelectActivity.class, next(home, TeachSelectActivity.class));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());   // 正在加载... until the classes are in
        select.findViewById(R.id.filter_tz).performClick();
        ViewGroup options = select.findViewById(R.id.selector_content);
        assertTrue(texts(options).containsAll(Arrays.asList("三年级1班", "三年级2班", "30可用")));
        ((ViewGroup) options.findViewById(R.id.group_dummy)).getChildAt(1).performClick();
        // point_rela opens the reward picker over the pixel counts.
        options.findViewById(R.id.point_rela).performClick();
        AlertDialog pixels = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(31, lists(pixels.getWindow().getDecorView()).get(0).getAdapter().getCount());   // 0…pixel_num
        // Entries start at 0, so position 20 means 20 pixels, shown as 20个.
        pick(lists(pixels.getWindow().getDecorView()).get(0), 20);
        pixels.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(options).contains("20个"));
        select.findViewById(R.id.add_image_button).performClick();

        Intent toRecord = next(select, NewRecodeVideoActivity.class);
        JsonBean chosen = (JsonBean) toRecord.getSerializableExtra("Value");
        // The choices reach the record screen as a serialized JsonBean: type 4, the second class
        // (1012) and reward "20" as a string.
        assertEquals(4, chosen.type);
        assertEquals(Arrays.asList(1012), chosen.class_id);
        assertEquals("20", chosen.reward_num);
        NewRecodeVideoActivity record = open(NewRecodeVideoActivity.class, toRecord);
        assertEquals("南山杯十万个创意梦想作品提交", ((TextView) record.findViewById(R.id.tv_title_bar)).getText().toString());

        // a teacher with no class: the loading ends and the options list no classes
        loggedInAs("52", "13700000052", "1");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.nav_video).performClick();
        TeachSelectActivity lone = open(TeachSelectActivity.class, next(home, TeachSelectActivity.class));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        lone.findViewById(R.id.filter_tz).performClick();
        assertEquals(0, ((ViewGroup) lone.findViewById(R.id.group_dummy)).getChildCount());
    }

    @Test
    public void browseSearchAndSortWorks() {
        loggedInAs("1", "13800000001", "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.bjzp).performClick();
        NewFindActivity season = open(NewFindActivity.class, next(home, NewFindActivity.class));
        RecyclerView grid = season.findViewById(R.id.rv_schoolmate);
        idleUntil(() -> grid.getAdapter().getItemCount() == 10);   // 本季作品, ten a page
        ((XRefreshView) season.findViewById(R.id.xv_refresh_schoolmate)).invokeLoadMore();
        idleUntil(() -> grid.getAdapter().getItemCount() > 10);
        EditText key = season.findViewById(R.id.et_product_search);
        key.setText("纸桥");
        // The search runs on the keyboard's search action, not only on the search button.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(texts(child(grid, 0)).containsAll(Arrays.asList("纸桥承重挑战", "王芳")));
        // An empty key restores the first page of ten.
        key.setText("");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> grid.getAdapter().getItemCount() == 10);
        season.findViewById(R.id.zrBtn).performClick();   // most liked first
        idleUntil(() -> grid.getAdapter().getItemCount() == 10);
        // Likes must already be in non-increasing order. A copy is sorted descending and compared
        // with them.
        List<Integer> liked = likes(grid);
        List<Integer> sorted = new ArrayList<>(liked);
        sorted.sort(Collections.reverseOrder());
        assertEquals(sorted, liked);
        season.findViewById(R.id.zxBtn).performClick();   // newest first
        // The count alone stays at ten, so the wait also requires the likes order to change after
        // switching to newest first.
        idleUntil(() -> grid.getAdapter().getItemCount() == 10 && !likes(grid).equals(liked));
        child(grid, 0).findViewById(R.id.find_content_lin).performClick();
        Intent toWork = next(season, FindWorkDetailsActivity.class);
        assertTrue(toWork.getIntExtra("production_id", -1) > 0);
        // Works in this grid open their detail with production_type 7.
        assertEquals(7, toWork.getIntExtra("production_type", -1));

        home.findViewById(R.id.ll_find).performClick();   // 第二季作品: 2019
        FindActivity second = open(FindActivity.class, next(home, FindActivity.class));
        RecyclerView grid2 = second.findViewById(R.id.rv_schoolmate);
        idleUntil(() -> grid2.getAdapter().getItemCount() == 4);
        // `rows` lays out every card so all four titles are read.
        assertTrue(rows(grid2).containsAll(Arrays.asList("水火箭", "月相观察记录", "树叶拓印画", "简易潜望镜")));

        home.findViewById(R.id.zhsf).performClick();   // 智慧书房: the season's works
        ZhsfActivity books = open(ZhsfActivity.class, next(home, ZhsfActivity.class));
        RecyclerView shelf = books.findViewById(R.id.rv_schoolmate);
        idleUntil(() -> shelf.getAdapter().getItemCount() == 10);
        // With works present, the empty-state view stays GONE.
        assertEquals(View.GONE, books.findViewById(R.id.no_date_content).getVisibility());
        child(shelf, 0).findViewById(R.id.find_content_lin).performClick();
        assertTrue(next(books, FindWorkDetailsActivity.class).getIntExtra("production_id", -1) > 0);

        home.findViewById(R.id.ll_video_teach).performClick();   // 官方教学: type 5
        VideoTeachActivity teach = open(VideoTeachActivity.class, next(home, VideoTeachActivity.class));
        RecyclerView rows = teach.findViewById(R.id.rv_video_teach);
        idleUntil(() -> rows.getAdapter().getItemCount() == 4);
        assertTrue(rows(rows).containsAll(Arrays.asList("官方教学：电路入门", "官方教学：结构搭建", "官方教学：创意编程")));
        child(rows, 1).findViewById(R.id.find_content_lin).performClick();
        // Official teaching videos open WorkDetailsActivity with production_type 5.
        assertEquals(5, next(teach, WorkDetailsActivity.class).getIntExtra("production_type", -1));
    }

    @Test
    public void contestantsAndTheirWorks() {
        loggedInAs("1", "13800000001", "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.d2019r).performClick();   // 第二季参赛选手
        NewMyFriendActivity second = open(NewMyFriendActivity.class, next(home, NewMyFriendActivity.class));
        RecyclerView people = second.findViewById(R.id.rv_worklist_classtask);
        // Four second-season contestants are listed before the search.
        idleUntil(() -> people.getAdapter().getItemCount() == 4);
        ((EditText) second.findViewById(R.id.et_student_search)).setText("孙悦");
        second.findViewById(R.id.tv_student_search).performClick();
        idleUntil(() -> people.getAdapter().getItemCount() == 1);
        child(people, 0).performClick();
        Intent toWork = next(second, FindWorkDetailsActivity.class);
        // The single match opens that contestant's work 14 by user 7.
        assertEquals(14, toWork.getIntExtra("production_id", -1));
        assertEquals(7, toWork.getIntExtra("user_id", -1));

        home.findViewById(R.id.rl_my_classmate).performClick();   // 第一季参赛选手 → a contestant's works
        MyFriendActivity first = open(MyFriendActivity.class, next(home, MyFriendActivity.class));
        RecyclerView people1 = first.findViewById(R.id.rv_worklist_classtask);
        // `rows` lays out every row, because the wanted contestant may sit beyond the first ones.
        idleUntil(() -> rows(people1).contains("吴晨"));
        // The index into the flattened texts is used as the row position. That holds only while
        // each row shows a single text.
        int wu = rows(people1).indexOf("吴晨");
        child(people1, wu).performClick();
        WpStudentMessageActivity student = open(WpStudentMessageActivity.class, next(first, WpStudentMessageActivity.class));
        ViewGroup works = student.findViewById(R.id.ll_works);
        idleUntil(() -> texts(works).contains("简易潜望镜"));
        // The same single-text-per-child rule applies to the works list. The work opens
        // StudentCreateActivity with pid "16" as a string.
        works.getChildAt(texts(works).indexOf("简易潜望镜")).performClick();
        assertEquals("16", next(student, StudentCreateActivity.class).getStringExtra("pid"));

        home.findViewById(R.id.ll_classmate_product).performClick();   // 第一季作品 → StudentCreateActivity
        MyProductionFristActivity products = open(MyProductionFristActivity.class, next(home, MyProductionFristActivity.class));
        RecyclerView grid = products.findViewById(R.id.rv_mystudent);
        idleUntil(() -> grid.getAdapter().getItemCount() == 4);
        int rocket = -1;
        for (int i = 0; i < 4; i++) {
            if (texts(child(grid, i)).contains("水火箭")) {
                // If several cards mention 水火箭, the last one wins.
                rocket = i;
            }
        }
        child(grid, rocket).findViewById(R.id.iv_student_header).performClick();
        // Tapping the header image opens the zoom screen with the work's name in productName.
        Intent zoom = next(products, WpZoomImageActivity.class);
        assertEquals("水火箭", zoom.getExtras().getString("productName"));
        child(grid, rocket).findViewById(R.id.tv_product_more).performClick();
        // as on a phone, the work's answer comes after the first frame, which gives its pages their views
        int barrier = Looper.getMainLooper().getQueue().postSyncBarrier();
        ActivityController<StudentCreateActivity> screen = Robolectric.buildActivity(StudentCreateActivity.class,
                next(products, StudentCreateActivity.class)).setup();
        Looper.getMainLooper().getQueue().removeSyncBarrier(barrier);
        StudentCreateActivity work = screen.get();
        // The author's name appearing means the work's answer has filled the pages.
        idleUntil(() -> texts(work.getWindow().getDecorView()).contains("赵敏"));
        TabLayout tabs = work.findViewById(R.id.id_stickynavlayout_indicator);
        assertEquals(Arrays.asList("作品", "留言", "信息"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        assertTrue(texts(work.getWindow().getDecorView()).containsAll(Arrays.asList("水火箭", "NO.00013", "水火箭飞得好高！", "中关村第一小学")));
    }

    @Test
    public void aWorkLikedFavouritedCommentedHeartedAndShared() {
        loggedInAs("51", "13700000051", "0");
        // The work opens with ids 15 and 7 and author 8.
        FindWorkDetailsActivity page = open(FindWorkDetailsActivity.class, work(15, 7, 8));   // 树叶拓印画
        RecyclerView content = page.findViewById(R.id.content_recycleview);
        // The adapter is set once the work's detail has arrived.
        idleUntil(() -> content.getAdapter() != null);
        View top = child(content, 0);
        assertTrue(texts(top).containsAll(Arrays.asList("树叶拓印画", "周杰", "指导老师: 李老师", "乐高积木套装x2")));

        // Each button toggles and a second click returns it to the white icon, so the server state
        // ends as it began.
        page.findViewById(R.id.button_like).performClick();
        idleUntil(() -> imageOf(page, R.id.button_like) == R.drawable.colloctr);
        page.findViewById(R.id.button_like).performClick();
        idleUntil(() -> imageOf(page, R.id.button_like) == R.drawable.colloctw);
        page.findViewById(R.id.button_star).performClick();
        idleUntil(() -> imageOf(page, R.id.button_star) == R.drawable.stat3red);
        page.findViewById(R.id.button_star).performClick();
        idleUntil(() -> imageOf(page, R.id.button_star) == R.drawable.start3write);

        String words = "叶脉很清楚" + System.nanoTime();
        ((EditText) page.findViewById(R.id.comment_edittext)).setText(words);
        page.findViewById(R.id.send_comment).performClick();
        // Send is disabled while the comment posts and enabled again after. The new comment then
        // shows among the rows next to earlier ones.
        assertFalse(page.findViewById(R.id.send_comment).isEnabled());
        idleUntil(() -> page.findViewById(R.id.send_comment).isEnabled());
        idleUntil(() -> rows(content).contains(words));
        assertTrue(rows(content).contains("马小远"));

        // the heart counter: at most ten a day for one work
        TextView hearts = child(content, 0).findViewById(R.id.like_num);
        int before = Integer.parseInt(hearts.getText().toString());
        int taps = 0;
        ShadowToast.reset();
        // Taps until a toast appears, at most eleven times. Each wait ends on a toast or on the
        // counter rising above the value shown before the tap.
        while (toast() == null && taps < 11) {
            int shown = Integer.parseInt(hearts.getText().toString());
            child(content, 0).findViewById(R.id.dzBtn).performClick();
            taps++;
            idleUntil(() -> toast() != null || Integer.parseInt(hearts.getText().toString()) > shown);
        }
        assertEquals("一个作品每天只能点赞10次", toast());
        // The tap that drew the toast did not count, so the counter rose by taps − 1. For example,
        // with the daily allowance unused, the eleventh tap is refused and the counter is before +
        // 10.
        assertEquals(before + taps - 1, Integer.parseInt(hearts.getText().toString()));

        page.findViewById(R.id.button_share).performClick();
        idleUntil(() -> "QQ 分享成功啦".equals(toast()));

        // tapped before the work's detail has come: the comment stays typed, no reward picker opens
        for (Class<? extends Activity> screen : Arrays.asList(FindWorkDetailsActivity.class, WorkDetailsActivity.class)) {
            // Only `create()` runs, with no idling, so the detail has not been answered when the
            // buttons are tapped.
            Activity early = Robolectric.buildActivity(screen, work(15, 7, 8)).create().get();
            ((EditText) early.findViewById(R.id.comment_edittext)).setText("太早了");
            early.findViewById(R.id.send_comment).performClick();
            AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            early.findViewById(R.id.button_pix).performClick();
            // The latest dialog is unchanged, so the pixel button opened no picker.
            assertEquals(shown, ShadowAlertDialog.getLatestDialog());
            assertEquals("太早了", ((EditText) early.findViewById(R.id.comment_edittext)).getText().toString());
            assertTrue(early.findViewById(R.id.send_comment).isEnabled());
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());   // then the detail comes and the loading closes
        }
    }

    @Test
    public void rewardingPixelsUpToTheCachedCount() {
        // Teacher 52 with 30 pixels cached gives a picker of 31 counts.
        loggedInAs("52", "13700000052", "1");
        CacheUtil.putString(TestSupport.app(), "pixel_num", "30");
        FindWorkDetailsActivity page = open(FindWorkDetailsActivity.class, work(15, 7, 8));
        idleUntil(() -> ((RecyclerView) page.findViewById(R.id.content_recycleview)).getAdapter() != null);
        page.findViewById(R.id.button_pix).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView counts = lists(picker.getWindow().getDecorView()).get(0);
        assertEquals(31, counts.getAdapter().getCount());
        // Position 5 is a reward of five pixels.
        pick(counts, 5);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "像素发放成功".equals(toast()));
        idleUntil(() -> !"30".equals(CacheUtil.getString(TestSupport.app(), "pixel_num", "")));   // refreshed from the server

        loggedInAs("51", "13700000051", "0");   // the cache says 5, the server has none
        CacheUtil.putString(TestSupport.app(), "pixel_num", "5");
        // The same page reuses its cached count, now 5, and the server refuses the reward.
        page.findViewById(R.id.button_pix).performClick();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        pick(lists(again.getWindow().getDecorView()).get(0), 5);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "像素发放失败".equals(toast()));
    }

    @Test
    public void makingTaskLeadsToItsCasesAndChallengeToItsWorks() {
        loggedInAs("51", "13700000051", "0");
        WorkDetailsActivity task = open(WorkDetailsActivity.class, work(20, 3, 2));   // 智造任务：设计一座桥
        RecyclerView content = task.findViewById(R.id.content_recycleview);
        // The header's progress line must show at least one finished entry with no leading zero,
        // e.g. 智造(已完成3人,未完成5人).
        idleUntil(() -> content.getAdapter() != null && texts(child(content, 0)).stream().anyMatch(t -> t.matches("智造\\(已完成[1-9]\\d*人,未完成\\d+人\\)")));
        // The starting icon is recorded rather than assumed, so two clicks restore whatever state
        // the server began with.
        int liked = imageOf(task, R.id.button_like);   // as the server has it for this user
        task.findViewById(R.id.button_like).performClick();
        idleUntil(() -> imageOf(task, R.id.button_like) != liked);
        task.findViewById(R.id.button_like).performClick();
        idleUntil(() -> imageOf(task, R.id.button_like) == liked);

        child(content, 0).findViewById(R.id.base_content).performClick();
        Intent toCases = next(task, HomeWorkInfoActivity.class);
        // Tapping the header opens the task's cases with pid 20.
        assertEquals(20, toCases.getIntExtra("pid", -1));
        HomeWorkInfoActivity cases = open(HomeWorkInfoActivity.class, toCases);
        View list = cases.findViewById(R.id.homework_expandlist);
        // The expandable list is laid out on every poll so its rows get views before their texts
        // are read.
        idleUntil(() -> { layout(list); return texts(list).contains("会走路的纸板机器人"); });
        assertTrue(texts(list).containsAll(Arrays.asList("太阳能小车", "张小明")));   // done, and a classmate not yet
        cases.findViewById(R.id.tv_affirmname).performClick();   // 提交智造
        // Submitting from the cases screen starts recording with Pid 20.
        assertEquals(20, next(cases, NewRecodeVideoActivity.class).getIntExtra("Pid", -1));

        // 挑战: the detail page keeps its entry hidden (types 4 and 6), so the screen starts with the callers' extras
        ChallengeWorkActivity challenge = open(ChallengeWorkActivity.class, new Intent().putExtra("pid", 21).putExtra("type", 4));
        RecyclerView answers = challenge.findViewById(R.id.rv_challenge);
        idleUntil(() -> answers.getAdapter() != null);
        assertTrue(rows(answers).contains("智能浇花器"));
        child(answers, 0).findViewById(R.id.base_content).performClick();
        // The first answer opens its detail with production_id 3.
        assertEquals(3, next(challenge, FindWorkDetailsActivity.class).getIntExtra("production_id", -1));

        loggedInAs("2", "13800000002", "1");   // a teacher has nothing to hand in; a task without cases
        HomeWorkInfoActivity none = open(HomeWorkInfoActivity.class, new Intent().putExtra("pid", 9999).putExtra("type", 3));
        assertEquals(View.GONE, none.findViewById(R.id.tv_affirmname).getVisibility());
        // Task 9999 has no cases, so the list shows the no-data toast.
        idleUntil(() -> "暂时没有数据".equals(toast()));
    }
}
