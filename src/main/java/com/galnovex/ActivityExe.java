package com.galnovex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the content view, binds the views, then runs initView and initData.
 */
public abstract class ActivityExe extends AppCompatActivity {

    protected ActivityExe act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        setContentView(getContentView());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();
}
