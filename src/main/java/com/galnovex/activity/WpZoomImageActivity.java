/*
 * Shows one picture full screen with its name above it. Both values come from the intent's extras
 * bundle, and tapping the picture closes the screen.
 */
package com.galnovex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovex.ActivityExe;
import com.galnovex.R;

/**
 * A work's picture full screen (bundle imageUrl) under its name (bundle productName); a tap closes it.
 */
public class WpZoomImageActivity extends ActivityExe {

    @Override
    protected int getContentView() {
        return R.layout.activity_wp_zoom_image;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_product_name_zoom)).setText(bundle.getString("productName"));
        ImageView ivZoom = (ImageView) findViewById(R.id.iv_zoom);
        // Glide loads the image asynchronously and sets it on ivZoom when it arrives.
        Glide.with(act).load(bundle.getString("imageUrl")).into(ivZoom);
        ivZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * All set-up happens in initView, so there is nothing to load here.
     */
    @Override
    protected void initData() {
    }
}
