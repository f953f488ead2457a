/*
 * Options screen for publishing a dynamic: it sets the title, closes on the return bar and opens
 * AddImageActivity when the option text is tapped. Unlike the pickers in CreateClassActivity, it
 * does not finish itself after starting AddImageActivity, so it stays in the back stack beneath
 * it.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.R;

//动态发布功能选项
public class DynamicChoiceActivity extends ActivityExe {

    @Override
    protected int getContentView() {
        return R.layout.activity_share_dynamic_option;
    }

    TextView tvTitle;
    RelativeLayout rlReturn;
    TextView tvChoice;

    @Override
    protected void initView() {
        tvTitle.setText("动态选项");
        addListener();
    }

    @Override
    protected void initData() {

    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act, AddImageActivity.class));
            }
        });
    }
}
