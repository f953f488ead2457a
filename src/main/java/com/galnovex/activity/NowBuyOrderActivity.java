/*
 * Shows an order-confirmation screen for a single product bought directly, reading the product,
 * quantity, freight and points figures from the launching Intent. initView picks one of two panels
 * from the product status. For statuses 0, 3, 4 and 6 it shows an editable points amount and the
 * price after the points deduction; for any other status it shows a price made of freight only. A
 * TextWatcher on the points field keeps the amount within the available points and recomputes the
 * price on every edit.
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
import com.galnovex.adapter.NowBuyOrderAdapter;
import com.galnovex.bean.GoodsDetailBean;

import java.util.ArrayList;

    public class NowBuyOrderActivity extends ActivityExe {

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


        /**
         * The product passed under "data"; initView reads its status at once, so this extra must
         * be present.
         */
        private GoodsDetailBean.DataBean mDatas;
        private String image;
        /**
         * Must hold a numeric string, because it is parsed with Double.valueOf both at startup and
         * on every edit.
         */
        private String integral;  //积分
        private int putIntegral;  //可抵扣
        private int getIntegral;  //可获得
        private int freight;
        /**
         * Holds only the one status of mDatas, so the contains checks below all test that single
         * value.
         */
        private ArrayList<String> statusList = new ArrayList<>();
        private NowBuyOrderAdapter adapter;
        private boolean isJifen;
        private int numOfbuy;

        /**
         * initView fills exactly one of these: allJifen when the status is "5", allPrice
         * otherwise. The other stays 0.0, and both still take part in the later price arithmetic.
         */
        private double allJifen;
        private double allPrice;


        @Override
        protected int getContentView () {
            return R.layout.activity_nowbuyorder;
        }

        @Override
        protected void initView () {

            Intent intent = getIntent();
            mDatas = (GoodsDetailBean.DataBean) intent.getSerializableExtra("data");
            freight = intent.getIntExtra("freight",0);
            integral = intent.getStringExtra("integral");
            getIntegral = intent.getIntExtra("getIntegral", 0);
            putIntegral = intent.getIntExtra("putIntegral", 0);
            image = intent.getStringExtra("image");
            // Defaults to 1 when absent, which the settle button then shows as 结算(1).
            numOfbuy = intent.getIntExtra("numOfbuy",1);

            tvTitle.setText("确认订单");
            ivRuturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    finish();
                }
            });

            String status = mDatas.getStatus();
            statusList.add(status);

            if (status.equals("5")){
                allJifen = UiUtils.getAllMoney(mDatas.getReal_price(),
                        String.valueOf(numOfbuy));
            }else {
                allPrice = UiUtils.getAllMoney(mDatas.getReal_price(),
                        String.valueOf(numOfbuy));
            }

            tvAccount.setText("结算(" + numOfbuy + ")");


            // Because statusList has one entry, this is true only for status 0, 3, 4 or 6; status
            // 5 and every other value take the freight branch.
            if (statusList.contains("0")||statusList.contains("3")||statusList.contains("4")||statusList.contains("6")){
                llAllStatus.setVisibility(View.VISIBLE);
                ll5Status.setVisibility(View.GONE);


                tvUserableJiFen.setText("本次可使用积分"+integral);

                // When the available points cover allJifen, the field is prefilled with allJifen.
                // The price shown is then allPrice minus the deduction v that UiUtils.minusMoney
                // derives from it and putIntegral. Otherwise the field shows all available points
                // and no price is set here. The TextWatcher is added only later, so neither
                // setText here triggers it.
                if (Double.valueOf(integral)>=allJifen){
                    etUserJiFen.setText(UiUtils.getprice(String.valueOf(allJifen)));

                    double v = UiUtils.minusMoney(String.valueOf(allJifen), putIntegral);     //抵扣的金额

                    tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice-v)));
                    tvUnitPrice.setText("."+UiUtils.getSecondprice(String.valueOf(allPrice-v)));
                }else {
                    etUserJiFen.setText(UiUtils.getprice(integral));
                }

                tvPostage.setText("(免邮费)");

            }else {
                llAllStatus.setVisibility(View.GONE);
                ll5Status.setVisibility(View.VISIBLE);

                // Here the price is just the freight, shown in tvPrice with an empty fractional
                // view; for example, freight 8 gives tvPrice "8".
                tvPostage.setText("(运费"+freight+"元)");
                tvUnitPrice.setText("");
                tvPrice.setText(String.valueOf(freight));


            }

            //RecyclerView
            rvAffirm.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
            // The adapter receives the product, image and quantity once and is not updated when
            // the points amount changes.
            adapter = new NowBuyOrderAdapter(act);
            adapter.setDatas(mDatas,image,numOfbuy);
            rvAffirm.setAdapter(adapter);



            etUserJiFen.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged (CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged (CharSequence s, int start, int before, int count) {
                    // An empty field is ignored, so clearing the text leaves the last computed
                    // price on screen.
                    if (s.length() == 0 ) return;

                    // Any non-empty text must parse as a number, since Double.valueOf throws on
                    // anything else.
                    double inputJiFen = Double.valueOf(s.toString());
                    double jifen = allJifen;

                    // Input above the available points is replaced by integral; for example, with
                    // integral "100", typing "150" resets the text to "100". setText re-enters
                    // this method with the new text before the price below is computed from the
                    // local s.
                    if (inputJiFen > Double.valueOf(integral)){
                        s = integral;
                        etUserJiFen.setText(s);

                    }else if ( s.toString().substring(0,1).equals("0")){
                        // A leading zero is dropped one character at a time, so "05" becomes "5".
                        // Because setText fires this listener again, "005" ends as "5" after two
                        // passes.
                        s= s.subSequence(1,s.length());
                        etUserJiFen.setText(s);
                    }

                    // The deduction is recomputed from the corrected text. The payable amount
                    // allPrice - v is then split across tvPrice and tvUnitPrice, just as at
                    // startup.
                    double v = UiUtils.minusMoney(s.toString(), putIntegral);     //抵扣的金额

                    tvPrice.setText(UiUtils.getprice(String.valueOf(allPrice-v)));
                    tvUnitPrice.setText("."+UiUtils.getSecondprice(String.valueOf(allPrice-v)));

                }

                @Override
                public void afterTextChanged (Editable s) {

                }
            });


        }


        /**
         * Nothing is loaded here, because every figure arrives through the Intent in initView.
         */
        @Override
        protected void initData () {

        }

        }
