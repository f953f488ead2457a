/*
 * Drives the account screens under Robolectric against a running server: log in, registration,
 * password reset and change, WeChat sign-in with phone binding, log out, profile edits, and school
 * and class choice. The helpers start activities with setup, type into fields and click views.
 * They then read either the toast a click raises at once or the one that follows the server's
 * reply, waiting through idleUntil. Most tests check the CacheUtil entries a screen writes and the
 * result code it finishes with. They then pass that result back to the calling screen with
 * receiveResult, since the screens run under separate controllers.
 */
package com.galnovex;

import static com.galnovex.TestSupport.app;
import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.loggedInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galnovex.activity.AccountInfoActivity;
import com.galnovex.activity.ActiveActivity;
import com.galnovex.activity.BindActivity;
import com.galnovex.activity.ChangeNameActivity;
import com.galnovex.activity.ChangePasswordActivity;
import com.galnovex.activity.ChoiceAgeActivity;
import com.galnovex.activity.CompleteClass2Activity;
import com.galnovex.activity.CompleteClassActivity;
import com.galnovex.activity.FindPasswordActivity;
import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.LoginActivity;
import com.galnovex.activity.NewRegisterActivity;
import com.galnovex.activity.PersonalDetailActivity;
import com.galnovex.activity.RegisterActivity;
import com.galnovex.activity.SettingActivity;
import com.galnovex.activity.SexListActivity;
import com.galnovex.bean.NewRegisterBean;
import com.galnovex.fragment.MineNewFragment;
import com.galnovex.share.activity.ChoiceCityActivity;
import com.galnovex.utils.AppUtil;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.SPUtil;
import com.galnovex.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Random;

