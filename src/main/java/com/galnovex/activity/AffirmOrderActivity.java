/*
 * Order confirmation screen built from the cart items, freight and point values passed in the
 * starting intent. initView splits the item totals into points-priced and money-priced sums, shows
 * the item count, and picks the points panel or the freight panel from the item statuses. It then
 * fills the list through AffirmOrderAdapter. A text watcher on the points field keeps the shown
 * price in step with the amount entered; the price is allPrice minus the deduction
 * UiUtils.minusMoney gives for a points amount and putIntegral.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.AffirmOrderAdapter;
import com.galnovex.bean.ShopCarGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class AffirmOrderActivity extends ActivityExe {

    RelativeLayout ivRuturn;
    TextView tvTitle;
    RecyclerView rvAffirm;
    TextView tvUserableJiFen;
    LinearLayout llAllStatus;
    LinearLayout ll5Status;
    EditText etUserJiFen;
    TextView tvAccount;
    TextView tvPostage;
    TextView tvUnitPrice;
    TextView tvPrice;
    private List<ShopCarGoodsBean.DataBean> mDatas;
    private AffirmOrderAdapter adapter;
    private int freight;
    /**
     * Available points as sent by the caller; it is parsed with Double.valueOf wherever it is
     * compared, so it must be a numeric string.
     */
    private String integral;
    private int getIntegral;
    private int putIntegral;
    private boolean isJifen;
    /**
     * Sum of getAllMoney over items whose status is "5"; allPrice holds the same sum for every
     * other status.
     */
    private double allJifen;
    private double allPrice;
    private ArrayList<String> statusList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_affirmorder;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mDatas = (List<ShopCarGoodsBean.DataBean>) intent.getSerializableExtra("data");
        freight = intent.getIntExtra("freight", 0);
        integral = intent.getStringExtra("integral");
        getIntegral = intent.getIntExtra("getIntegral", 0);
        putIntegral = intent.getIntExtra("putIntegral", 0);
        tvTitle.setText("确认订单");
        ivRuturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each item's status is recorded in statusList in list order, and its line total goes to
        // exactly one of the two sums.
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCarGoodsBean.DataBean bean = mDatas.get(i);
            String status = bean.getGoods_info().getStatus();
            statusList.add(status);
            if (status.equals("5"))
                allJifen += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
            else
                allPrice += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
        }

        int allnum = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            // Integer.valueOf throws on a non-numeric count; with counts 2 and 3 the button reads
            // 结算(5).
            allnum += Integer.valueOf(mDatas.get(i).getNum());
        }
        tvAccount.setText("结算(" + allnum + ")");

        // Any item with status 0, 3, 4 or 6 shows the points panel and free postage. Otherwise the
        // freight panel shows and the price is just the freight.
        if (statusList.contains("0") || statusList.contains("3") || statusList.contains("4") || statusList.contains("6")) {
            llAllStatus.setVisibility(View.VISIBLE);
            ll5Status.setVisibility(View.GONE);
            tvUserableJiFen.setText("本次可使用积分" + integral);
            // The field is prefilled with the smaller of the available points and allJifen. With
            // integral "100" and allJifen 40.0 it gets allJifen; with allJifen 150.0 it gets
            // integral.
            if (Double.valueOf(integral) >= allJifen) {
                etUserJiFen.setText(UiUtils.getprice(String.valueOf(allJifen)));
                double minus = UiUtils.minusMoney(String.valueOf(allJifen), putIntegral);
                tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice - minus)));
                tvUnitPrice.setText("." + UiUtils.getSecondprice(String.valueOf(allPrice - minus)));
            } else {
                etUserJiFen.setText(UiUtils.getprice(integral));
                double minus = UiUtils.minusMoney(UiUtils.getprice(integral), putIntegral);
                tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice - minus)));
                tvUnitPrice.setText("." + UiUtils.getSecondprice(String.valueOf(allPrice - minus)));
            }
            tvPostage.setText("(免邮费)");

        } else {
            llAllStatus.setVisibility(View.GONE);
            ll5Status.setVisibility(View.VISIBLE);
            tvPostage.setText("(运费" + freight + "元)");
            tvUnitPrice.setText("");
            tvPrice.setText(String.valueOf(freight));
        }

        rvAffirm.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new AffirmOrderAdapter(act);
        adapter.setDatas(mDatas);
        rvAffirm.setAdapter(adapter);


        etUserJiFen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field leaves the previous price showing.
                if (charSequence.length() == 0)
                    return;
                double f = Double.valueOf(charSequence.toString());
                double jifen = allJifen;
                // Entering more than the available points replaces the text with integral, and a
                // leading zero is dropped, so "05" becomes "5". Each setText fires this watcher
                // again with the new text before the outer call finishes, and both calls then
                // redraw the price from the adjusted value.
                if (f > Double.valueOf(integral)) {
                    charSequence = integral;
                    etUserJiFen.setText(charSequence);
                } else if (charSequence.toString().substring(0, 1).equals("0")) {
                    charSequence = charSequence.subSequence(1, charSequence.length());
                    etUserJiFen.setText(charSequence);
                }
                double minus = UiUtils.minusMoney(charSequence.toString(), putIntegral);
                tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice - minus)));
                tvUnitPrice.setText("." + UiUtils.getSecondprice(String.valueOf(allPrice - minus)));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {

    }

}
