/*
 * Drives the Find tab's screens under Robolectric and checks what each click leads to. Each test
 * builds HomeActivity or a list screen, then waits with idleUntil until the asynchronous loads
 * have filled a list or a view. It then compares the shown texts and the extras of the intent the
 * click recorded. A screen reached by a click is built from that recorded intent, so it sees
 * exactly the extras the app put. The static helpers showAll, row and next take a list to full
 * height, fetch a row and pop the next started intent; PayJobsTest reuses row.
 */
package com.galnovex;

import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.andview.refreshview.XRefreshView;
import com.galnovex.activity.CourseVideoActivity;
import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.MukeDetailActivity;
import com.galnovex.activity.NewFreeCKDetailActivity;
import com.galnovex.activity.NewHaveBoughtAcvitity;
import com.galnovex.activity.ScienceVideoActivity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.utils.CacheUtil;
import com.galnovex.yx.YxThemDetailsActivity;
import com.galnovex.yx.search.YxSearchActivity;
import com.galnovex.yx.search.YxSearchTagActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The Find tab's home feed, the news lists, the study-tour search and the version check. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /** Lays a list out tall enough to hold all its rows, and returns it. */
    static RecyclerView showAll(RecyclerView rv) {
        // The height of 60000 px fits every row, so RecyclerView binds a holder for each position;
        // at a screen's height only the visible rows would get holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        // Layout is the step that actually creates and places the children; measuring alone binds
        // no rows.
        rv.layout(0, 0, 1080, 60000);
        return rv;
    }

    /**
     * Lays the list out first so the holder exists. A position past the adapter's count gives a
     * null holder and so a NullPointerException here.
     */
    static View row(RecyclerView rv, int position) {
        return showAll(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Removes the intent from the shadow's queue, so two calls in a row return two successive
     * launches; the result is null when nothing was started.
     */
    static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * setup runs the whole create, start and resume sequence, so the screen's startup loads begin
     * before the test waits on them.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks the banner page at the position (the page shown once the banner turned to it). */
    private static void clickBanner(Banner banner, int position) {
        // Treats the banner's first child as its ViewPager; any other child type fails with a
        // ClassCastException.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Passing false skips the scroll animation, so scrollX is already final when the layout
        // below runs.
        pager.setCurrentItem(position, false);
        // The pager needs a size and a layout before its pages get left edges to compare with
        // scrollX.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        // The page shown is the child whose left edge equals the scroll offset; with pages 1080
        // wide and no page margin, item 2 sits at left 2160.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        // Reached when no laid-out child lines up with the scroll offset, so the requested page
        // was never shown.
        throw new AssertionError("no banner page " + position);
    }

    // Banner, recommend cards and the news list; load-more, refresh; a news row opens its article.
    @Test
    public void homeFeedShowsBannerCardsAndNewsAndOpensAnArticle() {
        HomeActivity a = home();
        RecyclerView rv = a.findViewById(R.id.rv_first);
        // The 11 items include row 0, which holds the banner and the shortcut buttons; the news
        // rows start at row 1.
        idleUntil(() -> rv.getAdapter().getItemCount() == 11 && texts(showAll(rv)).contains("井冈山红色研学"));
        Banner banner = row(rv, 0).findViewById(R.id.banner);
        // Waits for all 6 banner pages, because bannerOpensWhatItsStatusSays clicks positions 0 to
        // 5.
        idleUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 6);
        List<String> shown = texts(showAll(rv));
        assertTrue(shown.toString(), shown.contains("自然博物馆探秘之旅") && shown.contains("新学期素质教育新变化"));

        XRefreshView xv = a.findViewById(R.id.xv_refresh);
        // Loading more appends a page: the count goes from 11 to 21.
        xv.invokeLoadMore();
        idleUntil(() -> rv.getAdapter().getItemCount() == 21);
        ((XRefreshView.XRefreshViewListener) ReflectionHelpers.getField(xv, "listener")).onRefresh();   // a pull-down
        // After the refresh the count is back to 11, so a refresh replaces the loaded pages
        // instead of adding to them.
        idleUntil(() -> rv.getAdapter().getItemCount() == 11);

        row(rv, 3).performClick();   // the third news row, 人工智能走进小学课堂
        Intent article = next(a);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // statusType "1" with an id marks a news article; the banner's news page sends the same
        // pair.
        assertEquals("1", article.getStringExtra("statusType"));
        assertEquals("103", article.getStringExtra("id"));
        // Built from the intent the row started, so the article is loaded from those extras.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, article).setup().get();
        WebView web = page.findViewById(R.id.webview);
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("人工智能走进小学课堂"));
        assertEquals("人工智能走进小学课堂", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // This button starts nothing that is checked here. Its effect is the value it stores under
        // the CacheUtil key "rbID".
        row(rv, 0).findViewById(R.id.rb_matchVideo).performClick();   // 研学: the tab that comes back
        assertEquals(R.id.rb_store, CacheUtil.getInt(a, "rbID", 0));
        row(rv, 0).findViewById(R.id.rb_courseVideo).performClick();
        assertEquals(CourseVideoActivity.class.getName(), next(a).getComponent().getClassName());
        // Each click is checked through next(a), which pops only the launch that click made.
        row(rv, 0).findViewById(R.id.news_more).performClick();
        assertEquals(ScienceVideoActivity.class.getName(), next(a).getComponent().getClassName());
    }

    // Banner kinds: 0 web page, 1 news, 2 tour, 3 course video (m_id only), 4 purchase check, 8 nothing.
    @Test
    public void bannerOpensWhatItsStatusSays() throws Exception {
        HomeActivity a = home();
        RecyclerView rv = a.findViewById(R.id.rv_first);
        idleUntil(() -> rv.getAdapter().getItemCount() > 1);
        Banner banner = row(rv, 0).findViewById(R.id.banner);
        idleUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 6);

        // Page 0 has status 0: the web-page kind. Only the URL's ending is compared.
        clickBanner(banner, 0);
        Intent web = next(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("0", web.getStringExtra("statusType"));
        assertTrue(web.getStringExtra("url").endsWith("/m/news/info.html?article_id=101"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // For status 0 the WebView loads the extra's URL itself.
        assertEquals(web.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // Page 1 carries the same statusType and id as news row 3 in the feed test.
        clickBanner(banner, 1);
        Intent news = next(a);
        assertEquals("1", news.getStringExtra("statusType"));
        assertEquals("103", news.getStringExtra("id"));

        clickBanner(banner, 2);
        Intent tour = next(a);
        assertEquals(YxThemDetailsActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals("3", tour.getStringExtra("tid"));

        // Position 4 holds the status 3 page; its intent is checked only for m_id.
        clickBanner(banner, 4);
        Intent video = next(a);
        assertEquals(MukeDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1001", video.getStringExtra("m_id"));

        // Page 5 has status 8. The looper is idled first so any posted start would have happened;
        // the null shows that nothing opens.
        clickBanner(banner, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(a));

        // status 4, a paid series: not logged in, and logged in but not bought -> the free-detail screen
        clickBanner(banner, 3);
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent free = next(a);
        assertEquals(NewFreeCKDetailActivity.class.getName(), free.getComponent().getClassName());
        assertEquals("2", free.getStringExtra("pid"));
        assertEquals("1", free.getStringExtra("status"));
        // newLoggedInStudent returns the new user's id, which recordPaidCourse needs below.
        String buyer = TestSupport.newLoggedInStudent();
        clickBanner(banner, 3);
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(NewFreeCKDetailActivity.class.getName(), next(a).getComponent().getClassName());
        // once bought -> the bought screen
        TestSupport.recordPaidCourse(buyer, "2");
        clickBanner(banner, 3);
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent bought = next(a);
        assertEquals(NewHaveBoughtAcvitity.class.getName(), bought.getComponent().getClassName());
        assertEquals("2", bought.getStringExtra("pid"));
    }

    // 教育资讯 and 研学头条 lists with their descriptions; a row opens its article.
    @Test
    public void newsListsShowDescriptionAndRowsAndOpenArticles() {
        CourseVideoActivity edu = Robolectric.buildActivity(CourseVideoActivity.class).setup().get();
        RecyclerView rv = edu.findViewById(R.id.rv_first_courseAct);
        TextView describe = edu.findViewById(R.id.tv_title_describe);
        // Both screens share these view ids. The 10 rows are the first page, and the description
        // prefix names the list.
        idleUntil(() -> rv.getAdapter().getItemCount() == 10 && describe.getText().toString().startsWith("教育资讯："));
        ((XRefreshView) edu.findViewById(R.id.xv_refresh_courseAct)).invokeLoadMore();
        // The education list's second page adds 2 rows (10 to 12); the tour list's adds 1 (10 to
        // 11).
        idleUntil(() -> rv.getAdapter().getItemCount() == 12);
        assertTrue(texts(showAll(rv)).contains("家长如何陪伴孩子阅读"));
        row(rv, 1).performClick();
        Intent article = next(edu);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("102", article.getStringExtra("id"));
        assertEquals("1", article.getStringExtra("statusType"));

        ScienceVideoActivity tours = Robolectric.buildActivity(ScienceVideoActivity.class).setup().get();
        RecyclerView rv2 = tours.findViewById(R.id.rv_first_courseAct);
        TextView describe2 = tours.findViewById(R.id.tv_title_describe);
        idleUntil(() -> rv2.getAdapter().getItemCount() == 10 && describe2.getText().toString().startsWith("研学头条："));
        ((XRefreshView) tours.findViewById(R.id.xv_refresh_courseAct)).invokeLoadMore();
        idleUntil(() -> rv2.getAdapter().getItemCount() == 11);
        assertTrue(texts(showAll(rv2)).contains("研学成果展示会举行"));
        row(rv2, 0).performClick();
        // A tour-headline row opens an article with the same statusType as a news row.
        assertEquals("1", next(tours).getStringExtra("statusType"));
    }

    /**
     * Opens the tag screen through the Home search title and waits for its 4 tag groups.
     */
    private static YxSearchTagActivity tagScreen() {
        HomeActivity a = home();
        a.findViewById(R.id.search_title).performClick();
        Intent open = next(a);
        assertEquals(YxSearchTagActivity.class.getName(), open.getComponent().getClassName());
        YxSearchTagActivity tags = Robolectric.buildActivity(YxSearchTagActivity.class, open).setup().get();
        RecyclerView groups = tags.findViewById(R.id.list_ll);
        // The adapter is tested for null first because it stays unset until the groups arrive.
        idleUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 4);
        return tags;
    }

    /**
     * Searches the chips of the first 4 groups only. Each chip is read as a TextView; a missing
     * name fails with an AssertionError.
     */
    private static View tag(YxSearchTagActivity s, String name) {
        RecyclerView groups = showAll(s.findViewById(R.id.list_ll));
        for (int g = 0; g < 4; g++) {
            ViewGroup chips = groups.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.tags_ll);
            for (int i = 0; i < chips.getChildCount(); i++) {
                if (name.equals(((TextView) chips.getChildAt(i)).getText().toString())) {
                    return chips.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no tag " + name);
    }

    /**
     * Waits only for the adapter. Callers read its count right away, so they rely on the adapter
     * being set together with its rows.
     */
    private static YxSearchActivity results(Intent search) {
        YxSearchActivity list = Robolectric.buildActivity(YxSearchActivity.class, search).setup().get();
        RecyclerView rv = list.findViewById(R.id.list_ll);
        idleUntil(() -> rv.getAdapter() != null);
        return list;
    }

    // Tags from the server; chosen tags -> result list -> tour detail.
    @Test
    public void searchToursByTagsOpensATour() {
        YxSearchTagActivity s = tagScreen();
        assertTrue(texts(showAll(s.findViewById(R.id.list_ll))).containsAll(List.of("主题", "适合学段", "科创研学", "小学")));
        // Two chips from different groups are chosen, and the search returns exactly one tour.
        tag(s, "科创研学").performClick();
        tag(s, "小学").performClick();
        s.findViewById(R.id.qdBtn).performClick();
        Intent search = next(s);
        assertEquals(YxSearchActivity.class.getName(), search.getComponent().getClassName());
        YxSearchActivity list = results(search);
        RecyclerView rv = list.findViewById(R.id.list_ll);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(texts(showAll(rv)).contains("航天科技研学营"));
        // The click goes to the row's inner layout, not to the row view.
        row(rv, 0).findViewById(R.id.yx_item_view_layout).performClick();
        Intent detail = next(list);
        assertEquals(YxThemDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("tid"));
    }

    // An empty selection (or a tag chosen and dropped again) searches with no condition: every tour.
    @Test
    public void emptyTagSelectionListsEveryTour() {
        YxSearchTagActivity s = tagScreen();
        View chip = tag(s, "北京");
        // A second click on the same chip drops it again, so the selection is empty when
        // searching.
        chip.performClick();
        chip.performClick();
        s.findViewById(R.id.qdBtn).performClick();
        RecyclerView rv = results(next(s)).findViewById(R.id.list_ll);
        // With no condition, the result list holds all 10 tours.
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    // Version check at start: a newer version on the server shows the update dialog.
    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        // Lowers the installed versionName before HomeActivity starts. The check runs at start, so
        // a change after home() would come too late.
        shadowOf(TestSupport.app().getPackageManager())
                .getInternalMutablePackageInfo(TestSupport.app().getPackageName()).versionName = "0.9";
        HomeActivity a = home();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message includes the download path of the package.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("/download/app-release.apk"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work posted by the button click runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = next(a);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The positive button opens the download URL with ACTION_VIEW instead of downloading in
        // the app.
        assertTrue(download.getDataString().endsWith("/download/app-release.apk"));
    }
}
