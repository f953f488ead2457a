/*
 * Builds a scrolling feed screen from five server lists (banner, recommended, paged news, original
 * and teacher images), each fetched by its own Retrofit request and written into one shared
 * HeaderBottomAdapter. Pull-down and load-more move the news page counter limit, and the news
 * callbacks step it back when a page fails. A scroll listener stops the shared list video once its
 * playing row leaves the screen. Every callback writes to the adapter created in initView, so
 * initView must run before any response arrives, and setListVideoUtil must come before initView
 * for the adapter to get the player helper.
 */
package com.galnovex.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.HeaderBottomAdapter;
import com.galnovex.bean.BannerBean;
import com.galnovex.bean.NewsBean;
import com.galnovex.bean.OriginalBean;
import com.galnovex.bean.RecommendBean;
import com.galnovex.bean.TeacherImageBean;
import com.galnovex.listener.IRefreshData;
import com.galnovex.utils.CacheUtil;
import com.galnovex.yx.search.YxSearchTagActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindFragment extends BaseFragment implements IRefreshData{


    /**
     * Assigned by FindFragment$$ViewBinder, which is why these view fields are not private.
     */
    RecyclerView rvFirst;

    XRefreshView xvRefresh;
    TextView tv_title_bar;

    EditText search_title;

    LinearLayout iv_title_search;

    /**
     * Set from the class name in initView and used as the log tag, so it is null before initView.
     */
    private String TAG;

    private HeaderBottomAdapter adapter;
    /**
     * Holds the news rows of every page loaded so far; it is cleared when a page-1 result arrives
     * and then handed to the adapter whole.
     */
    private ArrayList<NewsBean.DataBean> newsList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private FrameLayout videoFullContainer;

    /**
     * Current news page, starting at 1: load-more raises it, pull-down resets it, and rollBackPage
     * lowers it after a failed page.
     */
    private int limit = 1;

    private boolean isBanner = false;
    private boolean isNews = true;
    private boolean isOriginal = false;
    ListVideoUtil listVideoUtil;
    /**
     * Bounds of the rows on screen, updated on every scroll and compared with the playing row's
     * position.
     */
    int lastVisibleItem;

    int firstVisibleItem;

    /**
     * Status codes read from the response body; in every switch below, only RESPONSE_SUCCESS
     * changes the adapter.
     */
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;
    private final int RESPONSE_ERROR_PARMS = 1002;
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_SERVER = 500;

    private float startX = 0.0F;
    private float startY = 0.0F;

    @Override
    protected int getViewId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
        iv_title_search.setVisibility(View.VISIBLE);
        // An alpha of 56 out of 255 leaves the search box background about 22% opaque.
        search_title.getBackground().setAlpha(56);
        Drawable drawable = getResources().getDrawable(R.drawable.search_title_btn);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first (here 44
        // by 44 pixels) or the icon is not drawn at a size.
        drawable.setBounds(0, 0, 44, 44);
        search_title.setCompoundDrawables(drawable ,null, null, null);
        tv_title_bar.setVisibility(View.GONE);

        TAG = getClass().getSimpleName();

        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFirst.setLayoutManager(mLayoutManager);

        xvRefresh.setPullLoadEnable(true);
        xvRefresh.setPullRefreshEnable(true);
        xvRefresh.requestDisallowInterceptTouchEvent(false);

        xvRefresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A pull-down resets to page 1 before the request, so the response replaces the
                // rows instead of duplicating them once it arrives.
                limit = 1;
                getDataOfNews();

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The counter rises before the request so the request asks for the next page;
                // after the first load, limit goes from 1 to 2.
                limit++;
                getDataOfNews();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

        // One adapter holds every section (banner, recommended, news, original, images); each
        // response replaces only its own section.
        adapter = new HeaderBottomAdapter(act, xvRefresh);
        rvFirst.setAdapter(adapter);
        // Passes the helper held at this moment, so a later setListVideoUtil call does not reach
        // the adapter.
        adapter.setListVideoUtil(listVideoUtil);
        rvFirst.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: rows 3 to 7 are visible and the video plays at position 2, which is
                // below firstVisibleItem, so the player is released.
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (listVideoUtil != null) {
                    if (listVideoUtil.getPlayPosition() >= 0) {
                        //当前播放的位置
                        int position = listVideoUtil.getPlayPosition();
                        //对应的播放列表TAG
                        if (listVideoUtil.getPlayTAG().equals("FindFragment") && (position < firstVisibleItem || position > lastVisibleItem)) {

                            //播放项滑出可见范围时释放视频
                            StandardGSYVideoPlayer.releaseAllVideos();
                            listVideoUtil.releaseVideoPlayer();
                            // Rebinds every row so the row whose player was released is redrawn.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });




        // Focusing the box opens the search screen instead of taking input here; the click
        // listener below covers taps while the box already has focus, which fire no new focus
        // change.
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
            public void onClick(View v) {
                Intent iScience = new Intent(act, YxSearchTagActivity.class);
                act.startActivity(iScience);
            }
        });
    }

    // 关闭键盘
    public void hideKeyboard(View v) {
        // Uses the given view's window token to close the soft keyboard for that window.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    @Override
    protected void initData() {
        // All four requests are started at once and may answer in any order; each callback updates
        // only its own section.
        getDataOfBanner();
        getDataOfUpBanner();
        getDataOfNews();
        getDataOfOriginal();
    }

    private void getDataOfOriginal() {
        String os = "1";
        String index = "original";
        // The token is the MD5 of os, index and a fixed suffix; only the news request also hashes
        // in the page.
        String token = UiUtils.md5(os+index+"API_SALT_PLACEHOLDER");
        // The study_section value comes from CacheUtil and is 0 if nothing is stored.
        Call<OriginalBean> call = MyApp.getNetApi().getOriginalList(os, index, token, CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new Callback<OriginalBean>() {
            @Override
            public void onResponse(Call<OriginalBean> call, Response<OriginalBean> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "原创乐趣列表成功");
                    switchOfOriginalResult(response.body());
                } else {
                    Log.d(TAG, "原创乐趣列表失败：" + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<OriginalBean> call, Throwable t) {
                Log.d(TAG, "原创乐趣列表失败");
            }
        });
    }

    private void getDataOfNews() {

        String os = "1";
        String index = "news";
        // Hashing limit gives each page its own token; page 2 hashes the string "1news2" followed
        // by the suffix.
        String token = UiUtils.md5(os+index+limit+"API_SALT_PLACEHOLDER");

        Call<NewsBean> call = MyApp.getNetApi().getNewsList(os, index, limit, token, CacheUtil.getInt(act, "study_section", 0));
        // The request's page is captured here, because limit may have changed by the time the
        // callback runs.
        final int page = limit;
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                // Both indicators are stopped whichever gesture started the request, so neither
                // stays spinning.
                xvRefresh.stopRefresh();
                xvRefresh.stopLoadMore();
                if (response.isSuccessful()) {
                    Log.d(TAG, "新闻列表成功");
                    switchOfNewsResult(response.body());
                    // A successful HTTP reply with a non-zero status still counts as a failed page
                    // for the counter.
                    if (response.body().getStatus() != RESPONSE_SUCCESS) {
                        rollBackPage(page);
                    }
                } else {
                    Log.d(TAG, "新闻列表失败:" + response.errorBody());
                    rollBackPage(page);
                }
            }

            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
                xvRefresh.stopRefresh();
                xvRefresh.stopLoadMore();
                Log.d(TAG, "新闻列表失败");
                rollBackPage(page);
            }
        });
    }

    /**
     * Steps the page counter back after a failed load-more, so the same page is asked for again.
     */
    private void rollBackPage(int page) {
        // Example: a load-more for page 3 fails while limit is still 3, so limit drops to 2 and
        // the next load-more asks for page 3 again. If a pull-down reset limit to 1 meanwhile,
        // limit no longer equals page and nothing changes. Page 1 is never stepped back, so limit
        // stays at least 1.
        if (page > 1 && limit == page) {
            limit--;
        }
    }


    private void getDataOfBanner() {

        String os = "1";
        String index = "banner";
        String token = UiUtils.md5(os+index+"API_SALT_PLACEHOLDER");

        Call<BannerBean> call = MyApp.getNetApi().getBanner(os, index, token);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {

                if (response.isSuccessful()) {
                    Log.d(TAG, "请求banner成功：" + call.toString());
                    BannerBean body = response.body();
                    switchOfBannerResult(body);
                } else {
                    Log.d(TAG, "请求banner失败：" + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                Log.d(TAG, "请求banner失败：" + call.toString());
            }
        });
    }

    private void switchOfBannerResult(BannerBean body) {

        int status = body.getStatus();
        // Token, server, empty and parameter errors, and any code not listed, leave the banner
        // section unchanged.
        switch (status) {
            case RESPONSE_ERROR_TOKEN:
                // 验证失败
                break;
            case RESPONSE_ERROR_SERVER:
                // 服务器错误
                break;
            case RESPONSE_ERROR_NULL:
                // 数据为空
                break;
            case RESPONSE_ERROR_PARMS:
                // 参数错误
                break;
            case RESPONSE_SUCCESS:
                // 成功
                adapter.setBannerDatas(body.getData());
                adapter.notifyDataSetChanged();

                break;
        }
    }

    private void switchOfNewsResult(NewsBean body) {

        int status = body.getStatus();
        switch (status) {
            case RESPONSE_ERROR_TOKEN:
                // 验证失败
                break;
            case RESPONSE_ERROR_SERVER:
                // 服务器错误
                break;
            case RESPONSE_ERROR_NULL:
                // 数据为空
                break;
            case RESPONSE_ERROR_PARMS:
                // 参数错误
                break;
            case RESPONSE_SUCCESS:
                // 成功
                List<NewsBean.DataBean> data = body.getData();
                // Page 1 (a first load or pull-down) replaces the rows; a later page such as 2 is
                // appended after the rows already shown.
                if (limit == 1) {
                    newsList.clear();
                }
                newsList.addAll(data);
                adapter.setNewsDatas(newsList);
                adapter.notifyDataSetChanged();

                break;
        }
    }

    private void switchOfOriginalResult(OriginalBean body) {

        int status  = body.getStatus();
        switch (status) {
            case RESPONSE_ERROR_TOKEN:
                // 验证失败
                break;
            case RESPONSE_ERROR_SERVER:
                // 服务器错误
                break;
            case RESPONSE_ERROR_NULL:
                // 数据为空
                break;
            case RESPONSE_ERROR_PARMS:
                // 参数错误
                break;
            case RESPONSE_SUCCESS:
                // 成功
                adapter.setOriginalDatas(body.getData());
                adapter.notifyDataSetChanged();

                break;
        }
    }

    private void getDataOfUpBanner() {

        String os = "1";
        String index = "index";
        String token = UiUtils.md5(os+index+"API_SALT_PLACEHOLDER");
        Call<RecommendBean> call = MyApp.getNetApi().getRecommend(os, index, token);
        call.enqueue(new Callback<RecommendBean>() {
            @Override
            public void onResponse(Call<RecommendBean> call, Response<RecommendBean> response) {
                if (response.isSuccessful()) {
                    switchOfRecommendResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<RecommendBean> call, Throwable t) {

            }
        });
    }

    private void switchOfRecommendResult(RecommendBean body) {

        // The status is turned into text, so only "0" matches and any other value leaves the
        // recommended section unchanged.
        String status = String.valueOf(body.getStatus());
        switch(status) {
                // 成功
            case "0":
                List<RecommendBean.DataBean> data = body.getData();
                adapter.setUpBannerData(data);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void FragmentRefresh() {

    }

    /**
     * 获取老师图片列表
     */
    private void getDataOfImage() {
        String os = "1";
        String index = "muke_list";
        String token = UiUtils.md5(os+index+"API_SALT_PLACEHOLDER");
        Call<TeacherImageBean> call = MyApp.getNetApi().getImageList(os, index, token);
        call.enqueue(new Callback<TeacherImageBean>() {
            @Override
            public void onResponse(Call<TeacherImageBean> call, Response<TeacherImageBean> response) {
                if (response.isSuccessful()) {
                    switchOfCKResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<TeacherImageBean> call, Throwable t) {

            }
        });
    }

    private void switchOfCKResult(TeacherImageBean body) {
        // Compares with the literal 0, the same value as RESPONSE_SUCCESS; other statuses leave
        // the image section unchanged.
        if (body.getStatus() == 0) {
            // 成功
            List<TeacherImageBean.DataBean> imageDatas = body.getData();

            adapter.setTeacherImageDatas(imageDatas);
            adapter.notifyDataSetChanged();
        }

    }
    /**
     * The scroll listener reads this field on each scroll, so a helper set later is still used for
     * releasing the video, though the adapter keeps the one passed in initView.
     */
    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

}
