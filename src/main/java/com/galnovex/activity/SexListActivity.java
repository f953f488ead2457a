/*
 * Screen for changing sex: it lists 男 and 女 in a vertical RecyclerView and passes that list, the
 * current value from the "sex" extra and the confirm label to SexListAdapter. This class sets no
 * listener on tvAffirm itself; it only wires the back button and title.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.adapter.SexListAdapter;

import java.util.ArrayList;

public class SexListActivity extends ActivityExe {

    RelativeLayout ivReturn;
    TextView tvTitle;
    RecyclerView rvSexList;
    TextView tvAffirm;

    private String sex;
    private String msex;

    @Override
    protected int getContentView() {
        return R.layout.activity_sexlist;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitle.setText("修改性别");

        Intent intent = getIntent();
        // Null when the caller sends no "sex" extra; passed to the adapter unchanged.
        msex = intent.getStringExtra("sex");
        ArrayList<String> sexList = new ArrayList<String>();
        sexList.add("男");
        sexList.add("女");

        rvSexList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));

        SexListAdapter adapter = new SexListAdapter(act, sexList, msex, tvAffirm);
        rvSexList.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }
}
