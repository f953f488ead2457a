/*
 * Lists the user's work items in a vertical RecyclerView whose rows play video through one shared
 * ListVideoUtil. initView gives the util a full-screen container and adds a scroll listener. That
 * listener shrinks the playing video into a floating window when its row leaves the screen and
 * restores it when the row returns. firstVisibleItem and lastVisibleItem carry the visible range
 * from that listener to the small-window close callback. initData posts a signed request, and
 * switchOfMyWorkResult loads the rows. Back presses and destruction go to the video player first.
 */
package com.galnovex.activity;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.ActMyworkAdapter;
import com.galnovex.bean.MyWorkBean;
import com.galnovex.listener.SampleListener;
import com.galnovex.utils.CacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyworkActivity extends ActivityExe {
    /**
     * limit is sent with each request and folded into the signature. As an int it is concatenated
     * as its digits, so 1 adds "1".
     */
    private int limit = 1;
    RelativeLayout ivReturn;
    TextView tvTitle;
    RecyclerView rvMywork;
    private ActMyworkAdapter adapter;

    LinearLayoutManager linearLayoutManager;
    /**
     * Both values are updated on every scroll and read by onQuitSmallWidget. They stay 0 until the
     * first scroll.
     */
    int firstVisibleItem;
    int lastVisibleItem;
    FrameLayout videoFullContainer;
    ListVideoUtil listVideoUtil;


    @Override
    protected int getContentView() {
        return R.layout.activity_mywork;
    }


    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyworkActivity.this.finish();
            }
        });
        tvTitle.setText("我的作业");
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMywork.setLayoutManager(linearLayoutManager);
        adapter = new ActMyworkAdapter(act);
        rvMywork.setAdapter(adapter);

        //listVideoUtil的设置
        listVideoUtil = new ListVideoUtil(this);
        listVideoUtil.setFullViewContainer(videoFullContainer);
        listVideoUtil.setHideStatusBar(true);
        adapter.setListVideoUtil(listVideoUtil);
        rvMywork.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Debuger.printfLog("firstVisibleItem " + firstVisibleItem + " lastVisibleItem " + lastVisibleItem);

                // Only a video that is playing (position 0 or more) under the exact tag
                // "MyWorkActivity" is managed here.
                if (listVideoUtil.getPlayPosition() >= 0 && listVideoUtil.getPlayTAG().equals("MyWorkActivity")) {

                    int position = listVideoUtil.getPlayPosition();
                    // For example, with rows 3 to 6 visible, a video at row 8 is off screen. It
                    // shrinks to a 150dp square window unless it is already small or full screen.
                    // Scrolling back until row 8 is visible returns it to its row.
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        if (!listVideoUtil.isSmall() && !listVideoUtil.isFull()) {
                            //小窗口
                            int size = CommonUtil.dip2px(MyworkActivity.this, 150);
                            listVideoUtil.showSmallVideo(new Point(size, size), true, true);
                        }
                    } else {
                        if (listVideoUtil.isSmall()) {
                            listVideoUtil.smallVideoToNormal();
                        }
                    }
                }
            }
        });

        listVideoUtil.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                Debuger.printfLog("Duration " + listVideoUtil.getDuration() + " CurrentPosition " + listVideoUtil.getCurrentPositionWhenPlaying());
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                super.onQuitSmallWidget(url, objects);
                // Closing the small window while the video's row is still off screen releases the
                // player and redraws every row. If the row is visible, the video is left alone.
                if (listVideoUtil.getPlayPosition() >= 0 && listVideoUtil.getPlayTAG().equals("MyWorkActivity")) {
                    int position = listVideoUtil.getPlayPosition();
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        listVideoUtil.releaseVideoPlayer();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // backFromFull returns true when it has left full-screen playback, so that press is
        // consumed instead of closing the activity.
        if (listVideoUtil.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases this list's player and then every GSYVideoPlayer instance, so no playback
        // outlives the activity.
        listVideoUtil.releaseVideoPlayer();
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void initData() {
        String os = "1";
        String index = "chuangke";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // For example, with user_id "42" the hashed text is "1chuangke421" followed by the fixed
        // suffix. os, index, user_id and limit are passed to the call in that same order.
        String md5Url = UiUtils.md5(os + index + user_id + limit + "SIGN_SALT_PLACEHOLDER");

        Call<MyWorkBean> call = MyApp.getNetApi().postMyWorkList(os, index, user_id, limit, md5Url);
        call.enqueue(new Callback<MyWorkBean>() {
            @Override
            public void onResponse(Call<MyWorkBean> call, Response<MyWorkBean> response) {
                // An unsuccessful response or a network failure leaves the list as it was, and no
                // message is shown.
                if (response.isSuccessful()) {
                    switchOfMyWorkResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<MyWorkBean> call, Throwable t) {

            }
        });

    }

    private void switchOfMyWorkResult(MyWorkBean body) {
        // String.valueOf turns the status into text, so only a status whose text is "0" fills the
        // list, and any other status is ignored.
        String s = String.valueOf(body.getStatus());
        switch (s) {
            case "0":
                List<MyWorkBean.DataBean> data = body.getData();
                // Each load replaces the adapter's rows rather than appending, then
                // notifyDataSetChanged redraws them.
                adapter.setFirstData(data);
                adapter.notifyDataSetChanged();
                break;
        }
    }

}
