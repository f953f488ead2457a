/*
 * Shows a pageable list of rows with inline video, loaded through pull-to-refresh and load-more on
 * an XRefreshView. initView wires the adapter, the refresh listener and one ListVideoUtil whose
 * full-screen container is the bound FrameLayout. initData then sends the first list request and a
 * separate request for the header description. The page counter limit is shared state: a
 * successful list response clears the rows when limit is 1, then increments it and appends the new
 * rows, while a refresh resets it to 1. The scroll listener and the lifecycle overrides release
 * the list player when its row or the activity goes away.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.ChuangKeAdapter;
import com.galnovex.bean.NewsBean;
import com.galnovex.bean.NewsDescribeBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseVideoActivity extends ActivityExe {
    /**
     * Next page to request. It starts at 1 and is advanced only by a successful response in
     * switchOfCKResult.
     */
    private int limit = 1;
    private final int RESPONSE_SUCCESS = 0;//访问成功--0
    private final int RESPONSE_ERROR_TOKEN = 1001;//token错误--1001
    private final int RESPONSE_ERROR_PARMS = 1002;//参数错误--1002
    private final int RESPONSE_ERROR_NULL = 1003;//没有数据--1003
    private final int RESPONSE_ERROR_SERVER = 500;//服务器错误--500
    /**
     * Holds the rows of every loaded page; the same list instance is handed to the adapter on each
     * page.
     */
    private ArrayList<NewsBean.DataBean> dataList = new ArrayList<>();
    private ChuangKeAdapter chuangKeAdapter;
    ListVideoUtil listVideoUtil;
    /**
     * Recomputed on every scroll event and compared with the playing position.
     */
    int firstVisibleItem, lastVisibleItem;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected int getContentView() {
        return R.layout.activity_course_video;
    }

    @Override
    protected void initView() {

        tvTitle.setText("教育资讯");
        ivTitle.setImageResource(R.mipmap.stedn);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseAct.setLayoutManager(mLayoutManager);
        chuangKeAdapter = new ChuangKeAdapter(act);
        rvCourseAct.setAdapter(chuangKeAdapter);
        // Both gestures end in getDataOfChuangKe, so which page is fetched depends only on the
        // current value of limit.
        xvFrashCourseAct.setPullLoadEnable(true);
        xvFrashCourseAct.setPullRefreshEnable(true);
        xvFrashCourseAct.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Reset the page before requesting, so that the reloaded first page replaces the
                // earlier rows instead of being appended to them once it arrives.
                limit = 1;
                getDataOfChuangKe();
            }

            @Override
            public void onRefresh(boolean isPullDown) {


            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Requests page limit, which the previous success already advanced. For example,
                // after page 1 loads limit is 2, so this fetches page 2 and appends it.
                getDataOfChuangKe();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        // One ListVideoUtil is shared with the adapter, so the scroll listener and lifecycle
        // methods query and release the same player the rows use.
        listVideoUtil = new ListVideoUtil(this);
        listVideoUtil.setFullViewContainer(fullScreen);
        listVideoUtil.setHideStatusBar(true);
        chuangKeAdapter.setListVideoUtil(listVideoUtil);


        rvCourseAct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // For example, if row 3 is playing and rows 5 to 9 are visible, 3 is below 5, so
                // the player is released. Only a player started under this activity's tag is
                // affected.
                if (listVideoUtil.getPlayPosition() >= 0) {
                    //大于等于0说明有播放,//当前播放的位置
                    int position = listVideoUtil.getPlayPosition();
                    //对应的播放列表TAG
                    if (listVideoUtil.getPlayTAG().equals("CourseVideoActivity")) {

                        //滑出可见范围后释放播放器
                        if (position < firstVisibleItem || position > lastVisibleItem) {


                            // Stops every standard player and the list player, then rebinds all
                            // rows so the row that was playing is bound again.
                            StandardGSYVideoPlayer.releaseAllVideos();
                            listVideoUtil.releaseVideoPlayer();
                            chuangKeAdapter.notifyDataSetChanged();
                        }

                    }
                }

            }
        });

    }


    @Override
    public void onBackPressed() {

        // backFromWindowFull returns true when it handled the back press itself, such as leaving
        // full-screen playback; only otherwise does the activity close.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes playback through the library-wide manager in step with the activity.
        GSYVideoManager.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On destruction, releases the list player first and then every standard player.
        listVideoUtil.releaseVideoPlayer();
        StandardGSYVideoPlayer.releaseAllVideos();

    }

    @Override
    protected void initData() {
        // The two requests run independently, and either may finish first.
        getDataOfChuangKe();
        getDescribe();
    }


    private void getDataOfChuangKe() {
        String os = "1";
        String index = "chuangke";
        // The token is the MD5 of os, index and the page number followed by a fixed string, so it
        // changes with every page. For example, page 2 hashes "1chuangke2" followed by that
        // string.
        String token = UiUtils.md5(os + index + limit + "TOKEN_SALT_PLACEHOLDER");
        // Also sends the cached study_section value, which is 0 when none is stored.
        Call<NewsBean> call = MyApp.getNetApi().getCKList(os, index, limit, token, CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                // Both indicators are stopped first in either callback, so the spinner ends even
                // when the response is unsuccessful or the call fails.
                xvFrashCourseAct.stopLoadMore();
                xvFrashCourseAct.stopRefresh();

                // Non-2xx responses are dropped without touching the rows or the page counter.
                if (response.isSuccessful()) {
                    switchOfCKResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
                xvFrashCourseAct.stopLoadMore();
                xvFrashCourseAct.stopRefresh();
            }
        });
    }


    /**
     * Only status 0 changes state. Any other code leaves the rows and limit as they were, so the
     * next load-more asks for the same page again.
     */
    private void switchOfCKResult(NewsBean body) {
        int status = body.getStatus();
        switch (status) {
            case RESPONSE_SUCCESS:
                List<NewsBean.DataBean> data = body.getData();
                // Page 1 replaces the rows. For example, after a refresh limit is 1, so the old
                // rows are cleared, limit becomes 2 and the new rows are appended.
                if (limit == 1) {
                    dataList.clear();
                }
                limit++;
                dataList.addAll(data);
                // The adapter receives the same list object on every page, and
                // notifyDataSetChanged rebinds every row.
                chuangKeAdapter.setmDatas(dataList);
                chuangKeAdapter.notifyDataSetChanged();
                break;
            case RESPONSE_ERROR_NULL:

                break;
            case RESPONSE_ERROR_PARMS:

                break;
            case RESPONSE_ERROR_TOKEN:

                break;
            case RESPONSE_ERROR_SERVER:

                break;


        }
    }

    /**
     * 获取介绍文字
     */
    private void getDescribe() {
        String os = "1";
        String index = "news_class_descript";
        String news_toke = "1";
        // Uses the same token scheme as the list request, with index news_class_descript and a
        // fixed third value of 1. A failed call leaves tvDescribe with whatever text it already
        // had.
        String token = UiUtils.md5(os + index + news_toke + "TOKEN_SALT_PLACEHOLDER");
        Call<NewsDescribeBean> call = MyApp.getNetApi().getNewsDescribe(os, index, news_toke, token);
        call.enqueue(new Callback<NewsDescribeBean>() {
            @Override
            public void onResponse(Call<NewsDescribeBean> call, Response<NewsDescribeBean> response) {
                if (response.isSuccessful()) {
                    switchOfNewsDescribeResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<NewsDescribeBean> call, Throwable t) {

            }
        });
    }

    private void switchOfNewsDescribeResult(NewsDescribeBean body) {
        // Status is compared as text, so an int status of 0 matches case "0". Only that case sets
        // the description, taken from the first data element.
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                List<NewsDescribeBean.DataBean> data = body.getData();
                NewsDescribeBean.DataBean dataBean = data.get(0);
                tvDescribe.setText(dataBean.getDescribes());
                break;
            case "1001":

                break;
            case "1002":

                break;
            case "1003":

                break;
            case "500":

                break;


        }
    }

    /**
     * These fields are package-private so the binder in the same package can assign and clear
     * them.
     */
    TextView tvTitle;
    RelativeLayout ivReturn;
    FrameLayout fullScreen;
    ImageView ivTitle;
    TextView tvDescribe;
    XRefreshView xvFrashCourseAct;
    RecyclerView rvCourseAct;
}
