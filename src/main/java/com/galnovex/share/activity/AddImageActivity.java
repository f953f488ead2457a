/*
 * Screen for adding images to a share. The title is set and the return button closes the screen.
 * Confirm opens AddDescribeActivity, and each of the four image slots opens the same image pick
 * dialog.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.utils.ImageUtils;

public class AddImageActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.iv_add_one)
    ImageView ivOne;
    @Bind(R.id.iv_add_two)
    ImageView ivTwo;
    @Bind(R.id.iv_add_three)
    ImageView ivThree;
    @Bind(R.id.iv_add_four)
    ImageView ivFour;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_add_image;
    }

    @Override
    protected void initView() {
        tvTitle.setText("添加图片描述");
        addListener();
    }

    /**
     * Nothing is loaded, so the screen starts with only what the layout shows.
     */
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
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the describe screen without passing any picked images and without
                // finishing this one, so going back from it returns here.
                startActivity(new Intent(act, AddDescribeActivity.class));
            }
        });

        // All four slots pass only this activity and no slot index, so this call does not tell the
        // dialog which slot was tapped.
        ivOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.showImagePickDialog(AddImageActivity.this);
            }
        });
        ivTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.showImagePickDialog(AddImageActivity.this);
            }
        });
        ivThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.showImagePickDialog(AddImageActivity.this);
            }
        });
        ivFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.showImagePickDialog(AddImageActivity.this);
            }
        });
    }
}
