/*
 * Drives PayActivity to the point where the payment SDK would answer, then plays the answer back.
 * For WeChat the test builds WXEntryActivity and calls onResp on it; for Alipay it posts message 1
 * with a result map to the screen's mHandler. pay() first waits for the screen to log its own
 * Alipay answer, so the posted one comes after it. The outcome is read from toasts, from whether
 * the screen finishes, from what HomeActivity opens when resumed and from the bought-course count.
 * Each test makes a fresh student, so earlier purchases do not change the outcome.
 */
package com.galnovex;

import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.activity.BuyClassActivity;
import com.galnovex.activity.HomeActivity;
import com.galnovex.activity.NewFreeCKDetailActivity;
import com.galnovex.activity.NewHaveBoughtAcvitity;
import com.galnovex.activity.PayActivity;
import com.galnovex.share.bean.ShoppingResultBean;
import com.galnovex.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** Paying for a course, a store order and a rental through the payment stand-ins (the tour payment: TourJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Copies the extras onto an explicit PayActivity intent, so a recorded intent or a bare bundle
     * of extras both work.
     */
    private static PayActivity payScreen(Intent extras) {
        Intent i = new Intent(TestSupport.app(), PayActivity.class).putExtras(extras);
        return Robolectric.buildActivity(PayActivity.class, i).setup().get();
    }

    /**
     * A course payment needs only the m_id and title extras.
     */
    private static Intent course(String mId, String title) {
        return new Intent().putExtra("m_id", mId).putExtra("title", title);
    }

    /**
     * Confirms with the chosen method; for WeChat, plays the WeChat app's answer to the app. The stand-ins answer
     * unpaid; paid, the screen gets the answer of a user who paid where the SDK hands it over (WeChat's answer to
     * WXEntryActivity, Alipay's result as the screen's pay thread posts it).
     */
    private static void pay(Activity pay, int method, boolean paid) {
        // Clearing toasts lets waitToast match only a toast from this attempt.
        ShadowToast.reset();
        // The count is taken before the click, so the wait below needs a new log line from this
        // attempt.
        long alipayAnswers = alipayAnswers();
        pay.findViewById(method).performClick();
        pay.findViewById(R.id.tv_affirmpay).performClick();
        if (method == R.id.ll_payweixin) {
            // For WeChat the app launches WXEntryActivity, and both outcomes are played out there.
            answerFromWeChat(pay, paid);
        } else if (paid) {
            // The paid answer is posted only after the screen has logged the real answer. It is
            // handled after that one, and it reaches the screen through its own handler as message
            // 1.
            idleUntil(() -> alipayAnswers() > alipayAnswers);   // the order is made and the stand-in has answered
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", "9000");
            answer.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            ((Handler) ReflectionHelpers.getField(pay, "mHandler")).obtainMessage(1, answer).sendToTarget();
        }
    }

    /** The Alipay answers the pay screen has logged so far. */
    private static long alipayAnswers() {
        // Counts the "TAG" log lines that begin with the Alipay prefix; each answer the screen
        // receives adds one.
        return ShadowLog.getLogsForTag("TAG").stream().filter(l -> l.msg.startsWith("支付宝：")).count();
    }

    private static void answerFromWeChat(Activity from, boolean paid) {
        // Peeking does not consume, so the following getNextStartedActivity still returns the
        // launch.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent wx = shadowOf(from).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), wx.getComponent().getClassName());
        if (paid) {
            PayResp answer = new PayResp();
            answer.errCode = BaseResp.ErrCode.ERR_OK;
            // Paid: a fresh WXEntryActivity is handed an OK PayResp directly.
            Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        } else {
            // Unpaid: WXEntryActivity is built from the launch the app made and deals with that
            // intent itself.
            Robolectric.buildActivity(WXEntryActivity.class, wx).setup();
        }
    }

    /**
     * Compares only the latest toast, so an earlier toast with the same text could match unless
     * toasts were reset.
     */
    private static void waitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Finds the row of the series list that shows the title. */
    private static View seriesRow(RecyclerView rv, String title) {
        // Uses FeedJobsTest.row, which lays out the whole list; returns null when no row shows the
        // title.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = FeedJobsTest.row(rv, i);
            if (texts(row).contains(title)) {
                return row;
            }
        }
        return null;
    }

    /** 已购课程 from the course tab: waits until it lists the given number of series. */
    private static void bought(Activity from, int count) {
        from.findViewById(R.id.tv_buyclass).performClick();
        // Builds the bought-course list from the intent the course tab started.
        BuyClassActivity bought = Robolectric.buildActivity(BuyClassActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView rv = bought.findViewById(R.id.rv_first_buyact);
        long end = System.currentTimeMillis() + 500;
        // The extra 500 ms wait keeps a count of 0 from passing at once, while the list is still
        // empty only because it has not loaded.
        idleUntil(() -> System.currentTimeMillis() > end && rv.getAdapter().getItemCount() == count);
    }

    // From the start: 导师培训 → a paid series → its buy action → PayActivity; unpaid nothing is bought, paid the
    // series opens back on Home (once) and is among the bought courses; a second order of it is refused.
    @Test
    public void courseFromItsSeries_unpaidFails_paidOpensTheBoughtSeriesOnHome() throws Exception {
        TestSupport.newLoggedInStudent();
        // The controller is kept so HomeActivity can be paused and resumed to see what it opens
        // after a payment.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.rb_course).performClick();
        RecyclerView series = home.get().findViewById(R.id.rv_first_newck);
        idleUntil(() -> series.getAdapter().getItemCount() == 10);
        seriesRow(series, "经典诗词诵读").performClick();
        NewFreeCKDetailActivity detail = Robolectric.buildActivity(NewFreeCKDetailActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        idleUntil(() -> "经典诗词诵读".contentEquals(((TextView) detail.findViewById(R.id.toolbar_title)).getText()));
        detail.findViewById(R.id.tv_buy_course).performClick();
        Intent toPay = shadowOf(detail).getNextStartedActivity();
        // The series' buy action hands m_id "6" to the payment screen.
        assertEquals("6", toPay.getStringExtra("m_id"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        pay(pay, R.id.ll_payweixin, false);
        waitToast("支付失败,请稍后重试");
        assertFalse(pay.isFinishing());
        // After the failed payment, resuming Home opens nothing and the bought list stays empty.
        home.pause().resume();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        bought(home.get(), 0);

        pay(pay, R.id.ll_payweixin, true);
        waitToast("课程购买成功"); // not "已经购买": the unpaid try recorded nothing
        assertTrue(pay.isFinishing());
        home.pause().resume();
        // After a paid order, resuming Home opens the bought series with the same id.
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(NewHaveBoughtAcvitity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", opened.getStringExtra("pid"));
        Robolectric.buildActivity(NewHaveBoughtAcvitity.class, opened).setup();
        // Building the bought screen leaves the series' detail screen finishing.
        assertTrue(detail.isFinishing());
        home.pause().resume();
        // A further resume opens nothing, so the bought series opens only once.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        bought(home.get(), 1);

        // A new payment screen from the same recorded intent is refused, because the course is
        // already bought.
        pay(payScreen(toPay), R.id.ll_payweixin, true);
        waitToast("课程已经购买");
    }

    @Test
    public void courseWithAlipay_unpaidShowsAndRecordsNothing_paidBuys() throws Exception {
        TestSupport.newLoggedInStudent();
        PayActivity pay = payScreen(course("3", "科学探究课程"));
        pay(pay, R.id.ll_payzhifubao, false);
        // the Alipay answer (6001, cancelled) reaches the screen, which only logs it
        idleUntil(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.contains("支付宝：     6001")));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // The same screen is used again after the cancelled attempt, and the paid attempt buys the
        // course.
        pay(pay, R.id.ll_payzhifubao, true);
        waitToast("课程购买成功");
    }

    @Test
    public void storeOrderAndRental_reachTheirNotifyCallsWhenPaid() throws Exception {
        String uid = TestSupport.newLoggedInStudent();
        // Puts goods in the user's cart through the API, then reads the first cart entry's shop_id
        // back from the raw JSON.
        MyApp.getNetApi().getAddShopCar("1", "add_shop_car", "3", uid, "").execute();
        String shopId = new JSONObject(MyApp.getNetApi().getShopCarGoodsJson("1", "shop_car", "", uid, 1, "").execute().body().string())
                .getJSONArray("data").getJSONObject(0).getString("shop_id");
        // Wraps that id as shop_car_id in the bean the store payment expects under the Value
        // extra.
        ShoppingResultBean cart = new Gson().fromJson("{\"data\":[{\"shop_car_id\":\"" + shopId + "\"}]}", ShoppingResultBean.class);
        // The Type extra picks the kind of order: 10000 for this store order, 10005 for the rental
        // below.
        Intent store = new Intent().putExtra("Type", 10000).putExtra("Value", cart)
                .putExtra("Address", "深圳市南山区").putExtra("Name", "张三").putExtra("Phone", "13800000009");
        PayActivity pay = payScreen(store);
        pay(pay, R.id.ll_payzhifubao, true);
        // Finishing the screen is the only outcome checked for these two orders.
        idleUntil(pay::isFinishing);

        Intent rent = new Intent().putExtra("Type", 10005).putExtra("realia_id", "5")
                .putExtra("daynumber", 2).putExtra("realia_num", 1).putExtra("user_realia_id", 1);
        PayActivity relet = payScreen(rent);
        pay(relet, R.id.ll_payweixin, true);
        idleUntil(relet::isFinishing);
    }
}
