/*
 * Lets the user pick options for one class before ordering. onCreate copies seven intent extras
 * into fields, binds the views and calls initData, which sends a signed class-info request. A
 * successful reply is stored, and if its status is 0 it goes to setUIData. setUIData attaches a
 * YxClassInfoAdapter and records every returned item id in vali. Only then does the submit button
 * get a listener: it checks that the adapter's choice map has a key for every recorded id, then
 * forwards the choices as JSON with the original extras to YxCreateOrderActivity.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.githang.statusbar.StatusBarCompat;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.YsClassInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxXuanKeActivity extends AppCompatActivity {

    TextView tv_title_bar;

    RelativeLayout re_return;

    Button xkBtn;

    RecyclerView rvTrace;

    protected Activity act;

    /**
     * These defaults are overwritten in onCreate by the intent extras, and an extra that is absent
     * leaves its field null.
     */
    private String yid = "0";
    private String rqTem = "";
    private String dateTem = "";
    private String img = "";
    private String price = "";
    private String title = "";
    private String nj = "";

    /**
     * Holds the item ids a submission must cover. setUIData appends to it and the submit check
     * reads it.
     */
    List<String> vali = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_xuan_ke);
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);

        Intent i = getIntent();
        this.orderPara = i;
        yid = i.getStringExtra("yid");
        rqTem = i.getStringExtra("grade");
        dateTem = i.getStringExtra("cdate");
        img = i.getStringExtra("img");
        price = i.getStringExtra("price");
        title = i.getStringExtra("title");
        nj = i.getStringExtra("nj");
        // Binding follows setContentView. initData runs before the title is set, but its result
        // arrives in a later callback, when the views are already bound.
        ButterKnife.bind(this);
        act=this;

        initData();

        tv_title_bar.setText("报名选课");
        tv_title_bar.setTextColor(Color.parseColor("#303030"));

        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
    }
    private void initData(){
        getYxClassInfo();
    }


    private void getYxClassInfo(){
        String flag = "1";
        // The signature is the MD5 of flag, yid, grade and date concatenated, with a fixed salt
        // appended: yid "12", grade "3" and cdate "5" hash "11235" plus the salt.
        String URL = flag+yid+rqTem+dateTem;
        String md5key =  UiUtils.md5(URL+"YOUR_SIGN_SALT");
        Call<YsClassInfoBean> call = MyApp.getNetApi().yxClassInfo(flag,yid,rqTem, dateTem,md5key);
        call.enqueue(new Callback<YsClassInfoBean>() {
            @Override
            public void onResponse(Call<YsClassInfoBean> call, Response<YsClassInfoBean> response) {
                if(response.isSuccessful()){
                    // The body is stored before the status check, so the field holds the last
                    // successful reply even when its status is not 0.
                    yiclassbean = response.body();
                    //同步数据
                    if(yiclassbean.getStatus()==0)
                        setUIData(yiclassbean);
                }
            }

            @Override
            public void onFailure(Call<YsClassInfoBean> call, Throwable t) {
                Toast.makeText(YxXuanKeActivity.this, "网络连接失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private YsClassInfoBean yiclassbean;


    /**
     * Builds the option list and wires the submit button. Until this runs, the button has no click
     * listener, so tapping it does nothing.
     */
    private void setUIData(YsClassInfoBean yiclassbean){
        final List<YsClassInfoBean.DataBean> list = yiclassbean.getData();
        LinearLayoutManager lm = new LinearLayoutManager(act);
        rvTrace.setLayoutManager(lm);
        final YxClassInfoAdapter ba = new YxClassInfoAdapter(list, act);
        rvTrace.setAdapter(ba);

        // Every returned item id is recorded. The check below needs the adapter's choice map to
        // hold a key for each of them.
        for(int i=0;i<list.size();i++){
            vali.add(list.get(i).getId());
        }
        xkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, List<String>> tagChoiceMap = ba.resultData();
                for(int i=0;i<vali.size();i++){
                    // The first id with no key shows a centred toast and returns, so nothing is
                    // sent. With ids A and B and only A chosen, it stops at B.
                    if(!tagChoiceMap.containsKey(vali.get(i))){
                        Toast toast=Toast.makeText(YxXuanKeActivity.this.act, "亲可能有漏选的选修课程,请检查一下", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                        return;
                    }
                }
                // fastjson writes the map as a JSON object, turning each id's list of choices into
                // an array: {"A":["x","y"]}.
                String jsonStr =  JSON.toJSONString(tagChoiceMap);

                // The next screen gets the same extras this one received, plus the serialized
                // choices under "bajson".
                Intent i = new Intent(act, YxCreateOrderActivity.class);
                i.putExtra("yid", yid);
                i.putExtra("grade", rqTem);
                i.putExtra("cdate", dateTem);
                i.putExtra("bajson", jsonStr);
                i.putExtra("img", img);
                i.putExtra("price", price);
                i.putExtra("title", title);
                i.putExtra("nj", nj);
                act.startActivity(i);
            }
        });
    }

    private Intent orderPara;
}
