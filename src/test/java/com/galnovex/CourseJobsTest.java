/*
 * Robolectric tests for the course tab of the home screen, its filtered series list, the
 * purchased-course list, a series' lesson list, and the course video screen. Screens are built
 * straight from intents made by extras, and FeedJobsTest supplies next, row and showAll, so a test
 * taps a row, reads the intent it started and often builds that screen next. Several checks count
 * adapter items, where a list holds a header row followed by lessons in descending order, and
 * load-more adds the next page. Sharing is checked through the toolbar menu or the player's share
 * view, with the toast telling a free series or course from a paid one.
 */
package com.galnovex;

import static com.galnovex.FeedJobsTest.next;
import static com.galnovex.FeedJobsTest.row;
import static com.galnovex.FeedJobsTest.showAll;
import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.activity.BuyClassActivity;
import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.MukeDetailActivity;
import com.galnovex.activity.NewFreeCKDetailActivity;
import com.galnovex.activity.NewHaveBoughtAcvitity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.activity.ZhiZaoClassActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The 导师培训 tab: series list, purchased courses, a series and its lessons, a course video. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup moves the activity through creation to a resumed, visible state before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Arguments are read as key, value, key, value, e.g. ("pid", "2", "status", "1") gives pid=2
     * and status=1; an odd count throws on the last key, and every value is a String, so screens
     * must read them with getStringExtra.
     */
    private static Intent extras(Class<?> type, String... pairs) {
        Intent i = new Intent(TestSupport.app(), type);
        for (int k = 0; k < pairs.length; k += 2) {
            i.putExtra(pairs[k], pairs[k + 1]);
        }
        return i;
    }

    private static HomeActivity courseTab() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen is built and the course radio button tapped, so tests see the course
        // tab's own views.
        a.findViewById(R.id.rb_course).performClick();
        return a;
    }

    private static void share(Activity a, int toolbar) {
        Toolbar bar = a.findViewById(toolbar);
        // The share item is run through the toolbar menu as if chosen, then the main looper is
        // idled so posted work has shown its toast before the caller checks it.
        bar.getMenu().performIdentifierAction(R.id.share, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // The series list with its filter chips; a series not bought opens the free-detail screen.
    @Test
    public void seriesListFiltersByChipAndOpensTheFreeDetail() {
        HomeActivity a = courseTab();
        RecyclerView rv = a.findViewById(R.id.rv_first_newck);
        // The unfiltered list holds 10 series; after the 阅读教育 chip it holds 4, and the all chip
        // brings back 10.
        idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        List<String> shown = texts(showAll(rv));
        assertTrue(shown.toString(), shown.contains("少儿科学启蒙") && shown.contains("已免费") && shown.contains("阅读教育"));

        a.findViewById(R.id.ydjy_btn).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 4);
        shown = texts(showAll(rv));
        assertTrue(shown.toString(), shown.contains("绘本精读") && !shown.contains("少儿科学启蒙"));
        row(rv, 1).performClick();   // 经典诗词诵读, a paid series
        Intent detail = next(a);
        assertEquals(NewFreeCKDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped series passes its pid as "6" and status "1" to the free-detail screen.
        assertEquals("6", detail.getStringExtra("pid"));
        assertEquals("1", detail.getStringExtra("status"));

        a.findViewById(R.id.all_btn).performClick();
        idleUntil(() -> texts(showAll(rv)).contains("少儿科学启蒙"));
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    // The free-detail screen of a paid series: paid lessons are locked, a free one plays; no share.
    @Test
    public void freeDetailOfAPaidSeriesLocksItsPaidLessons() {
        NewFreeCKDetailActivity d = start(NewFreeCKDetailActivity.class,
                extras(NewFreeCKDetailActivity.class, "pid", "2", "status", "1"));
        RecyclerView rv = d.findViewById(R.id.rv_free_detail);
        // Six items hold five lessons after the header, so row 1 is 第5课 and row 5 is 第1课.
        idleUntil(() -> rv.getAdapter().getItemCount() == 6 && texts(showAll(rv)).contains("已更新5集，持续更新中"));
        assertEquals("少儿编程入门", ((TextView) d.findViewById(R.id.toolbar_title)).getText().toString());
        row(rv, 1).performClick();   // 第5课, paid
        // A locked lesson starts nothing when tapped.
        assertNull(next(d));
        row(rv, 5).performClick();   // 第1课, free to watch
        Intent video = next(d);
        assertEquals(MukeDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1013", video.getStringExtra("m_id"));
        share(d, R.id.toolbar);
        assertEquals("只有免费的课程系列才可以分享", ShadowToast.getTextOfLatestToast());
    }

    // The purchased courses of the logged-in user (none before a payment: PayJobsTest) list the series,
    // which opens the bought screen (a paid series: its share is refused).
    @Test
    public void purchasedCoursesShowWhatThePaymentRecorded() throws Exception {
        // A new student with one paid course recorded for pid 2, so the purchase list can be
        // expected to hold exactly one entry.
        String buyer = TestSupport.newLoggedInStudent();
        TestSupport.recordPaidCourse(buyer, "2");
        HomeActivity a = courseTab();
        a.findViewById(R.id.tv_buyclass).performClick();
        Intent open = next(a);
        assertEquals(BuyClassActivity.class.getName(), open.getComponent().getClassName());
        BuyClassActivity bought = start(BuyClassActivity.class, open);
        RecyclerView rv = bought.findViewById(R.id.rv_first_buyact);
        idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(showAll(rv)).containsAll(List.of("少儿编程入门", "已购买")));
        row(rv, 0).performClick();
        Intent series = next(bought);
        assertEquals(NewHaveBoughtAcvitity.class.getName(), series.getComponent().getClassName());
        assertEquals("2", series.getStringExtra("pid"));
        NewHaveBoughtAcvitity s = start(NewHaveBoughtAcvitity.class, series);
        // contentEquals compares the toolbar's CharSequence directly, and the condition waits for
        // the title loaded from the server.
        idleUntil(() -> "少儿编程入门".contentEquals(((TextView) s.findViewById(R.id.toolbar_title)).getText()));
        // The bought screen uses toolbar3; pid 2 is paid, so its share is refused with the same
        // toast as the free-detail screen.
        share(s, R.id.toolbar3);
        assertEquals("只有免费的课程系列才可以分享", ShadowToast.getTextOfLatestToast());
    }

    // A series and its lessons: header, load-more, a video lesson and an audio lesson open; share (free).
    @Test
    public void seriesShowsHeaderAndLessonsThatOpen() {
        NewHaveBoughtAcvitity s = start(NewHaveBoughtAcvitity.class,
                extras(NewHaveBoughtAcvitity.class, "pid", "1", "type", "0"));
        RecyclerView rv = s.findViewById(R.id.rv_haveboughtdetail);
        // The first page shows 11 items, a header and ten lessons; load-more adds two for 13, and
        // 第1课 only appears then, so the lessons run from 第12课 downward.
        idleUntil(() -> rv.getAdapter().getItemCount() == 11 && texts(showAll(rv)).contains("已更新12集，持续更新中"));
        ((XRefreshView) s.findViewById(R.id.xv_refresh_have)).invokeLoadMore();
        idleUntil(() -> rv.getAdapter().getItemCount() == 13);
        assertTrue(texts(showAll(rv)).contains("少儿科学启蒙 第1课"));

        row(rv, 2).performClick();   // 第11课, a video
        Intent video = next(s);
        assertEquals(MukeDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1011", video.getStringExtra("m_id"));
        // A video lesson starts the video screen with its id and status "0".
        assertEquals("0", video.getStringExtra("status"));

        row(rv, 1).performClick();   // 第12课, audio/article
        Intent lesson = next(s);
        assertEquals(WebViewActivity.class.getName(), lesson.getComponent().getClassName());
        // An audio or article lesson opens the web screen instead, marked with statusType "4".
        assertEquals("4", lesson.getStringExtra("statusType"));
        WebViewActivity page = start(WebViewActivity.class, lesson);
        WebView web = page.findViewById(R.id.webview);
        // The page body is checked through the last loadDataWithBaseURL call the shadow WebView
        // recorded.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("少儿科学启蒙 第12课"));

        share(s, R.id.toolbar3);
        // pid 1 is a free series, so its share succeeds and shows the QQ success toast instead of
        // a refusal.
        assertEquals("QQ 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    // A course video: title, play count, description, the video in the player (full screen and back).
    @Test
    public void courseVideoShowsItsDetailAndPlays() {
        MukeDetailActivity m = start(MukeDetailActivity.class,
                extras(MukeDetailActivity.class, "status", "0", "m_id", "1001", "pay_if", "1"));
        TextView title = m.findViewById(R.id.tv_mukename_mukedetail);
        idleUntil(() -> "少儿科学启蒙 第1课".contentEquals(title.getText()));
        // The play count must be digits followed by 次, e.g. "128次".
        assertTrue(((TextView) m.findViewById(R.id.tv_playtimes_mukedetail)).getText().toString().matches("\\d+次"));
        assertTrue(shadowOf((WebView) m.findViewById(R.id.html_text)).getLastLoadDataWithBaseURL().data.contains("课程讲解"));

        StandardGSYVideoPlayer player = m.findViewById(R.id.detail_player);
        player.getFullscreenButton().performClick();
        assertTrue(player.isIfCurrentIsFullscreen());
        // Back while full screen leaves full screen only; the activity does not finish.
        m.onBackPressed();
        assertFalse(player.isIfCurrentIsFullscreen());
        assertFalse(m.isFinishing());
        player.getShareView().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // Started with m_id only (banner status 3, the muke lists): the video shows; its share is refused.
    @Test
    public void courseVideoWithOnlyItsIdShowsAndRefusesShare() {
        // Started with only m_id, the screen still loads the video, but its share is refused.
        MukeDetailActivity m = start(MukeDetailActivity.class, extras(MukeDetailActivity.class, "m_id", "1001"));
        TextView title = m.findViewById(R.id.tv_mukename_mukedetail);
        idleUntil(() -> "少儿科学启蒙 第1课".contentEquals(title.getText()));
        ((StandardGSYVideoPlayer) m.findViewById(R.id.detail_player)).getShareView().performClick();
        assertEquals("只有免费的课程才可以分享", ShadowToast.getTextOfLatestToast());
    }

    // 智造学堂 (nothing starts it): the course list pages on with load-more.
    @Test
    public void zhiZaoClassListsTheCoursesAndLoadsMore() {
        // An empty intent is enough to open the list; the first page holds 10 courses and
        // load-more brings the total to 20.
        ZhiZaoClassActivity z = start(ZhiZaoClassActivity.class, new Intent());
        RecyclerView rv = z.findViewById(R.id.rv_first_courseAct);
        idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertTrue(texts(showAll(rv)).contains("创意美术 第4课"));
        ((XRefreshView) z.findViewById(R.id.xv_refresh_courseAct)).invokeLoadMore();
        idleUntil(() -> rv.getAdapter().getItemCount() == 20);
    }
}
