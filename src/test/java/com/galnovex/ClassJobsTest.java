/*
 * Robolectric tests that drive the class screens end to end: choosing region, school and class to
 * apply for or create a class, the order of checks on the send button, scanning a class QR code,
 * the three-tab message screen, and a post. The helpers chain together: open builds whichever
 * activity an intent names, next opens what a screen just started, and pick waits for a list row,
 * taps it, checks the list screen finished and opens the follow-up, so nested picks walk province,
 * city and district. Content from the server is checked through idleUntil conditions rather than
 * one assertion after setup. Some checks depend on earlier steps, such as a sent application later
 * appearing in the class tab.
 */
package com.galnovex;

import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.loggedInAs;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.scanner.ScannerView;
import com.galnovex.scanner.result.ScannerActivity;
import com.galnovex.share.activity.AddClassActivity;
import com.galnovex.share.activity.ChoiceClassActivity;
import com.galnovex.share.activity.CreateClassActivity;
import com.galnovex.share.activity.DynamicChoiceActivity;
import com.galnovex.share.activity.MyMessageActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.galnovex.utils.CacheUtil;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create or join a class, scan a class code, my messages, a post. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // The component's class name is loaded by reflection, so the intent must carry an
            // explicit component; the unchecked cast holds as long as that name is an Activity
            // subclass, and a missing class becomes an AssertionError so the test fails instead of
            // needing a throws clause.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity next(Activity from) {
        // getNextStartedActivity takes the intent off Robolectric's record of started activities,
        // so calling next twice on one screen checks two separate starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return open(intent);
    }

    private static View row(ViewGroup list, String text) {
        // Only direct children are searched, and the first whose texts contain the string wins; a
        // null return means no child matched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the server's list on a region/school/class screen, taps a row, opens what it starts. */
    private static Activity pick(Activity screen, String text) {
        ViewGroup list = screen.findViewById(R.id.rv_school_list);
        idleUntil(() -> row(list, text) != null);
        // The row is looked up again rather than reused from the wait, relying on the list not
        // changing between the two calls.
        row(list, text).performClick();
        // Each list screen is expected to close itself on a tap, so the value reaches the screen
        // it starts rather than being returned.
        assertTrue(screen.isFinishing());
        return next(screen);
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void studentPicksRegionSchoolAndClassAndApplies() {
        // Only the third argument differs from the teacher test, and the expected title changes
        // with it: "申请加入班级" here and "申请创建班级" there.
        loggedInAs("31", "13700000031", "0");
        Activity create = Robolectric.buildActivity(CreateClassActivity.class).setup().get();
        assertEquals("申请加入班级", shown(create, R.id.tv_title));

        create.findViewById(R.id.ll_choice_address).performClick();
        // The inner calls run first: the address row starts the province list, 广东省 opens the city
        // list, and 深圳市 opens the district list that is picked below.
        Activity district = pick(pick(next(create), "广东省"), "深圳市");
        // The screen started by the district tap is taken as the create screen again, now showing
        // the whole chosen area.
        create = pick(district, "福田区");
        assertEquals("广东省深圳市福田区", shown(create, R.id.tv_choice_area));

        create.findViewById(R.id.ll_choice_school).performClick();
        create = pick(next(create), "福田小学");
        assertEquals("福田小学", shown(create, R.id.tv_choice_class));

        create.findViewById(R.id.ll_choice_class).performClick();
        create = pick(next(create), "二年级2班");
        assertEquals("二年级2班", shown(create, R.id.tv_choice_banji));

        create.findViewById(R.id.tv_send_apply).performClick();
        Activity sent = create;
        idleUntil(sent::isFinishing);
        assertEquals("申请已发送,请等候批准", ShadowToast.getTextOfLatestToast());

        // the application is on the server: the class tab of my messages lists it
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // Page 1 is the class tab, the same page myMessagesShowCommentsClassAndNotices checks for
        // class notices.
        View classTab = page(messages, 1);
        idleUntil(() -> texts(classTab).contains("林小雨 申请加入 二年级2班"));
    }

    @Test
    public void teacherCreatesClassAtChosenSchool() {
        loggedInAs("32", "13700000032", "1");
        Activity create = Robolectric.buildActivity(CreateClassActivity.class).setup().get();
        assertEquals("申请创建班级", shown(create, R.id.tv_title));
        create.findViewById(R.id.ll_choice_address).performClick();
        create = pick(pick(pick(next(create), "北京市"), "北京市"), "朝阳区");
        create.findViewById(R.id.ll_choice_school).performClick();
        create = pick(next(create), "朝阳外国语学校");

        // The time suffix keeps the class name fresh across runs, e.g. 1700000123456 % 1000000
        // gives 123456 and the name 创客123456班, so a class left by an earlier run is unlikely to
        // satisfy the check below.
        String name = "创客" + (System.currentTimeMillis() % 1000000) + "班";
        ((TextView) create.findViewById(R.id.ed_class_name)).setText(name);
        create.findViewById(R.id.tv_send_apply).performClick();
        Activity sent = create;
        idleUntil(sent::isFinishing);
        assertEquals("申请已发送,请等候批准", ShadowToast.getTextOfLatestToast());

        // the school's class list now holds it
        Activity classes = Robolectric.buildActivity(ChoiceClassActivity.class).setup().get();
        ViewGroup list = classes.findViewById(R.id.rv_school_list);
        idleUntil(() -> row(list, name) != null);
    }

    @Test
    public void joiningNeedsClassThenSchool() {
        loggedInAs("31", "13700000031", "0");
        Activity create = Robolectric.buildActivity(CreateClassActivity.class).setup().get();
        // With nothing chosen, the class check comes first: the toast names the class, not the
        // school.
        create.findViewById(R.id.tv_send_apply).performClick();
        assertEquals("所选班级不能为空", ShadowToast.getTextOfLatestToast());

        // A class name and id are written under the keys "class_name" and "class_id", and a new
        // screen is built afterwards; with them in place the next refusal names the school,
        // showing the school is checked second.
        CacheUtil.putString(TestSupport.app(), "class_name", "二年级2班");
        CacheUtil.putInt(TestSupport.app(), "class_id", 1031);
        create = Robolectric.buildActivity(CreateClassActivity.class).setup().get();
        create.findViewById(R.id.tv_send_apply).performClick();
        assertEquals("所选学校不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!create.isFinishing());
    }

    private static Bitmap qr(String text) throws Exception {
        // A 240 by 240 QR matrix is copied pixel by pixel into a bitmap, set modules black and the
        // rest white, so decodeFrame sees an ordinary image.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    @Test
    public void scanningClassCodeSendsApplication() throws Exception {
        loggedInAs("31", "13700000031", "0");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScannerActivity.gotoActivityNew(host, 0, 1);
        // The start is only recorded, not run, so the intent is taken here and completed before
        // opening.
        Intent scan = shadowOf(host).getNextStartedActivity();
        // The scan intent is resolved through the package manager and given an explicit component,
        // because open loads the activity by the component's class name.
        scan.setComponent(new ComponentName(host, host.getPackageManager().resolveActivity(scan, 0).activityInfo.name));
        Activity scanner = open(scan);
        assertEquals("扫一扫", shown(scanner, R.id.tv_title_bar));
        ScannerView view = scanner.findViewById(R.id.scanner_view);

        // Text that is not a class link starts nothing and leaves the scanner open.
        view.decodeFrame(qr("a plain note"));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertTrue(!scanner.isFinishing());
        // The preview is restarted and the main looper idled before the second frame is decoded.
        view.restartPreviewAfterDelay(0);
        shadowOf(Looper.getMainLooper()).idle();

        // A class-share link ending in a class id finishes the scanner and starts the add-class
        // screen for that class.
        view.decodeFrame(qr("http://127.0.0.1:18765/share/getClass/1032"));
        assertTrue(scanner.isFinishing());
        Activity add = next(scanner);
        idleUntil(() -> shown(add, R.id.tv_class_name).equals("初一5班"));
        assertEquals("福田小学", shown(add, R.id.tv_choice_class));
        assertEquals("广东省 深圳市 福田区", shown(add, R.id.tv_choice_area));
        add.findViewById(R.id.tv_send_apply).performClick();
        idleUntil(add::isFinishing);
        // This confirmation toast differs from the one after applying through the create screen.
        assertEquals("申请已发送,请稍后...", ShadowToast.getTextOfLatestToast());

        // the code of a class that no longer exists: the loading ends, no class is shown
        Activity gone = open(new Intent(host, AddClassActivity.class).putExtra("type", 100)
                .putExtra("value", "http://127.0.0.1:18765/share/getClass/99999"));
        // The id 99999 is expected to match no class; the condition is that the latest dialog has
        // closed, after which the name stays empty and the screen stays open.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", shown(gone, R.id.tv_class_name));
        assertFalse(gone.isFinishing());
    }

    private static View page(MyMessageActivity messages, int i) {
        // The pager's adapter is cast to FragmentPagerAdapter so the fragment for a position can
        // be fetched and its view searched.
        ViewPager pager = messages.findViewById(R.id.borrowback_viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    @Test
    public void myMessagesShowCommentsClassAndNotices() {
        loggedInAs("3", "13900000001", "0");
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        assertEquals("我的消息", shown(messages, R.id.tv_title));
        TabLayout tabs = messages.findViewById(R.id.borrowback_tablayout);
        // Three tabs, the last one titled "系统消息".
        assertEquals(3, tabs.getTabCount());
        assertEquals("系统消息", tabs.getTabAt(2).getText().toString());
        // The three pages must each show their own item in one condition, because they load
        // separately.
        idleUntil(() -> texts(page(messages, 0)).contains("李老师 评论了《会走路的纸板机器人》")
                && texts(page(messages, 1)).contains("本周科学作业")
                && texts(page(messages, 2)).contains("老师点评了你的作品"));
        assertTrue(texts(page(messages, 0)).contains("创意很好，继续加油！"));
    }

    @Test
    public void postGoesThroughOptionsImagesAndDescription() {
        loggedInAs("31", "13700000031", "0");
        Activity options = Robolectric.buildActivity(DynamicChoiceActivity.class).setup().get();
        // The flow runs through three screens: the option screen starts the image screen, whose
        // confirm starts the description screen.
        options.findViewById(R.id.tv_choice_dynamic).performClick();
        Activity images = next(options);
        assertEquals("添加图片描述", shown(images, R.id.tv_title));
        images.findViewById(R.id.tv_confirm).performClick();
        Activity describe = next(images);

        // nothing written: the server refuses, the screen stays
        describe.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!describe.isFinishing());

        // nanoTime makes each post's text different between runs.
        String text = "今天做了水火箭" + System.nanoTime();
        ((TextView) describe.findViewById(R.id.et_describe)).setText(text);
        describe.findViewById(R.id.tv_confirm).performClick();
        idleUntil(describe::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }
}
