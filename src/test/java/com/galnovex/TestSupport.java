package com.galnovex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers. The stand-in server (stubs/server) answers on the app's server setting while the
 * tests run (test.sh starts it); one server serves the whole run, so each test uses its own data.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the screen to update");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs a seeded user in the way LoginActivity leaves the cache (user id, password md5, type). */
    public static void loggedInAs(String userId, String phone, String type) {
        Context c = app();
        CacheUtil.putString(c, "user_id", userId);
        CacheUtil.putString(c, "username", phone);
        CacheUtil.putString(c, "password", UiUtils.md5("123456"));
        CacheUtil.putString(c, "type", type);
        CacheUtil.putString(c, "name", "测试" + userId);
    }

    /** Every text shown in the visible part of a view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
