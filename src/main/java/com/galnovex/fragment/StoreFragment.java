/*
 * Shows a store page with a banner, a category list and a paged product list, all fed into one
 * adapter. initData starts three independent network requests whose replies may arrive in any
 * order. The product list is the shared state: limit, pid, sorts, sorts_name and defaultList
 * describe the current query. refrashData or getRefreshData reset that state and bump queryId, and
 * getMoreData reuses it to fetch the next page. Both product fetches sign their parameters with an
 * MD5 hash and drop replies stamped with an older queryId.
 */
package com.galnovex.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.StorefirstAdapter;
import com.galnovex.bean.ClassifyBean;
import com.galnovex.bean.StoreBannerBean;
import com.galnovex.bean.StoreDefaultListBean;
import com.galnovex.listener.OnSortsClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商城
 */
public class StoreFragment extends BaseFragment {
    RecyclerView rvStore;
    XRefreshView xRefreshView;
    /**
     * Sent with every request and placed first in every signature string.
     */
    private String os = "1";
    private StorefirstAdapter adapter;
    /**
     * Starts at 1, is reset to 1 for each new query and grows by one only after a page is
     * appended, so load-more asks for the next value; e.g. after two successful pages it is 3.
     */
    private int limit = 1;
    private String sorts = "desc";//desc 降序 asc 升序
    /**
     * Sort field code sent to goods_sort: category queries use "2" and the two sort buttons use
     * "0" and "1". It is part of the signature.
     */
    private String sorts_name = "0";
    /**
     * Category id; it is set only for type 0, reset to "" for the other types, and left out of
     * every signature.
     */
    private String pid = "";
    /**
     * The one list held by the adapter: pages are appended to it, and it is cleared when a query
     * starts over.
     */
    private List<StoreDefaultListBean.DataBean> defaultList = new ArrayList<>();
    /**
     * Id from the last sort click; it is null until a click happens and is only read for type 0.
     */
    private String xrId;
    /**
     * Counts queries started from page 1, so that responses to an earlier query are ignored.
     */
    private int queryId;
    /**
     * Current query type (0 category, 1 default, 2 and 3 sort buttons). It is set from the
     * adapter's sort click and reused by pull refresh and load-more.
     */
    private int xrType = 1;//1默认


