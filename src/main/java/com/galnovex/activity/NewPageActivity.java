/*
 * Screen that only gives its base class a layout id; its view and data setup hooks do nothing.
 */
package com.galnovex.activity;

import com.galnovex.ActivityExe;
import com.galnovex.R;

public class NewPageActivity extends ActivityExe {
    @Override
    protected int getContentView() {
        return R.layout.activity_newpager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
