/*
 * Tests the start of the app under Robolectric. launch() goes from SplashActivity to HomeActivity
 * and waits until the tab fragments exist. The tests then click tabs, send the back key, or build
 * HomeActivity again, and check the pager page, title bar views and stored values. Privacy
 * acceptance and the last selected tab are read from storage through SPUtil and CacheUtil. Tests
 * therefore write those before launching to choose which start they get, and a test that skips
 * privacyAccepted gets the privacy dialog.
 */
package com.galnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.SplashActivity;
import com.galnovex.yx.search.YxSearchTagActivity;
import com.galnovex.utils.AppUtil;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: launcher, HomeActivity with its five tabs, the title bar per tab, the privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Stores both the acceptance flag and the app's current version code. The privacy test shows
     * that a stored version code that differs from the app's brings the dialog back, even with the
     * flag set.
     */
    static void privacyAccepted() {
        SPUtil.put(TestSupport.app(), "sp_privacy", true);
        SPUtil.put(TestSupport.app(), "sp_version_code", AppUtil.getAppVersionCode(TestSupport.app()));
    }

    /**
     * Call this after any stored state is prepared, because HomeActivity reads the last tab and
     * privacy state during setup.
     */
    static HomeActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());   // the splash shows for two seconds first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself as it hands over to HomeActivity.
        assertTrue(splash.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Tab fragments can be attached after setup returns, so the main looper is idled until at
        // least five exist.
        TestSupport.idleUntil(() -> home.getSupportFragmentManager().getFragments().size() >= 5);
        return home;
    }

    private static int visibility(HomeActivity home, int id) {
        return home.findViewById(id).getVisibility();
    }

    private static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tv_title_bar)).getText().toString();
    }

    @Test
    public void launcherOpensHomeWithFivePagesOnFind() {
        privacyAccepted();
        HomeActivity home = launch();
        ViewPager pager = home.findViewById(R.id.vp_main);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, visibility(home, R.id.iv_title_bar));
        assertEquals(View.GONE, visibility(home, R.id.tv_buyclass));
        assertNull("no privacy dialog once accepted", ShadowDialog.getLatestDialog());
        assertNull("Home opens nothing by itself", shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.search_title).performClick();
        assertEquals(YxSearchTagActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabSelectsItsPageAndTitleBar() {
        privacyAccepted();
        HomeActivity home = launch();
        ViewPager pager = home.findViewById(R.id.vp_main);

        // Each bottom-bar button selects a page: course 1, store 2, mine 3, cy_index 4, find 0.
        // Each page also sets the title bar. Course shows a title plus buy-class, store hides the
        // whole bar, and mine shows the peoplecenter title.
        home.findViewById(R.id.rb_course).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, visibility(home, R.id.ll_titleBar));
        assertEquals("导师培训", title(home));
        assertEquals(View.VISIBLE, visibility(home, R.id.tv_buyclass));
        assertEquals(View.GONE, visibility(home, R.id.iv_nav_video));

        home.findViewById(R.id.rb_store).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, visibility(home, R.id.ll_titleBar));

        home.findViewById(R.id.rb_mine).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(home.getString(R.string.peoplecenter), title(home));
        assertEquals(View.GONE, visibility(home, R.id.tv_buyclass));

        home.findViewById(R.id.cy_index).performClick();
        assertEquals(4, pager.getCurrentItem());
        // The clicked button's id is saved under "rbID", the key that the next start of
        // HomeActivity reads back.
        assertEquals(R.id.cy_index, CacheUtil.getInt(home, "rbID", 0));

        home.findViewById(R.id.rb_find).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, visibility(home, R.id.iv_title_bar));
        assertEquals(R.id.rb_find, CacheUtil.getInt(home, "rbID", 0));
    }

    @Test
    public void resumeRestoresTheLastTabAndBackReturnsToFind() {
        privacyAccepted();
        // Storing rb_course before launch makes Home open on page 1 instead of Find.
        CacheUtil.putInt(TestSupport.app(), "rbID", R.id.rb_course);
        HomeActivity home = launch();
        ViewPager pager = home.findViewById(R.id.vp_main);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(home.getString(R.string.store), title(home));

        // back on another tab goes to Find and keeps the activity
        home.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // Back on any page other than Find only moves the pager to page 0; the activity keeps
        // running.
        assertEquals(0, pager.getCurrentItem());
        assertFalse(home.isFinishing());

        // A second Home built from scratch reads rbID again during setup. Storing rb_mine here
        // makes it open on page 3 with the mine title.
        CacheUtil.putInt(home, "rbID", R.id.rb_mine);
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(3, ((ViewPager) again.get().findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals("个人中心", title(again.get()));
    }

    @Test
    public void privacyDialogOnFirstStartEnterKeepsExitCloses() {
        // Without privacyAccepted the storage of this test is empty, so Home shows the dialog
        // during setup.
        HomeActivity home = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        assertTrue(tips.getText().toString().contains(home.getString(R.string.privacy_tips_key1)));
        // Enter closes the dialog, stores sp_privacy as true and leaves Home running.
        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        assertTrue((boolean) SPUtil.get(home, "sp_privacy", false));
        assertFalse(home.isFinishing());

        // a changed version asks again; declining closes the app and keeps privacy unaccepted
        SPUtil.put(home, "sp_version_code", 0L);
        // With the stored version code set to 0 it no longer matches the app's version, so a new
        // Home shows a second dialog although sp_privacy is still true.
        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.btn_exit).performClick();
        assertTrue(second.isFinishing());
        // The default passed is true, so reading false shows that exit wrote the flag back to
        // false.
        assertFalse((boolean) SPUtil.get(second, "sp_privacy", true));
    }
}
