/*
 * Lets the user pick a grade and stores the choice. onCreate styles the status bar and title and
 * wires the return bar. initView uses the "where" extra to decide whether the screen should return
 * a value, and initData gives each of the nine images a click handler. Each handler writes its
 * number under "study_section" in the cache, then either opens HomeActivity or sets result code 5
 * with the same number as the "age" extra, and finishes in both cases.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.utils.CacheUtil;

public class ChoiceAgeActivity extends ActivityExe {
    ImageView iv_child;
    ImageView iv_xiaoXue1;
    ImageView iv_xiaoXue2;
    ImageView iv_chuZhong_1;
    ImageView iv_chuZhong_2;
    ImageView iv_chuZhong_3;
    ImageView iv_gaoZhong_1;
    ImageView iv_gaoZhong_2;
    ImageView iv_gaoZhong_3;
    TextView tv_title_bar;
    RelativeLayout re_return;
    /**
     * True opens HomeActivity after a pick; false returns the pick to the caller instead.
     */
    private boolean flag;
    private String where;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lines below use bound view fields, so they must stay after super.onCreate.
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        tv_title_bar.setText("选择年级");
        tv_title_bar.setTextColor(Color.parseColor("#303030"));
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choice_age;
    }

    @Override
    protected void initView() {
        // Reset to true on each initView, so only a launch from PersonalDetailActivity switches to
        // returning a result; a missing extra keeps true.
        flag = true;
        where = getIntent().getStringExtra("where");
        if (where != null) {
            if ("PersonalDetailActivity".equals(where)) {
                flag = false;
            }
        }
    }

    @Override
    protected void initData() {
        iv_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values written are 0 here and then 4 through 11 for the next eight images;
                // nothing maps to 1, 2 or 3.
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 0);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    // Result code 5 with extra "age" carries the same number just cached, so the
                    // caller reads it from the Intent.
                    setResult(5, new Intent().putExtra("age", 0));
                }
                // Finishes in both branches, so this screen does not stay open after a pick.
                finish();
            }
        });
        iv_xiaoXue1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each later handler repeats this pattern with its own number; only the stored
                // value and the "age" extra change.
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 4);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 4));
                }
                finish();
            }
        });
        iv_xiaoXue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 5);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 5));
                }
                finish();
            }
        });
        iv_chuZhong_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 6);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 6));
                }
                finish();
            }
        });
        iv_chuZhong_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping this image after a launch from PersonalDetailActivity
                // caches study_section 7 and returns code 5 with age 7; after any other launch it
                // caches 7 and opens HomeActivity.
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 7);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 7));
                }

                finish();
            }
        });
        iv_chuZhong_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 8);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 8));
                }
                finish();
            }
        });
        iv_gaoZhong_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 9);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 9));
                }
                finish();
            }
        });
        iv_gaoZhong_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 10);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 10));
                }
                finish();
            }
        });
        iv_gaoZhong_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last image stores the highest value, 11; a new image needs its own handler
                // with the same three steps.
                CacheUtil.putInt(ChoiceAgeActivity.this, "study_section", 11);
                if (flag) {
                    startActivity(new Intent(ChoiceAgeActivity.this, HomeActivity.class));
                } else {
                    setResult(5, new Intent().putExtra("age", 11));
                }
                finish();
            }
        });
    }
}
