/*
 * Shows a paged news list with inline video playback and a header description, both fetched with
 * Retrofit. initData requests the first page and the description. The list pages through limit,
 * which refresh resets to 1 and each successful response advances, while switchOfCKResult replaces
 * or appends to dataList. A ListVideoUtil shared with the adapter plays the videos, and a scroll
 * listener releases the playing video once its row leaves the visible range. Lifecycle callbacks
 * pause, resume and release the player, and back first leaves full screen.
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

public class ScienceVideoActivity extends ActivityExe {
    TextView tvTitle;
    RelativeLayout ivReturn;
    FrameLayout fullScreen;
    ImageView ivTitle;
    TextView tvDescribe;
    XRefreshView xvFrashCourseAct;
    RecyclerView rvCourseAct;

    private LinearLayoutManager mLayoutManager;
    ListVideoUtil listVideoUtil;
    private ChuangKeAdapter chuangKeAdapter;
    /**
     * Updated on every scroll and compared with the playing position to decide when to release the
     * video.
     */
    int firstVisibleItem, lastVisibleItem;   //滑动时第一个、最后一个item的下标

    /**
     * Page number sent with the next list request; it starts at 1 and advances only after a page
     * arrives with the success status.
     */
    private int limit = 1;
    /**
     * Values of the status field in response bodies; only RESPONSE_SUCCESS changes the list.
     */
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;   //token错误
    private final int RESPONSE_ERROR_PARMS = 1002;  //parms错误
    private final int RESPONSE_ERROR_NULL = 1003;  //解析错误
    private final int RESPONSE_ERROR_SERVER = 500; //服务器报错
    /**
     * Collects every page loaded since the last refresh and is passed to the adapter as a whole.
     */
    private ArrayList<NewsBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_course_video;
    }

    @Override
    protected void initView() {
        tvTitle.setText("研学头条");
        ivTitle.setImageResource(R.mipmap.toutiao);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseAct.setLayoutManager(mLayoutManager);
        chuangKeAdapter = new ChuangKeAdapter(act);
        rvCourseAct.setAdapter(chuangKeAdapter);

        // 下拉刷新，上拉加载
        xvFrashCourseAct.setPullLoadEnable(true);
        xvFrashCourseAct.setPullRefreshEnable(true);
        xvFrashCourseAct.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Resets the page before fetching, so refreshed results replace the old ones
                // instead of appending once they arrive.
                limit = 1;
                getDataOfChuangKe();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            // Load more requests page limit as it stands, which the last successful response has
            // already advanced; for example, after page 1 arrives, limit is 2.
            @Override
            public void onLoadMore(boolean isSilence) {
                getDataOfChuangKe();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });


        // The same ListVideoUtil instance is passed to the adapter, so the play position and tag
        // read in the scroll listener come from that shared object. fullScreen receives the player
        // when it goes full screen.
        listVideoUtil = new ListVideoUtil(this);
        listVideoUtil.setFullViewContainer(fullScreen);
        listVideoUtil.setHideStatusBar(true);
        chuangKeAdapter.setListVideoUtil(listVideoUtil);



        // 滑出可见范围时释放正在播放的视频
        rvCourseAct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 后去当前第一个可见的item的下标
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // 后去当前最后一个可见的item的下标
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // 如果当前列表有视频在播放
                if (listVideoUtil.getPlayPosition() >= 0) {
                    // 得到播放的视频的item的position
                    int position = listVideoUtil.getPlayPosition();
                    // Only a player tagged "CourseVideoActivity" is handled here. For example,
                    // with rows 3 to 7 visible and the video at position 1, the video is released
                    // and the adapter is told to rebind all rows.
                    if (listVideoUtil.getPlayTAG().equals("CourseVideoActivity")) {
                        //对应的播放列表TAG
                        if (position < firstVisibleItem || position > lastVisibleItem) {
                            // 如果滑动的当前视频不在播放的视频范围之内，效果未播放视频效果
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
        // backFromWindowFull returns true when it has just left full screen; that back press is
        // then consumed and the activity stays open.
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to the shared video manager, so the current video does not keep
        // running while the screen is in the background.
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
        // Releases the list player and then all standard players when the activity is destroyed.
        listVideoUtil.releaseVideoPlayer();
        StandardGSYVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void initData() {
        // The two requests run independently, and their responses may arrive in either order.
        getDataOfChuangKe();
        getDescribe();
    }

    private void getDataOfChuangKe() {
        String port = "1";
        String keyword = "technology";
        // The sign covers the same port, keyword and page that are sent, so it must be computed
        // from the current limit. The last request argument is the cached study_section value, or
        // 0 when none is stored.
        String sign = UiUtils.md5(port + keyword + limit + "SIGN_SALT_PLACEHOLDER");
        Call<NewsBean> call = MyApp.getNetApi().getScienceList(
                port, keyword, limit, sign,CacheUtil.getInt(act,"study_section",0));
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                // Both indicators are stopped on response and on failure, so the refresh view is
                // not left loading. A response with an HTTP error status leaves the list
                // untouched.
                xvFrashCourseAct.stopRefresh();
                xvFrashCourseAct.stopLoadMore();
                if (response.isSuccessful()) {
                    NewsBean body = response.body();
                    switchOfCKResult(body);
                }
            }

            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
                xvFrashCourseAct.stopRefresh();
                xvFrashCourseAct.stopLoadMore();
            }
        });
    }

    private void switchOfCKResult(NewsBean body) {
        int status = body.getStatus();
        switch (status) {
            case RESPONSE_SUCCESS:   //正常
                // On page 1 the old list is dropped so that a refresh replaces it, while later
                // pages append. For example, refresh sets limit to 1; the response then clears
                // dataList, adds page 1 and leaves limit at 2, and the next load more fetches page
                // 2 and appends it.
                if (limit == 1) {
                    dataList.clear();
                }
                limit++;
                List<NewsBean.DataBean> data = body.getData();
                dataList.addAll(data);
                chuangKeAdapter.setmDatas(dataList);
                chuangKeAdapter.notifyDataSetChanged();
                break;
            // Error statuses, and any status not listed, leave the list, the adapter and limit
            // unchanged, so the next load asks for the same page again.
            case RESPONSE_ERROR_TOKEN:  //token错误
                break;
            case RESPONSE_ERROR_PARMS:  //parms错误
                break;
            case RESPONSE_ERROR_NULL:  //解析错误
                break;
            case RESPONSE_ERROR_SERVER:  //服务器报错
                break;
        }
    }

    private void getDescribe() {
        String port = "1";
        String keyword = "news_class_descript";
        // The description is always requested for class id 4, and the sign is built from the same
        // three values that are sent.
        String news_class_id = "4";
        String sign = UiUtils.md5(port + keyword + news_class_id + "SIGN_SALT_PLACEHOLDER");
        Call<NewsDescribeBean> call = MyApp.getNetApi().getNewsDescribe(port, keyword, news_class_id, sign);
        call.enqueue(new Callback<NewsDescribeBean>() {
            @Override
            public void onResponse(Call<NewsDescribeBean> call, Response<NewsDescribeBean> response) {
                if (response.isSuccessful()){
                    NewsDescribeBean describeBean = response.body();
                    switchOfNewsDescribeResult(describeBean);
                }
            }

            // A failed description request is ignored, leaving tvDescribe as the layout set it.
            @Override
            public void onFailure(Call<NewsDescribeBean> call, Throwable t) {

            }
        });
    }

    private void switchOfNewsDescribeResult(NewsDescribeBean body) {
        // The numeric status is compared as a string, and only "0" shows a description. That case
        // takes the first entry of the data list, so it expects at least one entry.
        String status = String.valueOf(body.getStatus());
        switch (status){
            case "0":
                List<NewsDescribeBean.DataBean> data = body.getData();
                NewsDescribeBean.DataBean dataBean = data.get(0);
                tvDescribe.setText(dataBean.getDescribes());
                break;
        }
    }
}
