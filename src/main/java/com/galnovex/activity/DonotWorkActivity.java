/*
 * Shows the detail of one homework item passed in the launching Intent, in a list whose rows can
 * play video inline. initView reads the optional endTime and the serialized MyWorkBean.DataBean,
 * then configures the adapter from the item's completed and type values. Results delivered to
 * onActivityResult switch the adapter out of its donot state, replace the shown attachments and
 * store the cached isFinishHomework flag. The shared ListVideoUtil is released when its playing
 * row scrolls out of view and when the activity is destroyed.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionutil.PermissionUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.adapter.DonotAdapter;
import com.galnovex.bean.MyWorkBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class DonotWorkActivity extends ActivityExe {

    TextView tvTitle;
    RelativeLayout rlReturn;
    private LinearLayoutManager mLayoutManager;
    RecyclerView rvList;
    private DonotAdapter adapter;
    /**
     * Attachment URLs shown by the adapter. The same list object is passed to setListData and is
     * later cleared and refilled by returned results.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private MyWorkBean.DataBean dataBean;
    FrameLayout fullScreen;
    ListVideoUtil listVideoUtil;
    int firstVisibleItem, lastVisibleItem;

    @Override
    protected int getContentView() {
        return R.layout.activity_donotwork;
    }

    private PermissionUtil permissionUtil;

    @Override
    protected void initView() {

        // Created before the adapter, which takes it in its constructor.
        permissionUtil = new PermissionUtil(this);

        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(mLayoutManager);
        Intent intent = getIntent();
        String endTime = intent.getStringExtra("endTime");

        dataBean = (MyWorkBean.DataBean) intent.getSerializableExtra("dataBean");

        adapter = new DonotAdapter(act, permissionUtil);
        // When the endTime extra is absent, the adapter keeps its own default.
        if (endTime != null) {
            adapter.setEndTime(endTime);
        }
        // When completed is "2", the adapter leaves the donot state, and unless type is "2" the
        // strings of the first imgv_works entry are preloaded. Any other completed value leaves
        // the list empty and the adapter in the donot state.
        if (dataBean.getCompleted().equals("2")) {
            adapter.setIsDonot(false);
            if (!dataBean.getType().equals("2")) {
                if (dataBean.getImgv_works() != null && !dataBean.getImgv_works().isEmpty()) {
                    List<String> string = dataBean.getImgv_works().get(0).getString();
                    urlList.addAll(string);
                }
            }
        } else {
            adapter.setIsDonot(true);
        }
        adapter.setData(dataBean);
        adapter.setListData(urlList);
        listVideoUtil = new ListVideoUtil(this);
        listVideoUtil.setFullViewContainer(fullScreen);
        listVideoUtil.setHideStatusBar(true);
        adapter.setListVideoUtil(listVideoUtil);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Same check as the course list: a player tagged for this activity whose row falls
                // outside the visible range is released.
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                //大于等于0说明有播放
                if (listVideoUtil.getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = listVideoUtil.getPlayPosition();
                    //对应的播放列表TAG
                    if (listVideoUtil.getPlayTAG().equals("DonotWorkActivity")) {

                        //滑出可见范围后释放播放器
                        if (position < firstVisibleItem || position > lastVisibleItem) {


                            StandardGSYVideoPlayer.releaseAllVideos();
                            listVideoUtil.releaseVideoPlayer();
                            adapter.notifyDataSetChanged();
                        }

                    }
                }

            }
        });
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvList.setAdapter(adapter);
        tvTitle.setText("作业详情");
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with result 1 only switches the adapter out of the donot state. Request
        // code 2 returns an optional text plus either a picture list (result 2) or a single video
        // URL (result 3).
        if (requestCode == 1) {
            if (resultCode == 1) {
                adapter.setIsDonot(false);
                adapter.notifyDataSetChanged();
                // Each accepted result stores isFinishHomework as true in the cache.
                CacheUtil.putBoolean(act, "isFinishHomework", true);
            }

        } else if (requestCode == 2) {
            if (resultCode == 2) {
                String myTalk = data.getStringExtra("myTalk");
                // A missing text becomes an empty string, so setTalk never receives null.
                if (myTalk == null) {
                    myTalk = "";
                }
                adapter.setTalk(myTalk);
                // Clearing and refilling keeps the list instance the adapter already holds. For
                // example, a previously shown video URL is replaced by the returned pictures.
                urlList.clear();


                ArrayList<String> picList = data.getStringArrayListExtra("picList");

                adapter.setIsDonot(false);
                urlList.addAll(picList);
                adapter.setListData(urlList);
                adapter.notifyDataSetChanged();
                CacheUtil.putBoolean(act, "isFinishHomework", true);
            }
            if (resultCode == 3) {

                String myTalk = data.getStringExtra("myTalk");
                if (myTalk == null) {
                    myTalk = "";
                }
                adapter.setTalk(myTalk);
                urlList.clear();

                // For result 3 the list ends up holding exactly one entry, the returned video URL.
                String vediourl = data.getStringExtra("vediourl");
                adapter.setIsDonot(false);
                urlList.add(vediourl);
                adapter.setListData(urlList);
                adapter.notifyDataSetChanged();

                CacheUtil.putBoolean(act, "isFinishHomework", true);
            }
        }
    }


    @Override
    public void onBackPressed() {

        // Back first leaves full-screen playback when the player handles it; only otherwise does
        // the activity close.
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


}
