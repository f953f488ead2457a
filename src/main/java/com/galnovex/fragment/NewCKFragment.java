/*
 * Loads a paged course-series list from the network API into a RecyclerView inside an
 * XRefreshView. Pull-down refresh, load-more, tab clicks, later resumes and FragmentRefresh all
 * feed the same request method. initData builds a request from cached values (user id, category
 * key, study section) and the current page number, then signs it with an MD5 token and sends it
 * asynchronously. switchOfNewCKListResult stops both refresh indicators. On status "0" it appends
 * the page to dataList and advances the page counter. On "1003" it clears the adapter. dataList
 * and limit are the shared state, and every reset path clears the list and sets limit back to 1
 * before requesting.
 */
package com.galnovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.BuyClassActivity;
import com.galnovex.adapter.NewCKAdapter;
import com.galnovex.bean.NewCKListBean;
import com.galnovex.listener.IRefreshData;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCKFragment extends BaseFragment implements IRefreshData {

    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    TextView all_btn;
    TextView yxjy_btn;
    TextView ydjy_btn;
    TextView lxjy_btn;


    private NewCKAdapter newCKAdapter;


    private LinearLayoutManager mLayoutManager;


    /**
     * Holds the next page number to request, starting at 1. It only advances after a page comes
     * back with status "0", so a failed request asks for the same page again next time.
     */
    private int limit = 1;
    private List<NewCKListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Stays false through the first onResume, so the initial load comes only from the delayed
     * invokeLoadMore and is not duplicated.
     */
    private boolean isFirst=false;

    @Override
    protected int getViewId() {
        return R.layout.fragment_newck;
    }

    @Override
    protected void initView() {
        // The lookup goes through the hosting activity, not the fragment's own view, so
        // tv_buyclass must exist in the activity's layout.
        TextView tvBuyClaass = getActivity().findViewById(R.id.tv_buyclass);
        tvBuyClaass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(act, BuyClassActivity.class);
                startActivity(intent);
            }
        });





        //第一级数据
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);


        newCKAdapter = new NewCKAdapter(act);
        recyclerView.setAdapter(newCKAdapter);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; a status "0" response then clears dataList before
                // adding the new page.
                limit = 1;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more keeps limit unchanged, so it fetches whichever page the last
                // successful response advanced to.
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        // Triggers the first page load one second after setup through the load-more path, with
        // limit still 1.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        xRefreshView.invokeLoadMore();
                    }
                }, 1000);

        all_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    TextView[] tmp = {yxjy_btn, ydjy_btn, lxjy_btn};
                    setBtnStats(all_btn, tmp);
                    // This runs after setBtnStats has already issued its request with the tab's
                    // tag, so the "all" value written here only affects later requests.
                    CacheUtil.putString(act,"muke_key","all");


            }
        });

        yxjy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    TextView[] tmp = {all_btn, ydjy_btn, lxjy_btn};

                    setBtnStats(yxjy_btn, tmp);

            }
        });
        ydjy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    TextView[] tmp = {all_btn, yxjy_btn, lxjy_btn};

                    setBtnStats(ydjy_btn, tmp);

            }
        });
        lxjy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    TextView[] tmp = {all_btn, yxjy_btn, ydjy_btn};
                    setBtnStats(lxjy_btn, tmp);

            }
        });
    }



    private void setBtnStats(TextView tmp, TextView[] tmps) {

        // The selected tab gets the red border and red text; the loop below resets each other tab
        // to a white background and grey text.
        tmp.setBackground(act.getResources().getDrawable(R.drawable.border_class_red));
        tmp.setTextColor(Color.parseColor("#b22a2a"));

        for (int i = 0; i < tmps.length; i++) {
            tmps[i].setBackground(act.getResources().getDrawable(R.color.white));
            tmps[i].setTextColor(Color.parseColor("#666666"));
        }

        // Switching category starts over from page 1 with an empty list before the tag is stored
        // and read back by initData.
        limit = 1;
        dataList.clear();

        CacheUtil.putString(act,"muke_key",tmp.getTag().toString());
        initData();

    }

    @Override
    protected void initData() {


        String os = "1";
        String index = "muke_series_list";
        // A missing user id is sent as "0", and a missing or empty category key falls back to
        // "all".
        String user_id = CacheUtil.getString(act, "user_id","");

        if(user_id.isEmpty()){
            user_id="0";
        }

        String key=CacheUtil.getString(act,"muke_key","all");

        if(key.isEmpty()){
            key="all";
        }

        // The token is the MD5 of the plain string concatenation of os, index, user_id, limit and
        // a fixed suffix. For example, user "0" on page 1 hashes "1muke_series_list01" followed by
        // that suffix. The signature therefore changes with the page number.
        String token = UiUtils.md5(os + index + user_id + limit + "TOKEN_SALT_PLACEHOLDER");


        Log.d("TAG","os: " +os+" index :"+ index +
                " user_id: " + user_id +
                " limit: " + limit +
                " study_section: " +CacheUtil.getInt(act,"study_section",0)+
                key
        );


        Call<NewCKListBean> call = MyApp.getNetApi().getNewCKlist(os, index, user_id, limit, token,CacheUtil.getInt(act,"study_section",0),key);
        call.enqueue(new Callback<NewCKListBean>() {
            @Override
            public void onResponse(Call<NewCKListBean> call, Response<NewCKListBean> response) {
                // A non-2xx response and a transport failure both only stop the two indicators,
                // leaving dataList and limit as they were.
                if (response.isSuccessful()) {
                    switchOfNewCKListResult(response.body());
                } else {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(Call<NewCKListBean> call, Throwable t) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
        });
    }

    private void switchOfNewCKListResult(NewCKListBean body) {
        xRefreshView.stopRefresh();
        xRefreshView.stopLoadMore();

        // Any status other than "0" or "1003" just stops the indicators and leaves the list
        // untouched.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // A page-1 response replaces the list and later pages append to it. After this
                // step, limit points at the following page.
                if (limit == 1) {
                    dataList.clear();
                }
                limit++;
                List<NewCKListBean.DataBean> data = body.getData();
                dataList.addAll(data);
                newCKAdapter.setFirstData(dataList);
                newCKAdapter.notifyDataSetChanged();
                break;
            case "1003":
                // Handing the adapter null empties the displayed list. dataList itself is not
                // cleared here.
                newCKAdapter.setFirstData(null);
                newCKAdapter.notifyDataSetChanged();
                break;
        }
    }




    @Override
    public void onResume() {
        super.onResume();
        // From the second resume on, the list is reloaded from page 1 each time the fragment
        // returns to the foreground.
        if(isFirst){
            limit=1;
            dataList.clear();
            initData();
        }else {
            isFirst=true;
        }


        // The title bar belongs to the hosting activity and is recoloured on every resume,
        // including the first.
        RelativeLayout rlTitlebg = (RelativeLayout) act.findViewById(R.id.rl_titlebg);
        rlTitlebg.setBackgroundColor(Color.parseColor("#d0121b"));
    }

    @Override
    public void FragmentRefresh() {
        // Works like a category switch without changing the key: page 1, empty list, new request.
        limit=1;
        dataList.clear();

        initData();
    }


}
