/*
 * Shows a screen where the user picks search filter tags, then opens the search screen with the
 * chosen tags. onCreate inflates the layout, binds the view fields, wires the back and confirm
 * buttons, and starts an asynchronous request for the tag groups. The response handler parses the
 * groups, builds the adapter and attaches it to the list, and from then on the adapter owns the
 * selection state. The confirm button reads that state through the adapter field, which stays null
 * until a response has been parsed.
 */
package com.galnovex.yx.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.YsSearchTagBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件描述: 搜索条件设置
 **/
public class YxSearchTagActivity extends Activity {

    private Activity act;
    TextView tv_title_bar;
    RelativeLayout re_return;
    RecyclerView list_ll;
    RelativeLayout rl_titlebg;
    Button qdBtn;

    private YxSearchTagAdapter yxSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_search_tag);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates; every listener and text setter below depends on these fields.
        ButterKnife.bind(this);

        act = this;

        tv_title_bar.setText("搜索条件");
        tv_title_bar.setTextColor(Color.parseColor("#303030"));

        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });


        initData();

        qdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(act,YxSearchActivity.class);
                // Before the tag list has loaded, or if parsing failed, the adapter is still null
                // and an empty map is sent, so the extra becomes "{}".
                Map<String,List<String>> map = yxSearchAdapter == null ? new HashMap<String, List<String>>() : yxSearchAdapter.getResMap();

                // JSONObject turns each list into a JSON array, so a selection of tags 3 and 7 in
                // group "area" gives {"area":["3","7"]}.
                JSONObject obj= new JSONObject(map);

                i.putExtra("search_key",obj.toString());

                startActivity(i);

            }
        });
    }

    private void initData(){

        String os = "1";

        // The request token is the MD5 of the os value joined to a fixed salt string, and it is
        // sent along with the os value.
        String token = UiUtils.md5(os+"YOUR_TOKEN_SALT");

        Call<ResponseBody> call = MyApp.getNetApi().yxSearchTag(os,token);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {


                        // Expects a top-level JSON array of groups, each with name, key and a tags
                        // array of objects with id and name; a missing field throws JSONException,
                        // which is caught below and leaves the list without an adapter.
                        String yibean = response.body().string();
                        List<YsSearchTagBean> tmp_list = new ArrayList<>();
                        JSONArray list = new JSONArray(yibean);

                        List<YsSearchTagBean.DataBean> bataBeanList;

                        YsSearchTagBean bean;
                        YsSearchTagBean.DataBean bean1;

                        for (int i = 0; i < list.length(); i++) {
                            bean = new YsSearchTagBean();
                            JSONObject obj = (JSONObject) list.get(i);

                            bean.setName(obj.getString("name"));
                            bean.setKey(obj.getString("key"));

                            JSONArray tags = obj.getJSONArray("tags");

                            bataBeanList = new ArrayList<>();
                            for (int j = 0; j < tags.length(); j++) {
                                JSONObject tag = (JSONObject) tags.get(j);
                                bean1 = new YsSearchTagBean.DataBean();

                                bean1.setId(tag.getString("id"));
                                bean1.setName(tag.getString("name"));

                                bataBeanList.add(bean1);
                            }
                            bean.setData(bataBeanList);
                            tmp_list.add(bean);
                        }

                        // Retrofit delivers this callback on the Android main thread, so the
                        // RecyclerView can be set up directly here.
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(act);
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        list_ll.setLayoutManager(mLayoutManager);

                        yxSearchAdapter = new YxSearchTagAdapter(tmp_list,act);
                        list_ll.setAdapter(yxSearchAdapter);
                        yxSearchAdapter.notifyDataSetChanged();


                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

}