/**
 * Account jobs against the stand-in server. Users that change server state are registered
 * fresh.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    // ---------------------------------------------------------------- helpers

    private static String cache(String key) {
        // Uses null as the default, so a missing key reads as null, not as an empty string.
        return CacheUtil.getString(app(), key, null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Clicks and returns the screen the click started, checking its class. */
    private static Intent clickTo(Activity a, int id, Class<?> target) {
        click(a, id);
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next started screen.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup takes the activity through create, start, postCreate, resume and visible. Its
        // views and listeners are therefore in place before the test touches them.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static <T extends Activity> T start(Class<T> c) {
        return start(c, new Intent(app(), c));
    }

    private static String toast() {
        // Null when no toast has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and returns the toast the click shows at once (the checks run before any call). */
    private static String toastOf(Activity a, int id) {
        // Resetting first keeps a toast from an earlier step from being taken for this click's.
        ShadowToast.reset();
        click(a, id);
        return toast();
    }

    /** Clicks and waits for the toast the server's answer leads to. */
    private static void clickUntilToast(Activity a, int id, String expected) {
        ShadowToast.reset();
        click(a, id);
        // A toast with other text, or none yet, keeps the wait going until the expected text is
        // the latest.
        idleUntil(() -> expected.equals(toast()));
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A phone no one has registered yet (the server keeps its users while it runs). */
    private static String newPhone() {
        // nextInt gives 0 to 99999999 and %08d pads it to 8 digits, so 4321 becomes 15800004321.
        // The result always has 11 digits.
        return "158" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /** Registers a student with password 123456 on the server; returns its id. */
    private static String registerUser(String name, String phone) throws Exception {
        // Runs the register call synchronously with execute and sends the password as its MD5. The
        // status is checked before data is read, so a failed registration stops the test here.
        NewRegisterBean b = MyApp.getNetApi().postNewRegister("1", name, phone, UiUtils.md5("123456"), "0", "", 0)
                .execute().body();
        assertEquals("0", b.getStatus());
        return b.getData().getId();
    }

    /** A new student of its own, logged in as LoginActivity leaves the cache. */
    private static String newLoggedInUser(String name) throws Exception {
        String phone = newPhone();
        String id = registerUser(name, phone);
        // The cache now names this new user, so later screens act for it without going through the
        // login screen.
        loggedInAs(id, phone, "0");
        return phone;
    }

    /** Sends for an SMS code and returns it once the countdown shows it came (the client keeps it). */
    private static String smsCode(Activity a, int sendId) {
        click(a, sendId);
        // Reading mSms only after the countdown label appears ensures the code is not taken before
        // the reply has set it.
        idleUntil(() -> text(a, sendId).endsWith("秒后重新获取"));
        return ReflectionHelpers.getField(a, "mSms");
    }

    /** Logs in through LoginActivity as the Mine tab starts it; true when it finished. */
    private static boolean logIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class,
                new Intent(app(), LoginActivity.class).putExtra("loginType", "mine"));
        type(login, R.id.et_phone_login, phone);
        type(login, R.id.et_password_login, password);
        ShadowToast.reset();
        click(login, R.id.iv_login_login);
        // Either outcome ends the wait: success finishes the screen, and failure shows a toast.
        // The toast was reset first, so only this attempt counts.
        idleUntil(() -> login.isFinishing() || toast() != null);
        return login.isFinishing();
    }

    private static HomeActivity home(Intent i) {
        // Stores the privacy flag and the current version code in SPUtil before HomeActivity
        // starts, so each Home test begins with the same preferences.
        SPUtil.put(app(), "sp_privacy", true);
        SPUtil.put(app(), "sp_version_code", AppUtil.getAppVersionCode(app()));
        return start(HomeActivity.class, i);
    }

    private static MineNewFragment mine(HomeActivity home) {
        // Looks through the attached fragments for the Mine tab. If none is found, the test fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineNewFragment) {
                return (MineNewFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Lays a list out and clicks the row showing the text. */
    private static void pick(RecyclerView list, String rowText) {
        idle();
        // Measuring and laying out at 1080x4000 makes the list create child views for the rows
        // that fit. A row below that height cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.texts(list.getChildAt(i)).contains(rowText)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(rowText + " not in " + TestSupport.texts(list));
    }

    /** Drills the school tree of CompleteClass2/ChoiceCity/CompleteClass down to one class. */
    private static void pickClass(Activity a, String... path) {
        RecyclerView list = a.findViewById(R.id.rv_school_list);
        // Waits until the first level has come from the server. With no path given, this wait is
        // all it does.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (String row : path) {
            pick(list, row);
        }
    }

    // ---------------------------------------------------------------- log in

    @Test
    public void logInFromMineTab_writesCacheAndMineShowsUser() {
        // Robolectric starts each test with empty preferences. So the Mine tab shows the login
        // prompt 登录/注册, and its header starts LoginActivity with loginType mine.
        HomeActivity home = home(new Intent(app(), HomeActivity.class));
        click(home, R.id.rb_mine);
        MineNewFragment mine = mine(home);
        TextView name = mine.getView().findViewById(R.id.tv_name_mine);
        assertEquals("登录/注册", name.getText().toString());
        mine.getView().findViewById(R.id.rl_header_mine).performClick();
        Intent toLogin = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("mine", toLogin.getStringExtra("loginType"));

        LoginActivity login = start(LoginActivity.class, toLogin);
        type(login, R.id.et_phone_login, "13800000001");
        type(login, R.id.et_password_login, "123456");
        click(login, R.id.iv_login_login);
        idleUntil(login::isFinishing);

        // A successful login finishes with code 147 and fills the cache. The password is stored as
        // its MD5, not as the typed text.
        assertEquals(147, shadowOf(login).getResultCode());
        assertEquals("13800000001", cache("username"));
        assertEquals(UiUtils.md5("123456"), cache("password"));
        assertEquals("1", cache("user_id"));
        assertEquals("1", cache("sex"));
        assertEquals("0", cache("type"));
        assertEquals("张小明", cache("name"));
        assertEquals("auth1001", cache("auth_id"));
        assertEquals("120", cache("pixel_num"));
        assertTrue(cache("icon").endsWith("/img/avatar1.png"));
        // Home only sees the result when it is handed over here. After idle, the Mine tab shows
        // the cached name.
        shadowOf(home).receiveResult(toLogin, 147, null);
        idle();
        assertEquals("张小明", name.getText().toString());
    }

    @Test
    public void loginChecks_emptyFieldsAndServerStatuses() {
        LoginActivity login = start(LoginActivity.class,
                new Intent(app(), LoginActivity.class).putExtra("loginType", "mine"));
        // An empty phone, then an empty password, both give the same toast before any request. The
        // later steps reach the server and wait for the text of its reply.
        type(login, R.id.et_phone_login, "");
        assertEquals("帐号或密码不能为空", toastOf(login, R.id.iv_login_login));
        type(login, R.id.et_phone_login, "13800000001");
        assertEquals("帐号或密码不能为空", toastOf(login, R.id.iv_login_login));
        type(login, R.id.et_password_login, "654321");
        clickUntilToast(login, R.id.iv_login_login, "密码错误");                 // 1016
        type(login, R.id.et_phone_login, "1380000");
        clickUntilToast(login, R.id.iv_login_login, "手机号码不符合规范");        // 1004
        type(login, R.id.et_phone_login, newPhone());
        clickUntilToast(login, R.id.iv_login_login, "登录失败");                 // 1003, not registered
        assertFalse(login.isFinishing());
        // Failed attempts leave no password in the cache.
        assertEquals("", CacheUtil.getString(app(), "password", ""));
    }

    // ---------------------------------------------------------------- register

    @Test
    public void registerFromLogin_backToHomeOnMineTab() {
        LoginActivity login = start(LoginActivity.class,
                new Intent(app(), LoginActivity.class).putExtra("loginType", "mine"));
        // tv_forget_password_login opens registration (the view names are swapped in the code)
        Intent toRegister = clickTo(login, R.id.tv_forget_password_login, NewRegisterActivity.class);
        assertEquals("mine", toRegister.getStringExtra("loginType"));

        // The full flow is a code from the send button, a name, two matching passwords, then
        // register. Success finishes the screen, writes the cache and starts Home.
        NewRegisterActivity reg = start(NewRegisterActivity.class, toRegister);
        String phone = newPhone();
        type(reg, R.id.er_phone_register, phone);
        String code = smsCode(reg, R.id.tv_send_verify_register);
        type(reg, R.id.et_name_register, "新同学");
        type(reg, R.id.et_verify_register, code);
        type(reg, R.id.er_set_password_register, "abc123");
        type(reg, R.id.er_reset_password_register, "abc123");
        click(reg, R.id.iv_register);
        idleUntil(reg::isFinishing);

        assertEquals("注册成功", toast());
        assertEquals(phone, cache("username"));
        assertEquals("新同学", cache("name"));
        assertEquals("0", cache("type"));
        assertEquals(UiUtils.md5("abc123"), cache("password"));
        assertFalse(cache("user_id").isEmpty());
        Intent toHome = shadowOf(reg).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        HomeActivity home = home(toHome);
        // Home started by the register screen opens on page 3 of vp_main, where the Mine tab shows
        // the new name.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals("新同学", ((TextView) mine(home).getView().findViewById(R.id.tv_name_mine)).getText().toString());
        // The new account can also log in through the login screen with the password it chose.
        assertTrue(logIn(phone, "abc123"));
        // the register button of ActiveActivity opens the same screen, which needs to know where to go on
        Intent fromActive = clickTo(start(ActiveActivity.class), R.id.tv_register_login, NewRegisterActivity.class);
        assertEquals("mine", fromActive.getStringExtra("loginType"));
    }

    @Test
    public void registerChecks_inOrder_thenServerStatuses() {
        NewRegisterActivity reg = start(NewRegisterActivity.class,
                new Intent(app(), NewRegisterActivity.class).putExtra("loginType", "mine"));
        // Each click is followed by filling one more field, so the toasts trace the client checks
        // in order. The order is name, phone, code present, code match, password, its length,
        // spaces, second password, its length, and equality. Only after all of these does the
        // server answer.
        int go = R.id.iv_register;
        assertEquals("请填写姓名", toastOf(reg, go));
        type(reg, R.id.et_name_register, "小明");
        assertEquals("请填写手机号", toastOf(reg, go));
        type(reg, R.id.er_phone_register, "13800000001");
        assertEquals("请填写验证码", toastOf(reg, go));
        type(reg, R.id.et_verify_register, "1234");
        assertEquals("验证码错误", toastOf(reg, go));
        ReflectionHelpers.setField(reg, "mSms", "4321");                // as a sent SMS code leaves it
        type(reg, R.id.et_verify_register, "4321");
        assertEquals("请填写密码", toastOf(reg, go));
        type(reg, R.id.er_set_password_register, "abc12");
        assertEquals("请输入6~18位密码", toastOf(reg, go));
        type(reg, R.id.er_set_password_register, "abc 123");
        assertEquals("密码不包含空格", toastOf(reg, go));
        type(reg, R.id.er_set_password_register, "abc123");
        assertEquals("请再次输入密码", toastOf(reg, go));
        type(reg, R.id.er_reset_password_register, "abc12");
        assertEquals("请输入6~18位密码", toastOf(reg, go));
        type(reg, R.id.er_reset_password_register, "abc124");
        assertEquals("两次输入的密码不一致", toastOf(reg, go));
        type(reg, R.id.er_reset_password_register, "abc123");
        clickUntilToast(reg, go, "该手机号已经注册");                          // 1006
        type(reg, R.id.er_phone_register, "1580000");
        clickUntilToast(reg, go, "手机号码不符合规范");                          // 1004
        type(reg, R.id.er_phone_register, "13800000001");
        // The send button asks the server about the phone first, refuses a registered one and
        // leaves the screen open.
        clickUntilToast(reg, R.id.tv_send_verify_register, "此手机号码已存在，无需重复注册，请直接登录"); // 1013
        assertFalse(reg.isFinishing());
        type(reg, R.id.er_phone_register, "199");
        // After a short prefix is typed and then a full 19x number, the send button is still
        // enabled.
        type(reg, R.id.er_phone_register, "19912345678");                 // 19x numbers get a code too
        assertTrue(reg.findViewById(R.id.tv_send_verify_register).isEnabled());
    }

    // ---------------------------------------------------------------- reset password

    @Test
    public void resetForgottenPassword_thenLogInWithTheNewOne() throws Exception {
        // Registers a user through the API, then resets its password in FindPasswordActivity,
        // which tv_register_login opens on the login screen.
        String phone = newPhone();
        String id = registerUser("忘记密码", phone);
        LoginActivity login = start(LoginActivity.class,
                new Intent(app(), LoginActivity.class).putExtra("loginType", "mine"));
        FindPasswordActivity fp = start(FindPasswordActivity.class,
                clickTo(login, R.id.tv_register_login, FindPasswordActivity.class));
        type(fp, R.id.et_phone_findpassword, phone);
        String code = smsCode(fp, R.id.tv_send_find_password);
        type(fp, R.id.et_verify_finfpassword, code);
        type(fp, R.id.et_new_password_find_password, "newpw789");
        type(fp, R.id.et_affirm_password_find_password, "newpw789");
        click(fp, R.id.iv_affirm_find_password);
        idleUntil(fp::isFinishing);
        assertEquals("修改密码成功", toast());

        // The old password now fails, and the new one logs in as the same user id.
        assertFalse(logIn(phone, "123456"));
        assertEquals("密码错误", toast());
        assertTrue(logIn(phone, "newpw789"));
        assertEquals(id, cache("user_id"));
    }

    @Test
    public void findPasswordChecks() {
        FindPasswordActivity fp = start(FindPasswordActivity.class);
        int go = R.id.iv_affirm_find_password;
        type(fp, R.id.et_phone_findpassword, newPhone());
        clickUntilToast(fp, R.id.tv_send_find_password, "该手机号未注册");        // status 0
        type(fp, R.id.et_phone_findpassword, "1380000");
        clickUntilToast(fp, R.id.tv_send_find_password, "网络错误");            // 1004
        assertEquals("验证码错误", toastOf(fp, go));                             // no code sent yet
        type(fp, R.id.et_phone_findpassword, "13800000002");
        // A real code is fetched for a registered phone, and then the phone is cleared. This shows
        // the phone check comes after the code check.
        type(fp, R.id.et_verify_finfpassword, smsCode(fp, R.id.tv_send_find_password));
        type(fp, R.id.et_phone_findpassword, "");
        assertEquals("请输入手机号", toastOf(fp, go));
        type(fp, R.id.et_phone_findpassword, "13800000002");
        // With phone and code valid, the next toasts follow the password checks in order: empty,
        // length, spaces, mismatch.
        assertEquals("请输入密码", toastOf(fp, go));
        type(fp, R.id.et_new_password_find_password, "abc12");
        assertEquals("请输入6~18位密码", toastOf(fp, go));
        type(fp, R.id.et_new_password_find_password, "abc 123");
        assertEquals("密码不包含空格", toastOf(fp, go));
        type(fp, R.id.et_new_password_find_password, "abc123");
        type(fp, R.id.et_affirm_password_find_password, "abc124");
        assertEquals("两次密码不一致", toastOf(fp, go));
        assertFalse(fp.isFinishing());
    }

    // ---------------------------------------------------------------- WeChat sign-in

    @Test
    public void weChatSignIn_unknownUserBindsPhone_thenSignsInDirectly() {
        ActiveActivity active = start(ActiveActivity.class);
        click(active, R.id.wx_login_btn);
        Intent fromWeChat = shadowOf(active).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), fromWeChat.getComponent().getClassName());

        // On first sign-in the server does not know this WeChat user. The screen therefore starts
        // BindActivity with a data extra that holds the openid.
        WXEntryActivity wx = start(WXEntryActivity.class, fromWeChat);
        // the toast is posted from the network thread before the screen finishes
        idleUntil(() -> wx.isFinishing() && "微信登录成功,需要绑定手机".equals(toast()));
        Intent toBind = shadowOf(wx).getNextStartedActivity();
        assertEquals(BindActivity.class.getName(), toBind.getComponent().getClassName());
        assertTrue(toBind.getStringExtra("data").contains("openid"));

        BindActivity bind = start(BindActivity.class, toBind);
        String phone = newPhone();
        type(bind, R.id.er_phone_register, phone);
        String code = smsCode(bind, R.id.tv_send_verify_register);
        // Once a code has been sent for an unused phone, the name field is visible and gets
        // filled.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.et_name_register).getVisibility());
        type(bind, R.id.et_verify_register, code);
        type(bind, R.id.et_name_register, "微信同学");
        type(bind, R.id.er_set_password_register, "wx1234");
        type(bind, R.id.er_reset_password_register, "wx1234");
        click(bind, R.id.iv_register);
        idleUntil(bind::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals(phone, cache("username"));
        assertEquals("微信同学", cache("name"));
        assertEquals(UiUtils.md5("wx1234"), cache("password"));
        // Kept to prove that the second sign-in maps to the same user.
        String id = cache("user_id");

        // the same WeChat user signs in again (a new code): now known, signed in at once, the sign-in screen closed
        CacheUtil.putString(app(), "user_id", "");
        // user_id was cleared just before this, so the equality check below shows the server wrote
        // it again.
        ActiveActivity second = start(ActiveActivity.class);
        click(second, R.id.wx_login_btn);
        WXEntryActivity again = start(WXEntryActivity.class, shadowOf(second).getNextStartedActivity());
        idleUntil(() -> again.isFinishing() && "微信登录成功".equals(toast()));
        assertTrue(second.isFinishing());
        assertEquals(id, cache("user_id"));
        assertEquals(UiUtils.md5("wx1234"), cache("password"));
        // No further screen starts, so binding is not asked for again.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(logIn(phone, "wx1234"));
    }

    @Test
    public void bindChecks() {
        BindActivity bind = start(BindActivity.class,
                new Intent(app(), BindActivity.class).putExtra("data", "{\"openid\":\"o_x\"}"));
        int go = R.id.iv_register;
        assertEquals("请填写姓名", toastOf(bind, go));
        type(bind, R.id.et_name_register, "微信同学");
        assertEquals("请填写手机号", toastOf(bind, go));
        type(bind, R.id.er_phone_register, newPhone());
        // With no code typed, this screen's toast 验证码不正确 differs from the register screen's
        // wording.
        assertEquals("验证码不正确", toastOf(bind, go));
        type(bind, R.id.et_verify_register, smsCode(bind, R.id.tv_send_verify_register));
        assertEquals("请填写密码", toastOf(bind, go));
        type(bind, R.id.er_set_password_register, "wx1234");
        assertEquals("请再次输入密码", toastOf(bind, go));
        type(bind, R.id.er_reset_password_register, "wx1235");
        assertEquals("两次输入的密码不一致", toastOf(bind, go));
    }

    // ---------------------------------------------------------------- log out

    @Test
    public void logOutFromSettings_clearsCache() {
        // Logged in as user 2, with a school name set, so the log-out has entries to clear.
        loggedInAs("2", "13800000002", "1");
        CacheUtil.putString(app(), "school_name", "南山实验学校三年级1班");
        PersonalDetailActivity pd = start(PersonalDetailActivity.class);
        Intent toSetting = clickTo(pd, R.id.rl_setting_personal, SettingActivity.class);
        SettingActivity setting = start(SettingActivity.class, toSetting);
        // The exit button shows only while logged in. A SettingActivity started after log-out
        // hides it.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.iv_exitSetting).getVisibility());
        click(setting, R.id.iv_exitSetting);
        idleUntil(setting::isFinishing);
        // Log-out finishes with code 123 and resets the cache. Most entries become empty, while
        // sex and type go back to 1 and 0.
        assertEquals(123, shadowOf(setting).getResultCode());
        assertEquals("", cache("password"));
        assertEquals("", cache("user_id"));
        assertEquals("1", cache("sex"));
        assertEquals("0", cache("type"));
        assertEquals("", cache("name"));
        assertEquals("", cache("icon"));
        assertEquals("", cache("auth_id"));
        assertEquals("", cache("school_name"));
        // Given 123 by the settings screen, PersonalDetailActivity finishes with the same code.
        shadowOf(pd).receiveResult(toSetting, 123, null);
        assertTrue(pd.isFinishing());
        assertEquals(123, shadowOf(pd).getResultCode());

        SettingActivity loggedOut = start(SettingActivity.class);
        assertEquals(View.GONE, loggedOut.findViewById(R.id.iv_exitSetting).getVisibility());
    }

    // ---------------------------------------------------------------- change password

    @Test
    public void changePassword_checksThenServer() throws Exception {
        String phone = newLoggedInUser("改密码");
        PersonalDetailActivity pd = start(PersonalDetailActivity.class);
        ChangePasswordActivity cp = start(ChangePasswordActivity.class,
                clickTo(pd, R.id.rl_password_personal, ChangePasswordActivity.class));
        int go = R.id.iv_affirm_changepassword;
        // The old password is checked on the client against the cache before the new password's
        // length. So a wrong old password is reported first, even with a short new one.
        assertEquals("密码不为空", toastOf(cp, go));
        type(cp, R.id.et_oldpassword_changepassword, "654321");
        type(cp, R.id.et_newpassword_changepassword, "abc");
        type(cp, R.id.et_repassword_changepassword, "abc");
        assertEquals("原密码输入错误", toastOf(cp, go));
        type(cp, R.id.et_oldpassword_changepassword, "123456");
        assertEquals("请输入6~18位密码", toastOf(cp, go));
        type(cp, R.id.et_newpassword_changepassword, "abc 123");
        assertEquals("密码不可包含空格", toastOf(cp, go));
        type(cp, R.id.et_newpassword_changepassword, "newpw1");
        assertEquals("两次密码不一致", toastOf(cp, go));
        type(cp, R.id.et_repassword_changepassword, "newpw1");
        clickUntilToast(cp, go, "修改成功");
        // Success leaves the screen open.
        assertFalse(cp.isFinishing());
        // the cache still holds the old password, so a second try passes the check; the server refuses
        clickUntilToast(cp, go, "修改失败");
        assertTrue(logIn(phone, "newpw1"));
    }

    @Test
    public void accountInfo_changesPassword() throws Exception {
        String phone = newLoggedInUser("账号信息");
        AccountInfoActivity ai = start(AccountInfoActivity.class);
        // The screen shows the cached phone. After the empty and mismatch checks, success finishes
        // it.
        assertEquals(phone, text(ai, R.id.tv_phone));
        int go = R.id.tv_affirmname;
        assertEquals("密码不为空", toastOf(ai, go));
        type(ai, R.id.et_oldpassword_accountinfo, "123456");
        type(ai, R.id.et_newpassword_accountinfo, "newpw2");
        type(ai, R.id.et_renewpassword_accountinfo, "newpw3");
        assertEquals("两次密码不一致", toastOf(ai, go));
        type(ai, R.id.et_renewpassword_accountinfo, "newpw2");
        click(ai, go);
        idleUntil(ai::isFinishing);
        assertEquals("修改成功", toast());
        assertTrue(logIn(phone, "newpw2"));
    }

    // ---------------------------------------------------------------- edit profile

    @Test
    public void editNameSexAndSection_fromPersonalDetail() throws Exception {
        String phone = newLoggedInUser("资料同学");
        // Takes the user's path: Home, then the Mine tab, then the header, which opens
        // PersonalDetailActivity for a logged-in user.
        HomeActivity home = home(new Intent(app(), HomeActivity.class));
        click(home, R.id.rb_mine);
        MineNewFragment mine = mine(home);
        mine.getView().findViewById(R.id.rl_header_mine).performClick();
        Intent toDetail = shadowOf(home).getNextStartedActivity();
        PersonalDetailActivity pd = start(PersonalDetailActivity.class, toDetail);
        // Polled until the registered name shows.
        idleUntil(() -> text(pd, R.id.tv_name_personal).equals("资料同学"));
        assertEquals(phone, text(pd, R.id.tv_phone_personal));
        assertEquals("男", text(pd, R.id.tv_sex_personal));

        Intent toName = clickTo(pd, R.id.rl_name_personal, ChangeNameActivity.class);
        ChangeNameActivity cn = start(ChangeNameActivity.class, toName);
        type(cn, R.id.et_Name_changename, "新名字");
        click(cn, R.id.tv_affirmname);
        idleUntil(cn::isFinishing);
        // Each editor finishes with its own code: 2 for name, 3 for sex and 5 for section. Each
        // code is handed back to the detail screen to see the field update.
        assertEquals(2, shadowOf(cn).getResultCode());
        assertEquals("新名字", cache("name"));
        shadowOf(pd).receiveResult(toName, 2, null);
        idleUntil(() -> text(pd, R.id.tv_name_personal).equals("新名字"));

        Intent toSex = clickTo(pd, R.id.rl_sex_personal, SexListActivity.class);
        assertEquals("男", toSex.getStringExtra("sex"));
        SexListActivity sl = start(SexListActivity.class, toSex);
        pick(sl.findViewById(R.id.rv_sexlist), "女");
        click(sl, R.id.tv_affirmname);
        idleUntil(sl::isFinishing);
        assertEquals(3, shadowOf(sl).getResultCode());
        // Picking 女 stores sex as 0.
        assertEquals("0", cache("sex"));
        shadowOf(pd).receiveResult(toSex, 3, null);
        idleUntil(() -> text(pd, R.id.tv_sex_personal).equals("女"));

        Intent toAge = clickTo(pd, R.id.rl_age_personal, ChoiceAgeActivity.class);
        ChoiceAgeActivity ca = start(ChoiceAgeActivity.class, toAge);
        click(ca, R.id.choice_chuZhong_2);
        assertTrue(ca.isFinishing());
        assertEquals(5, shadowOf(ca).getResultCode());
        // 初二 is stored as study_section 7. The result intent goes back along with the code so that
        // the label can change.
        assertEquals(7, CacheUtil.getInt(app(), "study_section", -1));
        shadowOf(pd).receiveResult(toAge, 5, shadowOf(ca).getResultIntent());
        assertEquals("初二", text(pd, R.id.tv_age_personal));

        // After the edits, the detail screen has set result 123. Passed to Home, it refreshes the
        // Mine tab's name.
        assertEquals(123, shadowOf(pd).getResultCode());
        shadowOf(home).receiveResult(toDetail, 123, null);
        idle();
        assertEquals("新名字", ((TextView) mine.getView().findViewById(R.id.tv_name_mine)).getText().toString());
    }

    @Test
    public void profileChecks_nameFormat_andAgeFromStart() {
        loggedInAs("1", "13800000001", "0");
        ChangeNameActivity cn = start(ChangeNameActivity.class);
        assertEquals("测试1", text(cn, R.id.et_Name_changename));
        // Both a single letter and a name with a space fail the format check before any request.
        type(cn, R.id.et_Name_changename, "a");
        assertEquals("名字格式不匹配", toastOf(cn, R.id.tv_affirmname));
        type(cn, R.id.et_Name_changename, "张 三");
        assertEquals("名字格式不匹配", toastOf(cn, R.id.tv_affirmname));
        assertFalse(cn.isFinishing());

        ChoiceAgeActivity ca = start(ChoiceAgeActivity.class);              // no "where": goes on to Home
        click(ca, R.id.choice_gaoZhong_3);
        // 高三 stores study_section 11.
        assertEquals(11, CacheUtil.getInt(app(), "study_section", -1));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(ca).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- school and class

    @Test
    public void chooseSchoolAndClass_fromPersonalDetail() throws Exception {
        newLoggedInUser("选学校");
        PersonalDetailActivity pd = start(PersonalDetailActivity.class);
        Intent toSchool = clickTo(pd, R.id.rl_school_personal, CompleteClass2Activity.class);
        CompleteClass2Activity cc = start(CompleteClass2Activity.class, toSchool);
        // With no path given, this only waits for the list. Confirming then gives the choose-class
        // toast.
        pickClass(cc);
        assertEquals("请选择班级", toastOf(cc, R.id.btn_title));
        // a class picked, then another region from the title bar: the old class is not sent
        pickClass(cc, "广东省", "深圳市", "南山区", "南山实验学校", "三年级2班");
        // rv_h holds the chosen path. Tapping 广东省 there returns to the province level, and
        // choosing 北京市 there means confirm asks for a class again.
        pick(cc.findViewById(R.id.rv_h), "广东省");
        pick(cc.findViewById(R.id.rv_school_list), "北京市");
        assertEquals("请选择班级", toastOf(cc, R.id.btn_title));
        pick(cc.findViewById(R.id.rv_h), "北京市");
        pickClass(cc, "广东省", "深圳市", "南山区", "南山实验学校", "三年级2班");
        click(cc, R.id.btn_title);
        idleUntil(cc::isFinishing);
        // Confirm finishes with code 4 and stores the school and class names joined, for example
        // 南山实验学校 plus 三年级2班.
        assertEquals(4, shadowOf(cc).getResultCode());
        assertEquals("南山实验学校三年级2班", cache("school_name"));
        shadowOf(pd).receiveResult(toSchool, 4, null);
        idleUntil(() -> text(pd, R.id.tv_school_personal).equals("南山实验学校三年级2班"));
    }

    @Test
    public void otherSchoolScreens_andErrors() throws Exception {
        newLoggedInUser("城市学校");
        ChoiceCityActivity city = start(ChoiceCityActivity.class);
        pickClass(city, "北京市", "北京市", "海淀区", "中关村第一小学", "四年级1班");
        click(city, R.id.btn_title);
        idleUntil(city::isFinishing);
        // The city screen finishes with 10 and the class screen with 321. Both store school_name
        // the same way.
        assertEquals(10, shadowOf(city).getResultCode());
        assertEquals("中关村第一小学四年级1班", cache("school_name"));

        CompleteClassActivity cc = start(CompleteClassActivity.class);
        pickClass(cc, "广东省", "广州市", "天河区", "天河中学", "高一4班");
        click(cc, R.id.btn_title);
        idleUntil(cc::isFinishing);
        assertEquals(321, shadowOf(cc).getResultCode());
        assertEquals("天河中学高一4班", cache("school_name"));

        // the fixed top entry stands for group 66 by itself
        CompleteClass2Activity special = start(CompleteClass2Activity.class);
        pickClass(special, "“创新力首席体验官”小研究生班");
        click(special, R.id.btn_title);
        idleUntil(special::isFinishing);
        assertEquals(4, shadowOf(special).getResultCode());

        CacheUtil.putString(app(), "user_id", "999999");                    // server: no such user
        CompleteClass2Activity unknown = start(CompleteClass2Activity.class);
        pickClass(unknown, "广东省", "深圳市", "南山区", "南山实验学校", "三年级2班");
        clickUntilToast(unknown, R.id.btn_title, "网络错误");
        // A server error shows 网络错误 and leaves the screen open.
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void oldRegisterChecks_birthdayAndClassPickers() {
        RegisterActivity reg = start(RegisterActivity.class);
        int go = R.id.iv_register;
        // The older RegisterActivity checks name, then birthday, then school, before anything
        // else.
        assertEquals("请填写姓名", toastOf(reg, go));
        type(reg, R.id.et_name_register, "老注册");
        assertEquals("请选择出生日期", toastOf(reg, go));
        click(reg, R.id.tv_birthday_register);
        Dialog birthday = ShadowDialog.getLatestDialog();
        // Confirming the birthday dialog without changing it still fills the field.
        birthday.findViewById(R.id.tv_affirm_birthday).performClick();
        assertFalse(text(reg, R.id.tv_birthday_register).isEmpty());
        assertEquals("请选择所在学校", toastOf(reg, go));

        click(reg, R.id.tv_class_register);
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_school_list);
        // The class dialog drills through three levels. The field then shows the grade and class
        // joined, 高一 plus 3班.
        pick(classes, "高中");
        pick(classes, "高一");
        pick(classes, "3班");
        assertEquals("高一3班", text(reg, R.id.tv_class_register));
    }
}
