/*
 * Builds a home screen with a search box that opens the search activity and a refreshable list
 * whose adapter shows banners, ad slots and goods. Every reload goes through initData, which fires
 * two independent signed requests, one for banner entries and one for the goods list. Each reply
 * stops the refresh indicators and fills its own part of the adapter. The first load is started by
 * a delayed load-more one second after initView. Later loads come from pull gestures, from
 * onResume after the first one, or from FragmentRefresh.
 */
package com.galnovex.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.YxIndexAdapter;
import com.galnovex.bean.NewCKListBean;
import com.galnovex.bean.RecommendBean;
import com.galnovex.bean.YsGoodsBean;
import com.galnovex.listener.IRefreshData;
import com.galnovex.yx.search.YxSearchTagActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxFragment extends BaseFragment implements IRefreshData {


    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    TextView tv_title_bar;
    EditText search_title;
    LinearLayout iv_title_search;
    private YxIndexAdapter yxIndexAdapter;

    private LinearLayoutManager mLayoutManager;
    /**
     * Page number included in the goods request and its token; every full reload resets it to 1.
     */
    private int limit = 1;
    private List<NewCKListBean.DataBean> dataList = new ArrayList<>();
    private boolean isFirst = false;

    @Override
    protected int getViewId() {
        return R.layout.fragment_yx;
    }

    @Override
    protected void initView() {
        iv_title_search.setVisibility(View.VISIBLE);
        // Alpha 56 out of 255 makes the search box background mostly transparent.
        search_title.getBackground().setAlpha(56);
        Drawable drawable = getResources().getDrawable(R.drawable.search_title_btn);
        // setCompoundDrawables draws with the bounds it is given. Without these explicit 44-pixel
        // bounds the drawable's bounds are empty and no icon is drawn.
        drawable.setBounds(0, 0, 44, 44);
        search_title.setCompoundDrawables(drawable, null, null, null);

        tv_title_bar.setVisibility(View.GONE);
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives the refresh container as well as the activity.
        yxIndexAdapter = new YxIndexAdapter(act,xRefreshView);
        recyclerView.setAdapter(yxIndexAdapter);

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh resets paging before reloading both the banner data and the
                // goods data.
                limit = 1;
                dataList.clear();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        // This is the initial load: after one second, invokeLoadMore reaches onLoadMore, which
        // calls initData. The no-argument Handler posts to the looper of the thread running
        // initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRefreshView.invokeLoadMore();
            }
        }, 1000);



        // Both gaining focus and a click open the search activity, so typing never happens in this
        // box itself.
        search_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent iScience = new Intent(act, YxSearchTagActivity.class);
                    act.startActivity(iScience);
                }
            }
        });

        search_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iScience = new Intent(act, YxSearchTagActivity.class);
                act.startActivity(iScience);
            }
        });

    }

    /**
     * The two requests run in parallel and may finish in any order. Each reply stops both
     * indicators, so whichever arrives first ends the loading animation.
     */
    @Override
    protected void initData() {
        getDataOfOriginal();
        getDataList();
    }

    private void getDataOfOriginal() {
        String os = "1";
        String index = "banner";
        // The banner token hashes only os, index and the fixed suffix, as "1banner" plus that
        // suffix.
        String token = UiUtils.md5(os + index + "YOUR_API_SALT");

        Call<RecommendBean> call = MyApp.getNetApi().yxBanner(os, index, token);
        call.enqueue(new Callback<RecommendBean>() {
            @Override
            public void onResponse(Call<RecommendBean> call, Response<RecommendBean> response) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                // The && skips reading the body when the HTTP status is an error.
                if (response.isSuccessful()&&String.valueOf(response.body().getStatus()).equals("0")) {
                    List<RecommendBean.DataBean> list_total = response.body().getData();
                    List<RecommendBean.DataBean> list_ads = new ArrayList<>();
                    List<RecommendBean.DataBean> list_ban = new ArrayList<>();

                    // Entries are sorted by position: "yx-ads" and "yx-goods" go to the ad list,
                    // "yx-index" goes to the banner list, and any other position is dropped. The
                    // three values differ, so an entry lands in at most one list.
                    for (int i = 0; i < list_total.size(); i++) {
                        if (list_total.get(i).getPosition().equals("yx-ads")|| list_total.get(i).getPosition().equals("yx-goods")) {
                            list_ads.add(list_total.get(i));
                        }
                        if (list_total.get(i).getPosition().equals("yx-index")) {
                            list_ban.add(list_total.get(i));
                        }
                    }
                    // Both lists are set before a single redraw, so the adapter never shows one
                    // list updated without the other.
                    yxIndexAdapter.setBannerDatas(list_ban);
                    yxIndexAdapter.setUpBannerData(list_ads);
                    yxIndexAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<RecommendBean> call, Throwable t) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
        });
    }

    private void getDataList() {
        String os = "1";
        // The goods token hashes os and limit, then the suffix; for page 1 the input is "11" plus
        // the suffix.
        String token = UiUtils.md5(os + limit + "YOUR_API_SALT");
        Call<YsGoodsBean> call = MyApp.getNetApi().yxGoodsList(os, limit, token);
        call.enqueue(new Callback<YsGoodsBean>() {
            @Override
            public void onResponse(Call<YsGoodsBean> call, Response<YsGoodsBean> response) {

                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
                if (response.isSuccessful()&&String.valueOf(response.body().getStatus()).equals("0")){
                    List<YsGoodsBean.DataBean>list_total = response.body().getData();

                    // The reply's goods are passed straight to the adapter, which is then redrawn.
                    yxIndexAdapter.setNewsDatas(list_total);
                    yxIndexAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<YsGoodsBean> call, Throwable t) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only sets the flag, because the delayed load-more already covers the
        // first load. Every later resume resets paging and reloads.
        if (isFirst) {
            limit = 1;
            dataList.clear();
            initData();
        }else {
            isFirst = true;
        }
    }

    @Override
    public void FragmentRefresh() {
        limit = 1;
        dataList.clear();
        initData();
    }
}
