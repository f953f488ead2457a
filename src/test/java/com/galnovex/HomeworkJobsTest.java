/*
 * Walks homework flows through the screens the app opens. An assignment screen starts
 * ChoiceActivity, or a capture screen that in turn starts a photo picker or a video recorder.
 * Robolectric records each started activity but delivers nothing back, so the tests build each
 * next screen with open(). They also hand every result back by hand with receiveResult, passing
 * the recorded request intent, result code and result intent. A photo hand-in is also checked
 * against the server through the API. The tall screen qualifier gives lists room to lay out their
 * rows without scrolling.
 */
package com.galnovex;

import static com.galnovex.TestSupport.app;
import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.loggedInAs;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovex.activity.ChoiceActivity;
import com.galnovex.activity.ClassTaskDetailActivity;
import com.galnovex.activity.DonotWorkActivity;
import com.galnovex.activity.MyworkActivity;
import com.galnovex.activity.SelectManyPhotoActivity;
import com.galnovex.bean.MyWorkBean;
import com.galnovex.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Do an assignment (choice, photo, video), my works, a class notice, the photo picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class HomeworkJobsTest {

    /**
     * The cast from Class.forName is unchecked. A name that is not an Activity would fail only
     * when buildActivity uses it.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // Builds whatever screen the intent names, so a test follows the app's own choice of
            // target without naming the class.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns a missing class into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity from) {
        // Consumes the next for-result launch; an absent launch fails the test with "nothing
        // started".
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertTrue("nothing started", started != null);
        return started;
    }

    /**
     * Checks only direct children, meaning rows that are currently attached, and returns the first
     * whose texts contain the given text; null when none does.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The type decides the assignment's kind in these tests: "2" leads to choice questions, "0" to
     * photos and "1" to a video.
     */
    private static MyWorkBean.DataBean work(String id, String type, String title) {
        MyWorkBean.DataBean w = new MyWorkBean.DataBean();
        w.setId(id);
        w.setType(type);
        w.setTitle(title);
        w.setDescribes("作业要求");
        w.setCreate_time("1765872000000");
        w.setCompleted("3");
        return w;
    }

    /** The assignment screen as its list would open it, with the permissions its button asks for granted. */
    private static DonotWorkActivity assignment(MyWorkBean.DataBean w) {
        // Granted before the screen is built, so the do-homework button proceeds without a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app(), DonotWorkActivity.class).putExtra("dataBean", w).putExtra("endTime", "2027-01-05");
        return Robolectric.buildActivity(DonotWorkActivity.class, intent).setup().get();
    }

    private static void tapDoHomework(DonotWorkActivity screen) {
        ViewGroup list = screen.findViewById(R.id.rv_donot_list);
        // The button belongs to a list row that fills in asynchronously, so the test waits before
        // clicking it.
        idleUntil(() -> list.findViewById(R.id.iv_dowork_donot) != null);
        list.findViewById(R.id.iv_dowork_donot).performClick();
    }

    /**
     * Finds the question's row, then clicks the radio button with the given id inside that row's
     * group. A question that is not shown yet fails with a NullPointerException.
     */
    private static void answer(ViewGroup questions, String question, int option) {
        ((ViewGroup) row(questions, question).findViewById(R.id.rg_choice)).findViewById(option).performClick();
    }

    @Test
    public void choiceAssignmentIsCheckedSubmittedAndMarked() {
        // The user id "33" is the one the direct server query below asks about.
        loggedInAs("33", "13700000033", "0");
        DonotWorkActivity screen = assignment(work("1", "2", "光的折射"));
        ViewGroup header = screen.findViewById(R.id.rv_donot_list);
        idleUntil(() -> texts(header).contains("截止时间：2027-01-05"));
        tapDoHomework(screen);
        // The screen starts the choice questions for a result; open follows the recorded intent.
        Activity choice = open(nextForResult(screen).intent);
        assertEquals("光的折射", ((TextView) choice.findViewById(R.id.tv_title)).getText().toString());

        ViewGroup questions = choice.findViewById(R.id.rv_choiceAct);
        idleUntil(() -> row(questions, "3.彩虹的形成主要与什么有关？") != null);
        answer(questions, "1.光从空气斜射入水中时，折射角会怎样？", R.id.rb_secondpoint);
        answer(questions, "2.下列哪种现象属于光的折射？", R.id.rb_thirdpoint);
        // With only 2 of the 3 questions answered, submitting shows a toast and the screen stays
        // open.
        choice.findViewById(R.id.btn_title).performClick();
        assertEquals("还有题未做哦", ShadowToast.getTextOfLatestToast());

        answer(questions, "3.彩虹的形成主要与什么有关？", R.id.rb_firstpoint);
        choice.findViewById(R.id.btn_title).performClick();
        // Submitting is asynchronous, so the test waits for the screen to finish before reading
        // the toast.
        idleUntil(choice::isFinishing);
        assertEquals("交作业成功", ShadowToast.getTextOfLatestToast());

        // After a hand-in the choice screen starts a detail screen of the marked answers.
        Activity detail = open(shadowOf(choice).getNextStartedActivity());
        ViewGroup results = detail.findViewById(R.id.rv_choiceAct);
        idleUntil(() -> texts(results).contains("阳光经水滴折射色散形成彩虹。"));
        // The score field shows "2" once the answers and explanations have loaded.
        assertEquals("2", ((TextView) results.findViewById(R.id.tv_zpoints)).getText().toString());
    }

    @Test
    public void choiceSubmissionWithoutUserFails() {
        // No user is logged in here, and the screen is built directly with the work id and title.
        Intent intent = new Intent(app(), ChoiceActivity.class).putExtra("work_id", "1").putExtra("workTitle", "光的折射");
        Activity choice = Robolectric.buildActivity(ChoiceActivity.class, intent).setup().get();
        ViewGroup questions = choice.findViewById(R.id.rv_choiceAct);
        idleUntil(() -> row(questions, "3.彩虹的形成主要与什么有关？") != null);
        answer(questions, "1.光从空气斜射入水中时，折射角会怎样？", R.id.rb_firstpoint);
        answer(questions, "2.下列哪种现象属于光的折射？", R.id.rb_firstpoint);
        answer(questions, "3.彩虹的形成主要与什么有关？", R.id.rb_firstpoint);
        choice.findViewById(R.id.btn_title).performClick();
        // Without a user the hand-in fails with a toast, and the screen stays open for another
        // try.
        idleUntil(() -> "交作业失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!choice.isFinishing());
    }

    /** Small image files where the picker looks: the device's storage. */
    private static void writeImages(String folder, int n, long modified) throws Exception {
        // Each file's last byte is its index, so the files of one folder differ. The modified time
        // is set per folder, and in pickerSwitchesAlbums the folder given the later time is the
        // album the picker opens on.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            File file = new File(dir, "p" + i + ".png");
            FileOutputStream out = new FileOutputStream(file);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, (byte) i});
            out.close();
            file.setLastModified(modified);
        }
    }

    /**
     * The intent the screen passed to setResult, which a test forwards with receiveResult.
     */
    private static Intent resultOf(Activity a) {
        return shadowOf(a).getResultIntent();
    }

    @Test
    public void photoAssignmentFromThePickerIsHandedIn() throws Exception {
        loggedInAs("33", "13700000033", "0");
        // Ten images are one more than the picker accepts, so the limit is reached.
        writeImages("DCIM/Camera", 10, 1_700_000_000_000L);
        DonotWorkActivity screen = assignment(work("2", "0", "拍一拍家里的植物"));
        tapDoHomework(screen);
        // The do-homework button opens a choice dialog; its photo button starts the capture screen
        // with request code 2.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_photo_shop).performClick();
        ShadowActivity.IntentForResult toCamera = nextForResult(screen);
        assertEquals(2, toCamera.requestCode);
        Activity camera = open(toCamera.intent);

        // The capture screen starts the picker for a result as soon as it opens.
        ShadowActivity.IntentForResult toPicker = nextForResult(camera);
        Activity picker = open(toPicker.intent);
        GridView grid = picker.findViewById(R.id.gv_select_pics);
        idleUntil(() -> grid.getChildCount() == 10);
        for (int i = 0; i < 10; i++) {
            // The tenth tap is refused: the toast names the limit and the counter stays at 9.
            grid.getChildAt(i).performClick();
        }
        assertEquals("最多选9张", ShadowToast.getTextOfLatestToast());
        assertEquals("已选择(9)张", ((TextView) picker.findViewById(R.id.tv_have_selected)).getText().toString());
        picker.findViewById(R.id.ib_finish).performClick();
        // The picker's result is delivered by hand to the capture screen, which then shows one
        // thumbnail per photo.
        shadowOf(camera).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), resultOf(picker));
        assertEquals(9, ((ViewGroup) camera.findViewById(R.id.ll_media)).getChildCount());

        // nanoTime makes the words unique, so the server lookup below matches this run's hand-in
        // and not an earlier one.
        String talk = "绿萝长新叶了" + System.nanoTime();
        ((TextView) camera.findViewById(R.id.et_talk)).setText(talk);
        camera.findViewById(R.id.tv_submit).performClick();
        idleUntil(camera::isFinishing);
        assertEquals("交作业成功", ShadowToast.getTextOfLatestToast());
        // The capture screen ends with result code 2, which is forwarded to the assignment screen
        // together with its result intent.
        assertEquals(2, shadowOf(camera).getResultCode());
        shadowOf(screen).receiveResult(toCamera.intent, 2, resultOf(camera));
        ViewGroup list = screen.findViewById(R.id.rv_donot_list);
        idleUntil(() -> texts(list).contains(talk));
        // A successful hand-in also sets the isFinishHomework flag in CacheUtil.
        assertTrue(CacheUtil.getBoolean(app(), "isFinishHomework", false));

        // the server holds it: my works lists the handed-in photos with the words
        MyWorkBean mine = MyApp.getNetApi().postMyWorkList("1", "chuangke", "33", 1, "").execute().body();
        MyWorkBean.DataBean handedIn = null;
        // Keeps the last work with id "2"; if none is found, handedIn stays null and the next line
        // fails.
        for (MyWorkBean.DataBean w : mine.getData()) {
            if (w.getId().equals("2")) {
                handedIn = w;
            }
        }
        assertEquals("2", handedIn.getCompleted());
        assertEquals(talk, handedIn.getImgv_works().get(0).getDynamic());
        // The first image entry carries the words and a list of 9 pictures, one per chosen photo.
        assertEquals(9, handedIn.getImgv_works().get(0).getString().size());
    }

    @Test
    public void videoAssignmentIsRecordedAndHandedIn() {
        loggedInAs("33", "13700000033", "0");
        DonotWorkActivity screen = assignment(work("3", "1", "录一段浮沉实验"));
        tapDoHomework(screen);
        // The dialog's other button starts the capture screen with tp set to 1, the value for
        // video.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        ShadowActivity.IntentForResult toCamera = nextForResult(screen);
        assertEquals(1, toCamera.intent.getIntExtra("tp", -1));
        Activity camera = open(toCamera.intent);

        ShadowActivity.IntentForResult toVideo = nextForResult(camera);
        // For video the capture screen starts the recorder with type 1.
        assertEquals(1, toVideo.intent.getIntExtra("type", -1));
        Activity video = open(toVideo.intent);
        // The recorder's first child inside cameraview is used as the shutter.
        View shutter = ((ViewGroup) video.findViewById(R.id.cameraview)).getChildAt(0);
        // A short tap records nothing and leaves the recorder open; only a long press ends it with
        // result code 30.
        shutter.performClick();
        assertTrue("a tap takes no video", !video.isFinishing());
        shutter.performLongClick();
        assertEquals(30, shadowOf(video).getResultCode());
        shadowOf(camera).receiveResult(toVideo.intent, 30, resultOf(video));

        // The recorded video's path went back to the capture screen; submitting sends it and ends
        // with result code 3.
        camera.findViewById(R.id.tv_submit).performClick();
        idleUntil(camera::isFinishing);
        assertEquals("交作业成功", ShadowToast.getTextOfLatestToast());
        Intent result = resultOf(camera);
        assertEquals(3, shadowOf(camera).getResultCode());
        // The hand-in passes the recorder's path on unchanged under the vediourl extra.
        assertEquals(resultOf(video).getStringExtra("path"), result.getStringExtra("vediourl"));
        shadowOf(screen).receiveResult(toCamera.intent, 3, result);
        ViewGroup list = screen.findViewById(R.id.rv_donot_list);
        // Once the result arrives, the assignment row shows the video block and hides the
        // do-homework button.
        idleUntil(() -> list.findViewById(R.id.rl_workdetailvideo) != null
                && list.findViewById(R.id.rl_workdetailvideo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.iv_dowork_donot).getVisibility());
    }

    @Test
    public void pickerSwitchesAlbums() throws Exception {
        writeImages("DCIM/Camera", 2, 1_700_000_000_000L);
        // Screenshots gets the later modified time, and the picker opens on that album with its 3
        // images.
        writeImages("Pictures/Screenshots", 3, 1_700_000_100_000L);
        Activity picker = Robolectric.buildActivity(SelectManyPhotoActivity.class).setup().get();
        TextView album = picker.findViewById(R.id.tv_report_top);
        GridView grid = picker.findViewById(R.id.gv_select_pics);
        idleUntil(() -> album.getText().toString().equals("Screenshots") && grid.getChildCount() == 3);

        // The album button starts the album list for a result.
        picker.findViewById(R.id.tv_xiangce).performClick();
        ShadowActivity.IntentForResult toAlbums = shadowOf(picker).getNextStartedActivityForResult();
        Activity albums = open(toAlbums.intent);
        ListView list = albums.findViewById(R.id.lv_photo_list);
        idleUntil(() -> row(list, "Camera") != null);
        // The Camera row shows its image count of 2.
        assertTrue(texts(row(list, "Camera")).contains("2"));
        // The child's index serves as the item position, which holds only while the list shows its
        // first row at the top.
        list.performItemClick(row(list, "Camera"), list.indexOfChild(row(list, "Camera")), 0);
        // Choosing an album ends the list with result code 100; handing that result to the picker
        // switches it to the album's 2 images.
        assertEquals(100, shadowOf(albums).getResultCode());

        shadowOf(picker).receiveResult(toAlbums.intent, 100, resultOf(albums));
        idleUntil(() -> album.getText().toString().equals("Camera") && grid.getChildCount() == 2);
    }

    @Test
    public void myWorksListsTheClassAssignments() {
        // Each of user "1"'s three listed assignments shows its empty view.
        loggedInAs("1", "13800000001", "0");
        Activity mine = Robolectric.buildActivity(MyworkActivity.class).setup().get();
        assertEquals("我的作业", ((TextView) mine.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup list = mine.findViewById(R.id.rv_mywork_act);
        idleUntil(() -> list.getChildCount() == 3);
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            empty.add(list.getChildAt(i).findViewById(R.id.ll_empty_myworkact).getVisibility());
        }
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE), empty);
    }

    @Test
    public void classNoticeShowsTitleDateAndText() {
        // The notice screen loads its text for the class id in the intent, asynchronously, so the
        // content is waited for before title and time are compared.
        Intent intent = new Intent(app(), ClassTaskDetailActivity.class).putExtra("classId", "2");
        Activity notice = Robolectric.buildActivity(ClassTaskDetailActivity.class, intent).setup().get();
        assertEquals("班级公告", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        idleUntil(() -> ((TextView) notice.findViewById(R.id.tv_content_classtask)).getText().toString()
                .contains("下周五参观自然博物馆，请家长签回执。"));
        assertEquals("研学活动通知", ((TextView) notice.findViewById(R.id.tv_title_classtask)).getText().toString());
        assertEquals("2026-12-15", ((TextView) notice.findViewById(R.id.tv_time_classtask)).getText().toString());
    }
}
