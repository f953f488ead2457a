/*
 * Menu screen: a fixed three-column grid of seven icon-and-label tiles, built from two parallel
 * arrays and handed to MyFirstPageAdapter. The back area finishes the activity.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.share.adapter.MyFirstPageAdapter;

public class FirstPageActivity extends ActivityExe {

    TextView tvTitle;
    RelativeLayout rlReturn;
    RecyclerView recyclerView;


    private MyFirstPageAdapter adapter;

    /**
     * image and text are parallel: the same index gives one tile's icon and label, so both arrays
     * must keep the same order and length (seven each).
     */
    private int[] image={
            R.mipmap.first_myclassmate_icon,
            R.mipmap.first_stdent_works_icon,
            R.mipmap.first_find_icon,
            R.mipmap.first_dynamic_icon,
            R.mipmap.first_video_teaching_icon,
            R.mipmap.first_borrow_icon,
            R.mipmap.first_challenge_icon};
    private String[] text={"我的同学","同学作品","发现","班级动态","视频教学","借还","平台挑战"};

    @Override
    protected int getContentView() {
        return R.layout.activity_share_firstpage;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("创新力首页");
        // Three columns, so the seven tiles fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(act, 3));
        adapter = new MyFirstPageAdapter(act, image, text);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Nothing to load; the tiles come entirely from the arrays above.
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
    }
}
