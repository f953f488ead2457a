/*
 * Drives the tour screens end to end under Robolectric against the running server. The flows
 * covered are browsing themes and a tour's detail, booking through electives, travellers, invoice
 * and payment, order lists and an order's detail, the timetable, favourites, friends-circle posts
 * and certificates. Each step starts the next activity from the intent the previous screen
 * started, and `start` checks that the intent names the expected class. Orders, users and
 * collections are seeded by calling server paths directly with `api`. Because answers arrive on
 * other threads, tests wait with `idleUntil`. Each test registers its own random user or logs in
 * as a seeded one, since one server holds every test's data.
 */
package com.galnovex;

import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.LoginActivity;
import com.galnovex.fragment.MineNewFragment;
import com.galnovex.fragment.YxFragment;
import com.galnovex.share.activity.MyCollectActivity;
import com.galnovex.utils.CacheUtil;
import com.galnovex.yx.AddCxrActivity;
import com.galnovex.yx.YxCalendarActivity;
import com.galnovex.yx.YxCreateOrderActivity;
import com.galnovex.yx.YxFriendsCircle;
import com.galnovex.yx.YxKeBiaoActivity;
import com.galnovex.yx.YxOrderActivity;
import com.galnovex.yx.YxPayActivity;
import com.galnovex.yx.YxThemDetailsActivity;
import com.galnovex.yx.YxThemListActivity;
import com.galnovex.yx.YxXuanKeActivity;
import com.galnovex.yx.YxfpActivity;
import com.galnovex.yx.mine.PicAndMpActivity;
import com.galnovex.yx.mine.YxOrderInfoActivity;
import com.galnovex.yx.mine.YxPushFriendCircle;
import com.galnovex.yx.mine.ZsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class TourJobsTest {
    /**
     * Elective choices in the exact string the elective screen passes on as bajson. `bookTour`
     * requires the screen to produce this string byte for byte, key order included. `order()`
     * sends the same string, so orders seeded directly match booked ones.
     */
    private static final String PICKS = "{\"101\":[\"开营仪式与安全教育\"],\"102\":[\"科学实验\"]}";
    /**
     * Two travellers sent as cxrjson. With this list the order list shows X2人 and 800.00, and the
     * order detail table lists both people.
     */
    private static final String TWO = "[{\"cxxm\":\"王小明\",\"cxsf\":\"440300201001010011\",\"cxdh\":\"13600000009\"},"
            + "{\"cxxm\":\"王大明\",\"cxsf\":\"440300198001010011\",\"cxdh\":\"13600000008\"}]";

    /**
     * Fails at once if the intent targets another screen. `setup()` then takes the activity
     * through create, start and resume, so its views exist and its first requests are sent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Consumes the oldest started intent not yet taken. A second call for the same click therefore
     * returns null or a later intent.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reads the whole response body. It serves both JSON answers and image bytes that are compared
     * with the originals.
     */
    private static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Calls the stand-in server directly, to set up state (GET with form fields as query). */
    private static JSONObject api(String path, String... kv) throws Exception {
        // `os=1` always leads the query, so every pair after it is appended with '&'. Values are
        // URL-encoded as UTF-8 so Chinese text and JSON survive, while keys are appended as they
        // are. `kv` must hold an even count; an odd count throws at `kv[i + 1]`.
        StringBuilder q = new StringBuilder(TestSupport.app().getString(R.string.server_url) + path + "?os=1");
        for (int i = 0; i < kv.length; i += 2) {
            q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        return new JSONObject(new String(bytes(q.toString()), "UTF-8"));
    }

    /** Registers a new student and leaves the app logged in as them; returns the user id. */
    private static String freshUser() throws Exception {
        // 10000000 plus 0..89999998 gives 10000000..99999998, so the phone is always 136 followed
        // by eight digits. The name uses the last four digits, e.g. 13612345678 → tour5678.
        String phone = "136" + (10000000 + new Random().nextInt(89999999));
        JSONObject u = api("register/register.php", "name", "tour" + phone.substring(7), "phone", phone,
                "password", UiUtils.md5("123456"), "type", "0");
        // Expects data.id in the register answer; a refused registration surfaces as a
        // JSONException here.
        String id = u.getJSONObject("data").getString("id");
        TestSupport.loggedInAs(id, phone, "0");
        return id;
    }

    /** An unpaid order for tour 1 (初中) as the create-order screen sends it. */
    private static String order(String uid, String date) throws Exception {
        // rqTem 2 and nj 初一 are the same grade values `bookTour` sees the detail screen send. The
        // empty paraJson carries no fields such as fptt. Returns the server's order_id.
        return api("yx/yx_create_order.php", "user_id", uid, "yid", "1", "rqTem", "2", "nj", "初一",
                "dateTem", date, "source", "1", "bajson", PICKS, "cxrjson", TWO, "paraJson", "{}").getString("order_id");
    }

    /**
     * Clicks a bottom-bar button and returns the view of the first attached fragment of the wanted
     * class. If none is attached when the click returns, it fails with the class's simple name.
     */
    private static View tab(HomeActivity home, int button, Class<?> type) {
        home.findViewById(button).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Clicks a Mine-tab shortcut and returns the screen it starts. */
    private static Intent fromMine(int shortcut) {
        // Builds a new home screen on every call, so the Mine tab reads the login as currently
        // cached. The returned intent is whatever the shortcut started, which is a login screen
        // when logged out.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, R.id.rb_mine, MineNewFragment.class).findViewById(shortcut).performClick();
        return next(home);
    }

    /** The friends-circle post with this text, as the server lists it. */
    private static JSONObject post(String txt) throws Exception {
        // Returns the first post whose text matches exactly. The tests append `System.nanoTime()`
        // to post texts so runs against the shared server don't collide.
        JSONArray all = api("yx/yx_get_friends_circle.php", "mid", "0").getJSONArray("data");
        for (int i = 0; i < all.length(); i++) {
            if (txt.equals(all.getJSONObject(i).getString("txt"))) {
                return all.getJSONObject(i);
            }
        }
        throw new AssertionError("no post " + txt);
    }

    /** Waits for a shown message dialog with this text. */
    private static AlertDialog dialogSaying(String msg) {
        // A one-slot array lets the lambda record the match, because captured locals must be
        // effectively final. Only showing AlertDialogs count, and when several match, the last one
        // in the shown list wins.
        AlertDialog[] found = new AlertDialog[1];
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d instanceof AlertDialog && msg.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * True while any ProgressDialog shown in this test is still up. Tests use it to check that the
     * loading indicator closed after an answer, including empty or failed ones.
     */
    private static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits until at least one row is laid out, meaning the server's answer reached the adapter.
     * An empty answer makes this time out after fifteen seconds.
     */
    private static RecyclerView listOf(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        idleUntil(() -> rv.getChildCount() > 0);
        return rv;
    }

    /** 研学 tab → theme tile → theme list → a tour's detail with its tabs; 收藏 needs login. */
    @Test
    public void browseThemesAndTour() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rv = tab(home, R.id.rb_store, YxFragment.class).findViewById(R.id.yx_main);
        // The tour home list holds eleven items once loaded. The theme tile is clicked only after
        // that, so it exists.
        idleUntil(() -> rv.getAdapter().getItemCount() == 11);
        rv.findViewById(R.id.zryx_ll).performClick();
        YxThemListActivity list = start(YxThemListActivity.class, next(home));
        RecyclerView rows = listOf(list, R.id.list_ll);
        assertTrue(texts(rows).containsAll(Arrays.asList("自然博物馆探秘之旅", "海洋生物科普营", "自然研学")));
        rows.getChildAt(0).findViewById(R.id.yx_item_view_layout).performClick();
        YxThemDetailsActivity detail = start(YxThemDetailsActivity.class, next(list));
        TextView title = detail.findViewById(R.id.titleTv);
        idleUntil(() -> title.getText().length() > 0);
        // The banner's URLs are read from the private field by reflection. Three absolute http
        // URLs are expected.
        List<String> pictures = ReflectionHelpers.getField(detail, "imageUrlList");   // the banner's pages, each loadable
        assertTrue(pictures.toString(), pictures.size() == 3 && pictures.stream().allMatch(u -> u.startsWith("http")));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "自然博物馆探秘之旅", "400.00", "1天", "出发地: 深圳", "初中", "高中")));
        // This tour offers 初中 and 高中, and the third audience label stays GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.xiaoxueTv).getVisibility());
        detail.findViewById(R.id.fy_ss_tv).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.html_text_ss_ll).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.html_text_ll).getVisibility());

        // No user is cached yet, so the like button opens login with loginType freeCK instead of
        // liking.
        detail.findViewById(R.id.button_like).performClick();
        Intent login = next(detail);
        assertEquals("freeCK", login.getStringExtra("loginType"));
        start(LoginActivity.class, login);

        // Registering caches the new login. The same detail screen is reused, so its next click
        // reads that login.
        String uid = freshUser();
        ImageView like = detail.findViewById(R.id.button_like);
        like.performClick();
        // The star turns red only after the server has answered. The drawable is matched by the
        // resource id it was created from.
        idleUntil(() -> like.getDrawable() != null && shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.star_red);
        // The new user's collection list then holds tour id 1 as its first entry.
        assertEquals("1", api("yx/yx_my_collection.php", "user_id", uid).getJSONArray("data").getJSONObject(0).getString("id"));
    }

    /** Audience, date, grade → electives → travellers and invoice → order → payment screen → WeChat. */
    @Test
    public void bookTour() throws Exception {
        String uid = freshUser();
        Intent in = new Intent(TestSupport.app(), YxThemDetailsActivity.class).putExtra("tid", "1");
        YxThemDetailsActivity detail = start(YxThemDetailsActivity.class, in);
        TextView junior = detail.findViewById(R.id.chuzhongTv);
        // The audience labels become visible once the tour's detail has loaded.
        idleUntil(() -> junior.getVisibility() == View.VISIBLE);
        View choose = detail.findViewById(R.id.xkBtn);
        // The checks run in a fixed order: audience first, then date. The first toast asks for an
        // audience, and after 初中 is picked the next toast asks for a date.
        choose.performClick();
        assertEquals("请选择适应人群", ShadowToast.getTextOfLatestToast());
        junior.performClick();
        choose.performClick();
        assertEquals("请选择出发日期", ShadowToast.getTextOfLatestToast());

        // `selectDate` is called directly rather than through a view. It starts the calendar
        // screen.
        detail.selectDate();
        Intent toCal = next(detail);
        YxCalendarActivity cal = start(YxCalendarActivity.class, toCal);
        cal.findViewById(R.id.btn_choose_date).performClick();
        // The calendar finishes with result code 2, not RESULT_OK, and the detail screen is handed
        // that same code with the calendar's intent.
        assertEquals(2, shadowOf(cal).getResultCode());
        String date = shadowOf(cal).getResultIntent().getStringExtra("chooseDate");
        assertTrue(date.matches("\\d{4}-\\d{2}-\\d{2}"));
        shadowOf(detail).receiveResult(toCal, 2, shadowOf(cal).getResultIntent());
        ((ViewGroup) detail.findViewById(R.id.cz_xx_ll)).getChildAt(0).performClick();
        choose.performClick();
        Intent toXk = next(detail);
        // The 初中 choice travels on as grade "2", and the first grade option chosen from cz_xx_ll
        // travels as nj 初一. The chosen date passes through unchanged.
        assertEquals("2", toXk.getStringExtra("grade"));
        assertEquals(date, toXk.getStringExtra("cdate"));
        assertEquals("初一", toXk.getStringExtra("nj"));

        YxXuanKeActivity xk = start(YxXuanKeActivity.class, toXk);
        RecyclerView courses = listOf(xk, R.id.rvTrace);
        // Two elective rows appear. Leaving the second one unpicked triggers the missed-elective
        // toast.
        idleUntil(() -> courses.getChildCount() == 2);
        xk.findViewById(R.id.xkBtn).performClick();
        assertEquals("亲可能有漏选的选修课程,请检查一下", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) courses.getChildAt(1).findViewById(R.id.tvAcceptStation)).getChildAt(1).performClick();
        // After the second option of row 1 is picked, bajson must equal PICKS exactly.
        xk.findViewById(R.id.xkBtn).performClick();
        Intent toOrder = next(xk);
        assertEquals(PICKS, toOrder.getStringExtra("bajson"));

        YxCreateOrderActivity create = start(YxCreateOrderActivity.class, toOrder);
        create.findViewById(R.id.btn_create_order).performClick();
        // Creating an order without a traveller is refused by toast before anything is sent.
        assertEquals("请添加出行人", ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.tv_add_cxr).performClick();
        Intent toCxr = next(create);
        AddCxrActivity cxr = start(AddCxrActivity.class, toCxr);
        ((EditText) cxr.findViewById(R.id.cxxm_et)).setText("王小明");
        ((EditText) cxr.findViewById(R.id.cxsf_et)).setText("440300201001010011");
        ((EditText) cxr.findViewById(R.id.cxdh_et)).setText("13600000009");
        cxr.findViewById(R.id.button2).performClick();
        // The traveller form's own result code and intent are passed back unchanged, as the system
        // would deliver them.
        shadowOf(create).receiveResult(toCxr, shadowOf(cxr).getResultCode(), shadowOf(cxr).getResultIntent());
        assertTrue(texts(create.findViewById(R.id.ll_cxr)).get(0).startsWith("王小明"));
        create.findViewById(R.id.rl_fp).performClick();
        Intent toFp = next(create);
        YxfpActivity fp = start(YxfpActivity.class, toFp);
        ((EditText) fp.findViewById(R.id.fptt_et)).setText("南山实验学校");
        fp.findViewById(R.id.button2).performClick();
        shadowOf(create).receiveResult(toFp, shadowOf(fp).getResultCode(), shadowOf(fp).getResultIntent());
        create.findViewById(R.id.btn_create_order).performClick();
        // Creating the order waits for the server. `peek` does not consume the started intent, so
        // `next` can still take it afterwards.
        idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent toPay = next(create);
        assertEquals(YxPayActivity.class.getName(), toPay.getComponent().getClassName());
        // The price handed to payment is the tour's 400.00 for the one traveller entered.
        assertEquals("400.00", toPay.getStringExtra("price"));
        // A fresh user has just this one unpaid order (ctype 1). Its id must equal the m_id sent
        // to payment, and the invoice title is stored inside the para JSON.
        JSONObject made = api("yx/yx_order_list.php", "mid", uid, "ctype", "1").getJSONArray("data").getJSONObject(0);
        assertEquals(toPay.getStringExtra("m_id"), made.getString("order_id"));
        assertEquals(date, made.getString("cdate"));
        assertEquals(PICKS, made.getString("bajson"));
        assertEquals("南山实验学校", new JSONObject(made.getString("para")).getString("fptt"));

        YxPayActivity pay = start(YxPayActivity.class, toPay);
        pay.findViewById(R.id.tv_affirmpay).performClick();
        // The test ends once the pay screen reports that it is starting payment; nothing after
        // that is exercised.
        idleUntil(() -> "正在调起微信支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 待确认 shortcut → my unpaid order → its detail with every traveller. */
    @Test
    public void myOrdersAndDetail() throws Exception {
        String uid = freshUser();
        // The order is seeded through the server with TWO, so the list shows one row for two
        // people at 800.00 on the seeded date.
        String oid = order(uid, "2027-02-06");
        // The 待确认 shortcut opens the order list with ctype 1, the same ctype used to look up
        // unpaid orders.
        Intent toList = fromMine(R.id.order_fk_ll);
        assertEquals("1", toList.getStringExtra("ctype"));
        YxOrderActivity list = start(YxOrderActivity.class, toList);
        RecyclerView rows = listOf(list, R.id.order_rv);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(Arrays.asList(
                "待确认", "自然博物馆探秘之旅", "2027-02-06 至 2027-02-06", "X2人", "800.00")));
        rows.getChildAt(0).performClick();
        Intent toInfo = next(list);
        assertEquals(oid, toInfo.getStringExtra("oid"));
        YxOrderInfoActivity info = start(YxOrderInfoActivity.class, toInfo);
        TextView number = info.findViewById(R.id.order_id_tv);
        // Waits until the detail's answer fills the order number. `contentEquals` compares
        // directly against the CharSequence.
        idleUntil(() -> oid.contentEquals(number.getText()));
        assertTrue(texts(info.findViewById(R.id.table)).containsAll(Arrays.asList("姓名", "王小明", "王大明", "13600000008")));
        ((ViewGroup) info.findViewById(R.id.xc_ll)).getChildAt(2).performClick();
        // The third child of xc_ll opens the picture viewer. Its title 1/1 means one picture at
        // position one.
        PicAndMpActivity pic = start(PicAndMpActivity.class, next(info));
        assertEquals("1/1", ((TextView) pic.findViewById(R.id.tv_title_bar)).getText().toString());
    }

    /** A kind of order the user has none of: empty list, loading dialog closed. Logged out, shortcuts go to login. */
    @Test
    public void emptyOrderListAndShortcutsNeedLogin() throws Exception {
        // A fresh user has no orders of the kind behind order_dcx_ll.
        freshUser();
        YxOrderActivity list = start(YxOrderActivity.class, fromMine(R.id.order_dcx_ll));
        // The ProgressDialog must appear and then close even though the answer is empty. No
        // adapter is set for an empty list.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        idleUntil(() -> !loading());
        assertNull(((RecyclerView) list.findViewById(R.id.order_rv)).getAdapter());

        // An empty cached password makes these shortcuts treat the user as logged out, even with
        // user_id still cached.
        CacheUtil.putString(TestSupport.app(), "password", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View mine = tab(home, R.id.rb_mine, MineNewFragment.class);
        // All five shortcuts are tried on one home screen. `next` consumes each login intent so
        // the following one is read fresh.
        for (int shortcut : new int[]{R.id.order_wc_ll, R.id.ll_my_config, R.id.ll_my_favorite, R.id.ll_my_yxq, R.id.zs_btn}) {
            mine.findViewById(shortcut).performClick();
            assertEquals("mine", next(home).getStringExtra("loginType"));
        }
    }

    /** 研学课表 lists the paid tour's courses by day (data.json: user 5's paid order). */
    @Test
    public void timetable() throws Exception {
        // Seeded user 5 has one paid order. Each row joins date, time span, course kind and course
        // name, separated by two spaces.
        TestSupport.loggedInAs("5", "13900000003", "0");
        YxKeBiaoActivity kb = start(YxKeBiaoActivity.class, fromMine(R.id.ll_my_config));
        RecyclerView rows = listOf(kb, R.id.kb_rv);
        assertEquals(Arrays.asList("2027-01-09  08:30-11:30  必修课 开营仪式与安全教育", "2027-01-09  14:00-17:00  选修课 科学实验"),
                texts(rows));
    }

    /** 我的财富 lists the tours the user liked (empty before any). */
    @Test
    public void favourites() throws Exception {
        freshUser();
        MyCollectActivity none = start(MyCollectActivity.class, fromMine(R.id.ll_my_favorite));
        assertEquals("我的财富", ((TextView) none.findViewById(R.id.tv_title_bar)).getText().toString());
        String uid = freshUser(); // another user: the first screen's answer may come after the like
        api("yx/yx_my_add_collection.php", "user_id", uid, "yid", "3");
        MyCollectActivity mine = start(MyCollectActivity.class, fromMine(R.id.ll_my_favorite));
        RecyclerView rows = listOf(mine, R.id.list_ll);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The first screen never set an adapter, because its user had no favourites.
        assertNull(((RecyclerView) none.findViewById(R.id.list_ll)).getAdapter());
        rows.getChildAt(0).findViewById(R.id.yx_item_view_layout).performClick();
        // The row opens the tour detail with tid 3, the yid liked through the API.
        assertEquals("3", next(mine).getStringExtra("tid"));
    }

    /** 研学圈 lists posts; a post with a photo uploads the photo and lists both. */
    @Test
    public void friendsCirclePostWithPhoto() throws Exception {
        freshUser();
        YxFriendsCircle circle = start(YxFriendsCircle.class, fromMine(R.id.ll_my_yxq));
        // The first post in the server's list must be among the loaded rows.
        String newest = api("yx/yx_get_friends_circle.php", "mid", "0").getJSONArray("data").getJSONObject(0).getString("txt");
        assertTrue(texts(listOf(circle, R.id.recycler_view)).contains(newest));
        circle.findViewById(R.id.push_view).performClick();
        YxPushFriendCircle push = start(YxPushFriendCircle.class, next(circle));
        // Waits until the private qnToken field is no longer empty, i.e. the token answer has
        // arrived, before media is picked.
        idleUntil(() -> !"".equals(ReflectionHelpers.getField(push, "qnToken")));
        RecyclerView media = listOf(push, R.id.recycler_view);
        // The first media cell asks the system for content with ACTION_GET_CONTENT.
        media.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(push).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The photo's bytes are fetched from the server and written into app storage, so its file
        // Uri can be read and later compared.
        byte[] png = bytes(TestSupport.app().getString(R.string.server_url) + "img/trip.png");
        File photo = new File(push.getFilesDir(), "trip.png");
        Files.write(photo.toPath(), png);
        shadowOf(push).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Two items appear once the picked photo has been added to the one item shown before.
        idleUntil(() -> media.getAdapter().getItemCount() == 2);
        String txt = "研学圈测试 " + System.nanoTime();
        ((EditText) push.findViewById(R.id.et_txt)).setText(txt);
        push.findViewById(R.id.pushBtn).performClick();
        AlertDialog done = dialogSaying("上传成功");
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(push::isFinishing);

        // imgs is split on commas. One photo gives one URL ending in .png, and its bytes must
        // equal the file that was picked.
        String[] imgs = post(txt).getString("imgs").split(",");
        assertEquals(1, imgs.length);
        assertTrue(imgs[0].endsWith(".png"));
        assertArrayEquals(png, bytes(imgs[0]));
    }

    /** A text-only post goes out as is; a photo that cannot be read ends in 上传失败. */
    @Test
    public void friendsCircleTextOnlyAndFailedUpload() throws Exception {
        freshUser();
        Intent in = new Intent(TestSupport.app(), YxPushFriendCircle.class);
        YxPushFriendCircle push = start(YxPushFriendCircle.class, in);
        idleUntil(() -> !"".equals(ReflectionHelpers.getField(push, "qnToken")));
        String txt = "只有文字 " + System.nanoTime();
        ((EditText) push.findViewById(R.id.et_txt)).setText(txt);
        push.findViewById(R.id.pushBtn).performClick();
        dialogSaying("上传成功");
        // A post without photos is stored with an empty imgs string.
        assertEquals("", post(txt).getString("imgs"));
        YxFriendsCircle circle = start(YxFriendsCircle.class, new Intent(TestSupport.app(), YxFriendsCircle.class));
        assertTrue(texts(listOf(circle, R.id.recycler_view)).contains(txt));

        // The same intent starts a second push screen with its own token wait.
        YxPushFriendCircle again = start(YxPushFriendCircle.class, in);
        idleUntil(() -> !"".equals(ReflectionHelpers.getField(again, "qnToken")));
        RecyclerView media = listOf(again, R.id.recycler_view);
        media.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(again).getNextStartedActivityForResult();
        // gone.png is never written, so reading it fails. The push then ends in 上传失败 with the
        // loading dialog closed.
        File gone = new File(again.getFilesDir(), "gone.png");
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        again.findViewById(R.id.pushBtn).performClick();
        dialogSaying("上传失败");
        assertFalse(loading());
    }

    /** 证书 lists a certificate for each finished tour (data.json: user 6's paid order of 2020). */
    @Test
    public void certificates() throws Exception {
        // Seeded user 6 has one finished order, so exactly one certificate row is listed.
        TestSupport.loggedInAs("6", "13900000004", "0");
        ZsActivity zs = start(ZsActivity.class, fromMine(R.id.zs_btn));
        ViewGroup list = zs.findViewById(R.id.ll_zs);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList("自然博物馆探秘之旅 研学证书"), texts(list));
    }
}
