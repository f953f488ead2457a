package com.galnovex.activity;

import android.view.View;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.R;

/**
 * Order detail opened from an order row's "查看订单". The row passes no order, so only the title
 * bar is shown.
 */
public class OrderDetailActivity extends ActivityExe {

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