    @Override
    protected int getViewId () {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView () {
        rvStore.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new StorefirstAdapter(act);
        rvStore.setAdapter(adapter);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        // Pulling down restarts the current query from page 1; pulling up fetches its next page.
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh () {
                getRefreshData(xrType, xrId);
            }

            @Override
            public void onRefresh (boolean isPullDown) {

            }

            @Override
            public void onLoadMore (boolean isSilence) {
                getMoreData(xrType, xrId);
            }

            @Override
            public void onRelease (float direction) {

            }

            @Override
            public void onHeaderMove (double headerMovePercent, int offsetY) {

            }
        });
        // A sort click records type and id first, because later refresh and load-more calls reuse
        // them.
        adapter.setOnSortclick(new OnSortsClickListener() {
            @Override
            public void sorts (int type, String id) {
                xrType = type;
                xrId = id;
                refrashData(xrType, xrId);
            }
        });
    }

    @Override
    protected void initData () {
        getBanner();//获取轮播图，并设置
        getDataOfDefaul();//获取默认排序的列表，并设置
        getClassify();//获取分类的列表，并设置
    }


    /**
     * 获取默认数据
     */
    private void getDataOfDefaul () {
        String method = "goods_list";
        // The signature is the MD5 of os, method and limit joined with the salt; e.g. os "1" and
        // page 2 give "1goods_list2" plus the salt. Changing the order or the parameters changes
        // the hash.
        String tempSign = os + method + limit + "<SIGN_SALT>";
        String sign = UiUtils.md5(tempSign);
        // Captures the query number at send time; if refrashData or getRefreshData runs before the
        // reply arrives, queryId moves on and the reply is discarded.
        final int query = queryId;
        Call<StoreDefaultListBean> call = MyApp.getNetApi().getStoreDefaultList(os, method, limit, sign);
        call.enqueue(new Callback<StoreDefaultListBean>() {
            @Override
            public void onResponse (Call<StoreDefaultListBean> call, Response<StoreDefaultListBean> response) {
                // The refresh indicators are stopped for every reply and every failure, stale or
                // not, so each finished request ends the indicator.
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (response.isSuccessful() && query == queryId) {
                    switchOfDefaultListResult(response.body());
                }
            }

            @Override
            public void onFailure (Call<StoreDefaultListBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * 默认列表Bean类的数据结果
     */
    private void switchOfDefaultListResult (StoreDefaultListBean body) {
        // Only status 0 is handled: the page is appended and limit advances. Any other status
        // leaves the list and limit unchanged, so the same page is requested next time.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                limit++;
                List<StoreDefaultListBean.DataBean> data = body.getData();
                defaultList.addAll(data);
                adapter.setDatas(defaultList);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 获取轮播图
     */
    private void getBanner () {
        String method = "index";
        // Banner and classify signatures leave out limit and use only os, method and the salt.
        String tempSign = os + method + "<SIGN_SALT>";
        String sign = UiUtils.md5(tempSign);
        Call<StoreBannerBean> call = MyApp.getNetApi().getStoreBanner(os, method, sign);
        call.enqueue(new Callback<StoreBannerBean>() {
            @Override
            public void onResponse (Call<StoreBannerBean> call, Response<StoreBannerBean> response) {
                if (response.isSuccessful()) {
                    switchOfBannerResult(response.body());
                }
            }

            @Override
            public void onFailure (Call<StoreBannerBean> call, Throwable t) {

            }
        });
    }

    /**
     * 判断轮播图结果
     */
    private void switchOfBannerResult (StoreBannerBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                List<StoreBannerBean.DataBean> data = body.getData();
                adapter.setBannerDatas(data);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 获取分类数据
     */
    private void getClassify () {
        String method = "goods_class";
        String tempSign = os + method + "<SIGN_SALT>";
        String sign = UiUtils.md5(tempSign);
        Call<ClassifyBean> call = MyApp.getNetApi().getClassify(os, method, sign);
        call.enqueue(new Callback<ClassifyBean>() {
            @Override
            public void onResponse (Call<ClassifyBean> call, Response<ClassifyBean> response) {
                if (response.isSuccessful()) {
                    switchOfClassifyResult(response.body());
                }
            }

            @Override
            public void onFailure (Call<ClassifyBean> call, Throwable t) {

            }
        });
    }

    /**
     * 处理分类请求结果
     */
    private void switchOfClassifyResult (ClassifyBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                List<ClassifyBean.DataBean> data = body.getData();
                // The data is copied into a new ArrayList before it goes to the adapter, and no
                // notifyDataSetChanged follows here, unlike in the banner and list handlers.
                ArrayList<ClassifyBean.DataBean> datalist = new ArrayList<>();
                datalist.addAll(data);
                adapter.setClassifyDatas(datalist);
                break;
        }
    }


    /**
     * 获取排序系列数据
     */
    private void getDataOfPrice () {
        String method = "goods_sort";
        // goods_sort signs os, method, limit, sorts and sorts_name in that order; pid is sent but
        // not signed.
        String tempSign = os + method + limit + sorts + sorts_name + "<SIGN_SALT>";
        String sign = UiUtils.md5(tempSign);
        final int query = queryId;
        Call<StoreDefaultListBean> call = MyApp.getNetApi().getSortList(os, method, pid, sorts, sorts_name, limit, sign);
        call.enqueue(new Callback<StoreDefaultListBean>() {
            @Override
            public void onResponse (Call<StoreDefaultListBean> call, Response<StoreDefaultListBean> response) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (response.isSuccessful() && query == queryId) {
                    switchOfPriceResult(response.body());
                }
            }

            @Override
            public void onFailure (Call<StoreDefaultListBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * 处理价格返回的结果
     */
    private void switchOfPriceResult (StoreDefaultListBean body) {
        // Same handling as the default list: on status 0 the page is appended and limit advances.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                limit++;
                List<StoreDefaultListBean.DataBean> data = body.getData();
                defaultList.addAll(data);
                adapter.setDatas(defaultList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 刷新视图
     * 按照不同的需求，按照不同的类型刷新数据到视图数据适配器中
     */
    private void refrashData (int xrType, String xrId) {
        // Bumped before any state changes, so replies to requests already in flight are ignored.
        // An xrType outside 0..3 still bumps it but starts no request.
        queryId++;
        switch (xrType) {
            case 0://根据分类获取数据
                // In a category query, sorts keeps whatever direction the last sort button left.
                pid = xrId;
                sorts_name = "2";
                limit = 1;
                if (!defaultList.isEmpty()) {
                    defaultList.clear();
                }
                getDataOfPrice();
                break;
            case 1://获取默认列表
                limit = 1;
                if (!defaultList.isEmpty()) {
                    defaultList.clear();
                }
                pid = "";
                getDataOfDefaul();
                break;
            case 2://筛选获取数据
                pid = "";
                sorts_name = "0";
                limit = 1;
                // Each tap flips the direction: from "desc", the first tap requests "asc" and the
                // next "desc". Types 2 and 3 share sorts, so switching buttons also flips it.
                if (sorts.equals("desc")) {
                    sorts = "asc";
                } else {
                    sorts = "desc";
                }
                if (!defaultList.isEmpty()) {
                    defaultList.clear();
                }
                getDataOfPrice();
                break;
            case 3:
                pid = "";
                sorts_name = "1";
                limit = 1;
                if (sorts.equals("desc")) {
                    sorts = "asc";
                } else {
                    sorts = "desc";
                }
                if (!defaultList.isEmpty()) {
                    defaultList.clear();
                }
                getDataOfPrice();
                break;
        }
    }


    /**
     * 加载更多获取数据
     */
    private void getMoreData (int xrType, String xrId) {
        // Load-more leaves limit, sorts and queryId untouched, so it fetches the next page of the
        // current query and its reply is accepted.
        switch (xrType) {
            case 0://根据分类获取数据
                pid = xrId;
                sorts_name = "2";
                getDataOfPrice();
                break;
            case 1://获取默认列表
                pid = "";
                getDataOfDefaul();
                break;
            case 2://筛选获取数据
                pid = "";
                sorts_name = "0";
                getDataOfPrice();
                break;
            case 3:
                pid = "";
                sorts_name = "1";
                getDataOfPrice();
                break;
        }

    }

    /**
     * 刷新当前数据
     */
    private void getRefreshData (int xrType, String xrId) {
        // Unlike refrashData, this does not flip the direction, so pulling down repeats the
        // current sort from page 1. limit and the list are reset for every type, even one outside
        // 0..3.
        limit = 1;
        defaultList.clear();
        queryId++;
        switch (xrType) {
            case 0://根据分类获取数据
                pid = xrId;
                sorts_name = "2";
                getDataOfPrice();
                break;
            case 1://获取默认列表
                pid = "";
                getDataOfDefaul();
                break;
            case 2://筛选获取数据
                pid = "";
                sorts_name = "0";
                getDataOfPrice();
                break;
            case 3:
                pid = "";
                sorts_name = "1";
                getDataOfPrice();
                break;
        }
    }
}
