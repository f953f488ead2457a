package com.galnovex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    static void walk(android.view.View v) {
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View ch = g.getChildAt(i);
                if (g instanceof android.widget.RelativeLayout && !(ch.getLayoutParams() instanceof android.widget.RelativeLayout.LayoutParams))
                    System.out.println("BAD " + g + " child " + ch + " lp " + ch.getLayoutParams());
                walk(ch);
            }
        }
    }
    @Test
    public void starts() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("NEXT " + next);
        org.robolectric.android.controller.ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, next).create().start().postCreate(null).resume();
        walk(c.get().getWindow().getDecorView());
        HomeActivity home = c.get();
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("ROOT " + root + " lp " + root.getLayoutParams());
        for (int i = 0; i < root.getChildCount(); i++) System.out.println("CH " + root.getChildAt(i) + " lp " + root.getChildAt(i).getLayoutParams());
        try { c.visible(); } catch (ClassCastException e) { e.printStackTrace(System.out); throw e; }
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("HOME " + home.getWindow().getDecorView());
    }
}
