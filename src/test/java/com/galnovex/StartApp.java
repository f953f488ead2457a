/*
 * Runs the app's launch and prints what it finds instead of asserting. It starts SplashActivity
 * and advances the main looper two seconds so the splash hands over. It then builds HomeActivity
 * from the captured intent, clicks through the privacy dialog if one appeared, and waits for the
 * first list to fill. Finally it prints the bottom bar, the texts of each fragment that has a
 * view, and the current pager page. A missing server answer becomes a printed line, not a failure.
 */
package com.galnovex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The program's start under Robolectric (./start.sh runs it; the test suite leaves it out): the
 * launcher SplashActivity, then HomeActivity, printing what the screen shows once the stand-in
 * server's data has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper's clock runs the splash's delayed work. StartTest shows that
        // no activity has been started before this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("launcher SplashActivity started " + next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // A fresh Robolectric environment has no stored privacy acceptance, so the dialog is
        // expected here. Clicking enter dismisses it so the home content is reachable.
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("privacy dialog: " + TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        }
        RecyclerView news = home.findViewById(R.id.rv_first);
        try {
            // idleUntil throws AssertionError when its condition never holds. Catching it lets the
            // remaining output still print when the news list never gets more than one item.
            TestSupport.idleUntil(() -> news != null && news.getAdapter() != null && news.getAdapter().getItemCount() > 1);
        } catch (AssertionError e) {
            System.out.println("(no answer from the server at " + home.getString(R.string.server_url) + ")");
        }
        System.out.println("bottom bar: " + TestSupport.texts(home.findViewById(R.id.rg_mainBar)));
        // Only fragments whose view has been created are printed, since texts() needs a view.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) {
                System.out.println("tab " + f.getClass().getSimpleName() + ": " + TestSupport.texts(f.getView()));
            }
        }
        View shown = home.findViewById(R.id.vp_main);
        // Page 0 is the Find tab, as StartTest's tab checks confirm.
        System.out.println("showing page " + ((androidx.viewpager.widget.ViewPager) shown).getCurrentItem() + " (Find)");
    }
}
