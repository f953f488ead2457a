/*
 * Tests the store screens against the data served from server_url. StoreFragment and the order
 * list fragments are hosted in a bare FragmentActivity, and GoodsDetailActivity is opened by goods
 * id. The flow from detail to cart, confirm order and buy-now order is followed by rebuilding each
 * next activity from its captured intent. Most results arrive asynchronously, so checks wait
 * through idleUntil on adapter counts, shown texts or the latest toast. Cart contents and
 * favourites outlast the activity that changed them, which later steps rely on when they reopen a
 * screen.
 */
package com.galnovex;

import static com.galnovex.TestSupport.idleUntil;
import static com.galnovex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.andview.refreshview.XRefreshView;
import com.galnovex.activity.AffirmOrderActivity;
import com.galnovex.activity.GoodsDetailActivity;
import com.galnovex.activity.NowBuyOrderActivity;
import com.galnovex.activity.ShopCarActivity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.fragment.StoreFragment;
import com.galnovex.fragment.WaitEvaluateFragment;
import com.galnovex.fragment.WaitPayFragment;
import com.galnovex.fragment.WaitReceiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

/** Browse the store and a product; the cart, confirm order, buy now and the order lists. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /** Nothing in the app hosts the store's fragments: a plain FragmentActivity does here. */
    private static FragmentActivity host(Fragment f) {
        // commitNow creates the fragment's view before this returns, which callers rely on when
        // they call getView() right away. android.R.id.content is the window's content frame, so
        // no layout is needed.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    private static GoodsDetailActivity detail(String goodsId) {
        // The image extra is the server_url string plus a per-goods path, for example
        // ".../img/goods9.png" for id "9".
        Intent i = new Intent(TestSupport.app(), GoodsDetailActivity.class).putExtra("goods_id", goodsId)
                .putExtra("image", TestSupport.app().getString(R.string.server_url) + "img/goods" + goodsId + ".png");
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, i).setup().get();
        // A non-empty goods name signals that the details arrived; callers read the other fields
        // right after this returns.
        idleUntil(() -> shown(a, R.id.tv_goodsname_detail).length() > 0);
        return a;
    }

    /**
     * Checks that the last started intent targets the expected class, then builds that activity
     * from the same intent so its extras carry over. Robolectric removes the intent from its queue
     * when it is read, so each start can be followed only once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static String shown(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    private static View row(RecyclerView rv, int i) {
        // Rows exist only after layout. An exact 1080 by 20000 pixel size gives the layout manager
        // room to create rows far down the list, such as position 18. A position that was not laid
        // out returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static void waitToast(String text) {
        // Matches the latest toast text exactly. Tests reset ShadowToast before an action whenever
        // an earlier toast could carry the same text.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String daysLeft() {
        // Builds the remaining-days label that discounted rows show: the whole days from now to
        // the offer end parsed here, truncated by ChronoUnit.DAYS.between. The expected text
        // depends on the clock, so it changes from day to day.
        return "剩" + ChronoUnit.DAYS.between(LocalDateTime.now(), LocalDateTime.parse("2027-01-31T23:59:59")) + "天";
    }

    @Test
    public void store_bannerPagedListSortsAndCategory() {
        StoreFragment fragment = new StoreFragment();
        FragmentActivity host = host(fragment);
        View store = fragment.getView();
        RecyclerView rv = store.findViewById(R.id.rv_store);
        // Row 0 holds the banner and the sort and category controls, so goods start at position 1.
        idleUntil(() -> rv.getAdapter().getItemCount() == 11);
        // The banner's ViewPager is the first child of the storebanner view. Its adapter fills
        // separately, hence the second wait for two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) row(rv, 0).findViewById(R.id.storebanner)).getChildAt(0);
        idleUntil(() -> row(rv, 0) != null && banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // A banner page click opens WebViewActivity with the article id in its url.
        banner.getChildAt(0).performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("article_id=105"));

        ((XRefreshView) store.findViewById(R.id.xv_refresh_store)).invokeLoadMore();
        // Load more appends the next page, taking the list from 11 to 19 rows.
        idleUntil(() -> rv.getAdapter().getItemCount() == 19);
        // a discounted item (id 2, 15.20 of 19.00) shows its price and the days left of the offer
        List<String> second = texts(row(rv, 2));
        assertTrue(second.toString(), second.contains("15") && second.contains(".20") && second.contains("19.00") && second.contains(daysLeft()));
        // points-for-cash with discount (id 6, 70.40 of 88.00) shows its price too
        List<String> sixth = texts(row(rv, 6));
        assertTrue(sixth.toString(), sixth.contains("70") && sixth.contains(".40") && sixth.contains("88.00") && sixth.contains("可用积分抵8元"));

        // The first price-sort click reloads the first page (11 rows) with the cheapest goods, 8,
        // at position 1. The second click reverses the order, putting 159 first.
        row(rv, 0).findViewById(R.id.ll_pricesorts_storelist).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 11 && shown(row(rv, 1), R.id.tv_realprice_storelist).equals("8"));
        row(rv, 0).findViewById(R.id.ll_pricesorts_storelist).performClick();
        idleUntil(() -> shown(row(rv, 1), R.id.tv_realprice_storelist).equals("159"));
        // the next page keeps the order shown: dearest first, so the list ends on the cheapest
        ((XRefreshView) store.findViewById(R.id.xv_refresh_store)).invokeLoadMore();
        idleUntil(() -> rv.getAdapter().getItemCount() == 19);
        // Position 18 is the last of the 19 rows.
        assertEquals("8", shown(row(rv, 18), R.id.tv_realprice_storelist));

        row(rv, 0).findViewById(R.id.ll_classify_storelist).performClick();
        // The category control shows a PopupWindow with a left and a right list; the popup is
        // taken from the application's shadow as the latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ListView) popup.getContentView().findViewById(R.id.pop_listview_left)).performItemClick(null, 1, 1); // 图书
        ListView right = popup.getContentView().findViewById(R.id.pop_listview_right);
        // Picking position 1 in the left list fills the right list with that category's two
        // entries.
        assertEquals(2, right.getAdapter().getCount());
        right.performItemClick(null, 1, 1); // 科普: 3 goods
        // Four rows are the header row plus the three goods of the chosen entry.
        idleUntil(() -> rv.getAdapter().getItemCount() == 4);
    }

    @Test
    public void goodsDetail_priceByStatus_favourite_recommendationsLoadMore() throws Exception {
        TestSupport.newLoggedInStudent(); // no points, empty cart
        // Goods 9 is discounted. The real price field holds only the integer part, and the old
        // price carries the currency sign.
        GoodsDetailActivity a = detail("9");
        assertEquals("显微镜入门套装", shown(a, R.id.tv_goodsname_detail));
        assertEquals("159", shown(a, R.id.tv_realprice_goodsdetail));
        assertEquals("￥199", shown(a, R.id.tv_oldprice_goodsdetail));
        assertEquals("8折期限:", shown(a, R.id.tv_dazhelv_goodsdetail));
        assertEquals("2026.12.01-2027.01.31", shown(a, R.id.tv_dazhedate_goodsdetail));
        assertEquals("送99积分", shown(a, R.id.tv_sendjifen_goodsdetail));
        // The description loads after the basic fields, so it has its own wait.
        idleUntil(() -> shown(a, R.id.fragment3_webview).contains("显微镜入门套装 商品详情。"));

        RecyclerView recom = a.findViewById(R.id.rv_fragment3_recycle);
        // Recommendations start at 10, and one load more adds 2, giving 12.
        idleUntil(() -> recom.getAdapter().getItemCount() == 10);
        ((XRefreshView) a.findViewById(R.id.xv_refresh)).invokeLoadMore();
        idleUntil(() -> recom.getAdapter().getItemCount() == 12);

        // Toggling favourite changes the label. A newly opened detail for the same goods shows the
        // same label, so the state is kept outside this activity; the second click turns it back.
        a.findViewById(R.id.ll_collect).performClick();
        idleUntil(() -> shown(a, R.id.tv_collect).equals("取消收藏"));
        assertEquals("取消收藏", shown(detail("9"), R.id.tv_collect));
        a.findViewById(R.id.ll_collect).performClick();
        idleUntil(() -> shown(a, R.id.tv_collect).equals("收藏"));

        // points-only goods: price in points, no yuan sign, postage named
        GoodsDetailActivity points = detail("7");
        assertEquals(View.VISIBLE, points.findViewById(R.id.tv_jifen_goodsdetail).getVisibility());
        assertEquals(View.GONE, points.findViewById(R.id.iv_rmb_goodsdetail).getVisibility());
        assertEquals("限量兑换商品邮费:8元", shown(points, R.id.tv_youfei_goodsdetail));
        assertEquals("仅剩57件", shown(points, R.id.tv_sales_goodsdetail));
    }

    @Test
    public void cart_editQuantitiesAndDelete_checks_thenAffirmOrderTotals() throws Exception {
        TestSupport.newLoggedInStudent(); // no points, empty cart
        // Adds goods 3, 7 and 1 one at a time. The toast is reset before each click so waitToast
        // cannot match the previous add's toast.
        for (String id : new String[]{"3", "7", "1"}) {
            GoodsDetailActivity d = detail(id);
            ShadowToast.reset();
            d.findViewById(R.id.tv_addShopCar).performClick();
            waitToast("加入购物车成功");
        }
        GoodsDetailActivity d = detail("3");
        // The cart icon starts ShopCarActivity, which next() follows.
        d.findViewById(R.id.ll_shopcar_goodsdetail).performClick();
        ShopCarActivity cart = next(d, ShopCarActivity.class);
        RecyclerView rv = cart.findViewById(R.id.rv_shopcar);
        idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        // The new student has no points, so the remaining-points label reads 0.
        assertEquals("剩余0积分", shown(cart, R.id.tv_surplusjifen_shopcar));

        // Checkout with nothing checked only shows a toast.
        cart.findViewById(R.id.tv_account_shopcar).performClick();
        waitToast("请选择商品");
        ((CheckBox) row(rv, 1).findViewById(R.id.cb_shopcar_item)).performClick(); // 60-point goods, 0 points
        // Checking the 60-point goods with 0 points is refused: a toast appears, the box is
        // unchecked again and the checkout count stays 0.
        waitToast("没有足够的积分");
        idleUntil(() -> !((CheckBox) row(rv, 1).findViewById(R.id.cb_shopcar_item)).isChecked());
        assertEquals("结算(0)", shown(cart, R.id.tv_account_shopcar));

        cart.findViewById(R.id.btn_title).performClick(); // 编辑 -> edit mode
        // Edit mode shows each row's quantity stepper; child 2 of the stepper raises row 0's
        // quantity to 2.
        idleUntil(() -> row(rv, 0).findViewById(R.id.amountGoodsNum).getVisibility() == View.VISIBLE);
        ((ViewGroup) row(rv, 0).findViewById(R.id.amountGoodsNum)).getChildAt(2).performClick(); // 错题本 x2
        ((CheckBox) row(rv, 2).findViewById(R.id.cb_shopcar_item)).performClick();
        // In edit mode the account button turns into delete with the checked count. Deleting the
        // one checked row leaves 2 rows.
        idleUntil(() -> shown(cart, R.id.tv_account_shopcar).equals("删除(1)"));
        cart.findViewById(R.id.tv_account_shopcar).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        cart.findViewById(R.id.btn_title).performClick(); // 完成: saves the quantities
        // Leaving edit mode shows the saved quantity on row 0.
        idleUntil(() -> shown(row(rv, 0), R.id.tv_amountGoodsNum).equals("x2"));

        ((CheckBox) row(rv, 0).findViewById(R.id.cb_shopcar_item)).performClick();
        idleUntil(() -> shown(cart, R.id.tv_account_shopcar).equals("结算(2)"));
        // Row 0 at quantity 2 totals 24.0, so each unit costs 12.
        assertEquals("￥ 24.0", shown(cart, R.id.txt_totalmoney));
        cart.findViewById(R.id.tv_account_shopcar).performClick();
        AffirmOrderActivity affirm = next(cart, AffirmOrderActivity.class);
        // Confirm order repeats the count and splits the price into the integer "24" and ".00". No
        // postage is charged, and 0 points are usable.
        assertEquals("结算(2)", shown(affirm, R.id.tv_account_affirmact));
        assertEquals("24", shown(affirm, R.id.tv_price_affirmact));
        assertEquals(".00", shown(affirm, R.id.tv_unitprice_affirmact));
        assertEquals("(免邮费)", shown(affirm, R.id.tv_postage_affirmact));
        assertEquals("本次可使用积分0", shown(affirm, R.id.tv_userablejifen_affirmact));
        ((EditText) affirm.findViewById(R.id.et_userJiFen_affirmact)).setText("0");   // no points: the price stays
        // Entering 0 points leaves the price at 24.
        assertEquals("24", shown(affirm, R.id.tv_price_affirmact));
        ((EditText) affirm.findViewById(R.id.et_userJiFen_affirmact)).setText("99999999999");   // more than the points at hand
        // A number beyond the points at hand, and beyond int range, also leaves the price
        // unchanged instead of reducing it.
        assertEquals("24", shown(affirm, R.id.tv_price_affirmact));

        // A cart built without extras reloads 2 rows with quantity 2, so both the deletion and the
        // quantity change were kept.
        ShopCarActivity reopened = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        RecyclerView saved = reopened.findViewById(R.id.rv_shopcar);
        idleUntil(() -> saved.getAdapter().getItemCount() == 2);
        assertEquals("x2", shown(row(saved, 0), R.id.tv_amountGoodsNum));
    }

    @Test
    public void affirmOrder_statusSixRowShowsItsOldPrice() throws Exception {
        TestSupport.newLoggedInStudent();
        GoodsDetailActivity d = detail("6");   // status 6: 70.40, was 88.00
        d.findViewById(R.id.tv_addShopCar).performClick();
        waitToast("加入购物车成功");
        d.findViewById(R.id.ll_shopcar_goodsdetail).performClick();
        ShopCarActivity cart = next(d, ShopCarActivity.class);
        RecyclerView rv = cart.findViewById(R.id.rv_shopcar);
        idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        ((CheckBox) row(rv, 0).findViewById(R.id.cb_shopcar_item)).performClick();
        idleUntil(() -> shown(cart, R.id.tv_account_shopcar).equals("结算(1)"));
        cart.findViewById(R.id.tv_account_shopcar).performClick();
        AffirmOrderActivity affirm = next(cart, AffirmOrderActivity.class);
        // The goods row of rv_affirmact is at position 1.
        View goods = row(affirm.findViewById(R.id.rv_affirmact), 1);
        assertEquals("70", shown(goods, R.id.tv_realprice_storelist));
        // A status 6 goods row shows the integer part of its real price and its old price, from
        // 70.40 and 88.00.
        assertEquals("88.00", shown(goods, R.id.tv_oldprice_storelist));
    }

    @Test
    public void buyNow_pointsCheck_thenNowBuyOrderWithQuantity() throws Exception {
        TestSupport.newLoggedInStudent(); // no points, empty cart
        // Built directly instead of through detail(), so no goods data has loaded when buy now is
        // clicked.
        GoodsDetailActivity gone = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(TestSupport.app(), GoodsDetailActivity.class).putExtra("goods_id", "999")).setup().get();
        gone.findViewById(R.id.tv_nowbuy).performClick();   // goods not (yet) loaded: nothing to buy
        assertTrue(shadowOf(gone).getNextStartedActivity() == null);
        GoodsDetailActivity points = detail("7");
        // For points-only goods 7, buy now opens a dialog. Confirming with 0 points shows the
        // points toast and starts no order.
        points.findViewById(R.id.tv_nowbuy).performClick();
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_affirm_nowbuy).performClick();
        assertEquals("没有足够的积分", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(points).getNextStartedActivity() == null);

        // For goods 1, child index 2 of the amount view raises the quantity to 2, as in the cart
        // stepper. The order then shows a count of 2 and a price of 58, which is 29 per unit, with
        // no postage.
        GoodsDetailActivity pencils = detail("1");
        pencils.findViewById(R.id.tv_nowbuy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.av_nowbug)).getChildAt(2).performClick();
        dialog.findViewById(R.id.tv_affirm_nowbuy).performClick();
        assertFalse(dialog.isShowing());
        NowBuyOrderActivity order = next(pencils, NowBuyOrderActivity.class);
        assertEquals("结算(2)", shown(order, R.id.tv_account_nowbuymact));
        assertEquals("58", shown(order, R.id.tv_price_nowbuyact));
        assertEquals("(免邮费)", shown(order, R.id.tv_postage_nowbuymact));
        assertTrue(texts(row(order.findViewById(R.id.rv_nowbuymact), 0)).contains("x 2"));
    }

    @Test
    public void orderLists_eachFragmentShowsTheUsersOrdersInItsState() {
        // Logs in as a fixed user whose orders exist in all three states.
        TestSupport.loggedInAs("41", "13700000041", "0");
        Fragment[] tabs = {new WaitPayFragment(), new WaitReceiveFragment(), new WaitEvaluateFragment()};
        // For each fragment, the texts its single row must include: integer prices and "x n"
        // quantities. The second and third orders hold two goods each.
        String[][] expected = {{"129", "x 1"}, {"12", "x 2", "45", "x 1"}, {"159", "x 3", "70", "x 1"}};
        for (int t = 0; t < tabs.length; t++) {
            // Each fragment gets its own host activity, so the three lists load independently.
            host(tabs[t]);
            RecyclerView rv = tabs[t].getView().findViewById(R.id.rv_allorder);
            // Each state lists one order, shown as one row that holds all of that order's goods.
            idleUntil(() -> rv.getAdapter().getItemCount() == 1);
            List<String> shownTexts = texts(row(rv, 0));
            for (String e : expected[t]) {
                assertTrue(shownTexts.toString(), shownTexts.contains(e));
            }
        }
    }
}
