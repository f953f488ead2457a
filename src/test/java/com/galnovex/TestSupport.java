package com.galnovex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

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
        return RuntimeEnvironment.getApplication();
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

    /** Registers a new student through the server's register call and leaves it logged in; returns its id. */
    public static String newLoggedInStudent() throws java.io.IOException {
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        String id = MyApp.getNetApi().postNewRegister("1", "新同学", phone, UiUtils.md5("123456"), "0", "", 0)
                .execute().body().getData().getId();
        loggedInAs(id, phone, "0");
        return id;
    }

    /**
     * Records a paid course the way the payment flow does: the order (go_shopping, as PayActivity posts it), then,
     * once the payment answered paid, the course order on it (place_muke_order).
     */
    public static void recordPaidCourse(String userId, String mId) throws Exception {
        String data = "{\"user_id\":\"" + userId + "\",\"price\":\"0.01\",\"pay\":2,\"car_id_list\":[]}";
        String body = new org.json.JSONObject().put("time", "").put("op", "go_shopping").put("data", data).put("token", "").toString();
        okhttp3.Request request = new okhttp3.Request.Builder().url(app().getString(R.string.server_url) + "go_shopping")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), body)).build();
        String answer = new okhttp3.OkHttpClient().newCall(request).execute().body().string();
        String orderId = new org.json.JSONObject(answer).getJSONObject("data").get("order_id").toString();
        MyApp.getNetApi().getorderMuke("1", "place_muke_order", mId, userId, orderId, "0.01", "2", "0", "").execute();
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
