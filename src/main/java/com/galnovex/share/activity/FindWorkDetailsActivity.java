/*
 * Shows one production's detail: a pager over its first video and its photos, a content list, and
 * controls to like, collect, reward pixels, share and comment. initData reads the ids from the
 * launching Intent, and togetData fetches the detail through the app's Retrofit api. The result
 * reaches mhandler as message 100, which builds the list adapter and the pager the first time and
 * afterwards only refreshes the adapter. Like, collect, reward and comment each post a signed JSON
 * envelope through a new OkHttpClient, and their callbacks send messages 102, 103 or 104 so that
 * icon changes and reloads happen on the main thread. The field bean holds the shared detail, and
 * the comment, reward and share controls do nothing while it is null.
 */
package com.galnovex.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;
import cn.magic.library.MagicFlyLinearLayout;

import com.dawn.videoplayerlibrary.JZVideoPlayerStandard;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.adapter.FindMyViewPagerAdapter;
import com.galnovex.share.adapter.FindProductionContentAdapter;
import com.galnovex.share.bean.HttpBean;
import com.galnovex.share.bean.PostResultBean;
import com.galnovex.share.bean.ProductionDetailBean;
import com.galnovex.share.bean.SendPixToStudent;
import com.galnovex.share.bean.WorkCollectBean;
import com.galnovex.share.bean.WorkLikeBean;
import com.galnovex.share.bean.WorkRepeatBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;
import com.galnovex.utils.ExitAppUtils;
import com.galnovex.utils.LoginUtils;
import com.galnovex.utils.MyUIUtils;
import com.galnovex.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for clicks on the six controls wired in initView. It also implements the content
 * adapter's MyClickListener, whose clickListener callback plays the heart animation.
 */
public class FindWorkDetailsActivity extends Activity implements View.OnClickListener, FindProductionContentAdapter.MyClickListener {

    /**
     * act is set to this in onCreate. It serves as the Context for dialogs, toasts, cache reads
     * and adapters, including inside network callbacks.
     */
    protected Activity act;
    /**
     * These view fields are filled by the generated ViewBinder during ButterKnife.bind, so they
     * are left package-visible rather than private.
     */
    ImageView button_back;
    ImageView button_like;
    ImageView button_star;
    ImageView button_pix;
    ImageView button_share;
    RecyclerView content_recycleview;
    EditText comment_edittext;
    Button send_comment;
    LinearLayout base_content;
    TextView page_num;
    MagicFlyLinearLayout fly_layout;
    /**
     * The adapter is created on the first successful detail response. Later responses only hand it
     * the new bean.
     */
    private FindProductionContentAdapter adapter;
    private FindMyViewPagerAdapter adapterViewPager;
    /**
     * bean holds the latest detail response and stays null until message 100 arrives. Comment,
     * reward and share read nested production data from it.
     */
    private ProductionDetailBean bean;
    /**
     * These ids come from the launching Intent, and each is -1 when its extra is missing.
     */
    private int pro_id;
    private int pro_type;
    private int user_id;

    /**
     * These flags mirror the like and collect state locally and both start false. A click sends
     * status 2 (cancel) while a flag is true and status 1 (add) while it is false. The flag itself
     * changes only after the server answers success.
     */
    private boolean isLike = false;
    private boolean isCollect = false;//是否收藏

    /**
     * The Handler is created during construction on the main thread and turns background results
     * into UI changes. Message 100 delivers a detail bean, 102 and 103 flip the like and collect
     * flags and icons, and 104 reloads the detail after a comment.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    DialogUtils.dismissLoading();
                    bean = (ProductionDetailBean) msg.obj;
                    // The success check only guards first creation. A first response without
                    // success leaves adapter null, so a later reload tries again. The pager is
                    // built only here, so later reloads leave it unchanged.
                    if (adapter == null && bean.getStatus().equals("success")) {
                        adapter = new FindProductionContentAdapter((FindWorkDetailsActivity) act, bean, (FindWorkDetailsActivity) act);
                        LinearLayoutManager manager = new LinearLayoutManager(act);
                        content_recycleview.setLayoutManager(manager);
                        content_recycleview.setAdapter(adapter);
                        initTileContent();
                    } else if (adapter != null) {
                        adapter.setSchoolMateProductBean(bean);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 102:
                    // The flag is toggled, not set from the request. For example, isLike is false,
                    // the click sends status 1, the success message flips it to true and the
                    // filled icon is shown.
                    isLike = !isLike;
                    if (isLike)
                        button_like.setImageResource(R.drawable.colloctr);
                    else
                        button_like.setImageResource(R.drawable.colloctw);
                    break;
                case 103:
                    // The same toggle applies to collecting. A success after a status 1 request
                    // shows the red star, and a success after status 2 shows the white one.
                    isCollect = !isCollect;
                    if (isCollect) {
                        button_star.setImageResource(R.drawable.stat3red);
                    } else {
                        button_star.setImageResource(R.drawable.start3write);
                    }
                    break;
                case 104:
                    // After a comment is posted, the detail is fetched again so the list can show
                    // it. The send button, disabled in onClick, is enabled again here.
                    togetData();
                    send_comment.setEnabled(true);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * The player and orientation helper are checked for null in onBackPressed, onPause and
     * onDestroy before use.
     */
    private StandardGSYVideoPlayer detail_player;

    private OrientationUtils orientationUtils;
    private boolean isPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        // The no-title feature has to be requested before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getContentView is protected so a subclass can supply another layout. That layout must
        // still contain every id the ViewBinder requires.
        setContentView(getContentView());
        act = this;
        // The activity is registered with ExitAppUtils here and removed again in onDestroy.
        ExitAppUtils.getInstance().addActivity(this);
        // Binding must come before initView, which sets listeners on the bound fields.
        ButterKnife.bind(this);

        initView();
        initData();

    }

    /**
     * Builds the pager items with at most one video url first, then every photo url. For example,
     * two videos and three photos give four pages, and the counter starts at 1/4.
     */
    private void initTileContent() {
        List<String> bannerList = new ArrayList<>();
        if (bean.getData().getData().getVideo() != null && bean.getData().getData().getVideo().size() > 0) {
            bannerList.add(bean.getData().getData().getVideo().get(0).getUrl());
        }
        if (bean.getData().getData().getPhoto() != null && bean.getData().getData().getPhoto().size() > 0) {
            for (ProductionDetailBean.DataBeanXX.DataBean.PhotoBean tmpBean : bean.getData().getData().getPhoto()) {
                bannerList.add(tmpBean.getUrl());
            }
        }
        final int total = bannerList.size();
        ViewPager banner = findViewById(R.id.banner);
        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the label between 1 and total. For example, position 5 with
                // total 4 gives 5 % 4 + 1 = 2, so the label reads 2/4.
                String currt_page = position % total + 1 + "/" + total;
                page_num.setText(currt_page);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first label is set here by hand because no page change has happened yet.
        String currt_page = 1 + "/" + total;
        page_num.setText(currt_page);
        adapterViewPager = new FindMyViewPagerAdapter(act);
        adapterViewPager.update(bannerList);
        banner.setAdapter(adapterViewPager);
    }

    protected int getContentView() {
        return R.layout.activity_find_work_details;
    }

    @Override
    public void onBackPressed() {
        // The orientation helper is reset first. If the player was in window fullscreen, the back
        // press only leaves fullscreen and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    protected void initView() {
        // A transparent status bar with the dark-icon flag suits the fullscreen layout set in
        // onCreate.
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);

        send_comment.setOnClickListener(this);
        button_back.setOnClickListener(this);
        button_like.setOnClickListener(this);
        button_star.setOnClickListener(this);
        button_share.setOnClickListener(this);
        button_pix.setOnClickListener(this);
    }

    protected void initData() {
        // pro_id goes into every request. pro_type is only forwarded by JumpToNextActivity.
        // user_id is sent as the target user in the reward and comment requests.
        pro_id = getIntent().getIntExtra("production_id", -1);
        pro_type = getIntent().getIntExtra("production_type", -1);
        user_id = getIntent().getIntExtra("user_id", -1);
        togetData();
    }

    private void togetData() {
        // The loading dialog stays up until message 100 or one of the failure paths below
        // dismisses it.
        DialogUtils.loading(act, "加载中...");

        String time = "";
        // If the timestamp cannot be built, the exception is only printed and the request still
        // goes out with time left empty.
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        bean.production_id = pro_id;
        // The user id is cached as a string and parsed here. "0" is used when none is cached.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getProductionDetail";
        // The token is the MD5 of data, op and time followed by a fixed suffix. The same three
        // strings that were hashed must then be passed to the call.
        String token = UiUtils.md5(data + op + time + "SIGN_SALT_PLACEHOLDER");
        Call<ProductionDetailBean> call = MyApp.getNetShareApi().postProductDet(time, op, data, token);
        call.enqueue(new Callback<ProductionDetailBean>() {
            @Override
            public void onResponse(Call<ProductionDetailBean> call, Response<ProductionDetailBean> response) {
                // Only a successful HTTP response is forwarded as message 100. Other codes and
                // transport failures dismiss the dialog and show an error toast instead.
                if (response.isSuccessful()) {
                    Message msg = new Message();
                    msg.what = 100;
                    msg.obj = response.body();
                    KLog.e(response.body().getStatus());
                    mhandler.sendMessage(msg);
                } else {
                    DialogUtils.dismissLoading();
                    ToastUtils.showMessage(act, "服务器异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<ProductionDetailBean> call, Throwable t) {
                DialogUtils.dismissLoading();
                ToastUtils.showMessage(act, "服务器异常,请稍后重试");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_comment://发表评论
                // Sending needs bean because toSendComment reads the production's user name and
                // title from it.
                if (bean == null) break;
                MyUIUtils.hideSoftInput(act, comment_edittext);
                toSendComment(comment_edittext.getText().toString().trim());
                // The field is cleared and the button disabled at once. Message 104 re-enables the
                // button on success, and onFailure restores the text and re-enables it.
                comment_edittext.setText("");
                send_comment.setEnabled(false);
                break;
            case R.id.button_back:
                finish();
                // finish only schedules destruction, so the pager's video player is also released
                // here when one exists.
                if (adapterViewPager != null && adapterViewPager.jzVideoPlayerStandard != null)
                    JZVideoPlayerStandard.releaseAllVideos();
                break;
            case R.id.button_like:
                // Status 2 cancels an existing like and status 1 adds one. isLike changes only
                // when message 102 arrives.
                if (isLike) {
                    ToLikeWithType(2);
                } else {
                    ToLikeWithType(1);
                }
                break;
            case R.id.button_pix:
                if (bean == null) break;
                showPointNumberPicker();
                break;
            case R.id.button_share:
                ToGetShareUrl();
                break;
            case R.id.button_star:
                if (isCollect) {//收藏点击 isCollect
                    ToCollectWithType(2);
                } else {
                    ToCollectWithType(1);
                }
                break;

        }
    }

    private void showPointNumberPicker() {
        ArrayList<String> list = new ArrayList<>();
        // The picker offers every amount from 0 up to the cached pixel balance, inclusive. For
        // example, a balance of 3 gives the items 0, 1, 2 and 3.
        int pixNum = Integer.parseInt(CacheUtil.getString(act, "pixel_num", "0"));
        for (int i = 0; i <= pixNum; i++) {
            String s = i + "";
            list.add(s);
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(15);
        picker.setSelectedIndex(8);
        picker.setWheelModeEnable(false);
        picker.setItemWidth((int)(getResources().getDimension(R.dimen.dp200)));
        picker.setLabel("个");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF00ff00);
        picker.setUnSelectedTextColor(0xffff0000);
        // The picked item string goes straight to ToReward_Pix, which parses it back into an int.
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                ToReward_Pix(item);
            }
        });
        picker.show();
    }

    /**
     * Sends the picked amount as an issueReward for this work, naming its user_id and production
     * title. The cached user id is sent as teacher_id.
     */
    private void ToReward_Pix(String reward_pix) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int pix = Integer.parseInt(reward_pix);
        // Picking 0 ends here, before any request is built.
        if (pix<=0){
            return;
        }
        SendPixToStudent sendPixToStudent = new SendPixToStudent();
        sendPixToStudent.setTeacher_id(Integer.parseInt(CacheUtil.getString(act, "user_id", "-1")));
        ArrayList<SendPixToStudent.IssueBean> s = new ArrayList<>();
        SendPixToStudent.IssueBean issueBean = new SendPixToStudent.IssueBean();
        issueBean.setProduction_name(bean.getData().getProduction().getProduction_name());
        issueBean.setUser_id(user_id);
        s.add(issueBean);
        sendPixToStudent.setIssue(s);
        sendPixToStudent.setNum(pix);
        sendPixToStudent.setPid(pro_id);
        sendPixToStudent.setSign("beta");
        Gson gson = new Gson();
        String data = gson.toJson(sendPixToStudent);
        String op = "issueReward";
        String token = UiUtils.md5(data + op + time + "SIGN_SALT_PLACEHOLDER");
        // The signed fields are wrapped in one JSON object and posted as the request body.
        // togetData instead passes them as separate Retrofit arguments.
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        // Each action builds its own client and its own request for one call.
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "issueReward")
                .post(body)
                .build();
        // OkHttp runs these callbacks on a background thread, not the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();
                    PostResultBean bean = gson.fromJson(s, PostResultBean.class);
                    // A "failed" status shows a failure toast. Any other status counts as success
                    // and reloads the cached pixel balance through LoginUtils.
                    if (bean.getStatus().equals("failed")) {
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act, "像素发放失败");
                    } else {
                        ToastUtils.showMessage(act, "像素发放成功");
                        new LoginUtils().getUserPixNum(act);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only a successful share gives feedback, a toast naming the platform. Start, error and cancel
     * do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showMessage(act, platform + " 分享成功啦");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private void ToGetShareUrl() {
        // Without a loaded detail there is no title or image, so the click is ignored.
        if (bean == null) {
            return;
        }
        String shareUrl = "http://api.app.example/productionShare/" + pro_id;
        UMImage image = null;
        // The thumbnail is the first video's cover if there is a video, else the first photo's
        // image, else there is no thumbnail.
        if (bean.getData().getData().getVideo() != null && bean.getData().getData().getVideo().size() > 0) {
            image = new UMImage(this, bean.getData().getData().getVideo().get(0).getImg_url());
        } else if (bean.getData().getData().getPhoto() != null && bean.getData().getData().getPhoto().size() > 0) {
            image = new UMImage(this, bean.getData().getData().getPhoto().get(0).getImg_url());
        }
        if (image != null)
            image.compressStyle = UMImage.CompressStyle.SCALE;

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(bean.getData().getProduction().getProduction_name());//标题
        if (image != null)
            web.setThumb(image);  //缩略图
        web.setDescription(bean.getData().getProduction().getP_intro());//描述

        // Opens the share board limited to four targets and reports results to umShareListener.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();

    }

    /**
     * Posts a collect request with status 1 to add or 2 to cancel, and type fixed at 1. Only a
     * "success" status sends message 103, which flips isCollect.
     */
    private void ToCollectWithType(final int i) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WorkCollectBean bean = new WorkCollectBean();
        bean.sign = "beta";
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        bean.production_id = pro_id;
        bean.status = i;//1是添加 2是取消
        bean.type = 1;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "collect";
        String token = UiUtils.md5(data + op + time + "SIGN_SALT_PLACEHOLDER");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "collect")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();
                    PostResultBean resultBean = gson.fromJson(s, PostResultBean.class);
                    if (resultBean.getStatus().equals("success")) {
                        mhandler.sendEmptyMessage(103);
                    }
                } catch (Exception e) {
                    // A body that cannot be read or parsed ends up here. So does a null status,
                    // because equals is called on it.
                    ToastUtils.showMessage(act, "服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts an addLike request with status 1 to add or 2 to cancel. Only a "success" status sends
     * message 102, which flips isLike and the icon.
     */
    private void ToLikeWithType(final int i) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WorkLikeBean bean = new WorkLikeBean();
        bean.sign = "beta";
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        bean.production_id = pro_id;
        bean.status = i;//1是添加 2是取消
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "addLike";
        String token = UiUtils.md5(data + op + time + "SIGN_SALT_PLACEHOLDER");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "addLike")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String s = response.body().string();
                    Gson gson = new Gson();
                    PostResultBean resultBean = gson.fromJson(s, PostResultBean.class);
                    if (resultBean.getStatus().equals("success")) {

                        mhandler.sendEmptyMessage(102);

                    }
                } catch (Exception e) {
                    ToastUtils.showMessage(act, "服务器异常,请稍后重试");
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Posts the comment as a top-level entry with pid 0. The commenter's cached id, type and name
     * go in as com_id, type and com_name, and the work's user_id as user_id.
     */
    private void toSendComment(final String trim) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WorkRepeatBean workRepeatBean = new WorkRepeatBean();
        workRepeatBean.sign = "beta";
        workRepeatBean.production_id = pro_id;
        workRepeatBean.user_name = bean.getData().getProduction().getUser_name();
        workRepeatBean.com_id = Integer.parseInt(CacheUtil.getString(act, "user_id", ""));
        workRepeatBean.pid = 0;
        workRepeatBean.type = Integer.parseInt(CacheUtil.getString(act, "type", "0"));
        workRepeatBean.text = trim;
        workRepeatBean.user_id = user_id;
        workRepeatBean.com_name = CacheUtil.getString(act, "name", "");
        workRepeatBean.production_name = bean.getData().getProduction().getProduction_name();
        Gson gson = new Gson();
        String data = gson.toJson(workRepeatBean);
        String op = "addComment";
        String token = UiUtils.md5(data + op + time + "SIGN_SALT_PLACEHOLDER");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        KLog.e(finalData);
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "addComment")
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // OkHttp calls back off the main thread, so the view changes go through
                // runOnUiThread. The typed text is put back so the user can send it again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        comment_edittext.setText(trim);
                        send_comment.setEnabled(true);
                    }
                });
                ToastUtils.showMessage(act, "服务器异常,请稍后重试");
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String s = response.body().string();
                    KLog.e(s);
                    Gson gson = new Gson();
                    PostResultBean bean = gson.fromJson(s, PostResultBean.class);
                    // Any response whose body can be read and parsed triggers the reload through
                    // message 104, whatever its status.
                    mhandler.sendEmptyMessage(104);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showMessage(act, "服务器异常,请稍后重试");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the activity from ExitAppUtils and releases whichever players and listeners were
        // created.
        super.onDestroy();
        ExitAppUtils.getInstance().delActivity(this);
        if (detail_player != null)
            StandardGSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (adapterViewPager != null && adapterViewPager.jzVideoPlayerStandard != null)
            JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the detail player and releases the pager's video player when there is one,
        // so playback does not continue in the background.
        if (detail_player != null) {
            detail_player.onVideoPause();
        }
        if (adapterViewPager != null && adapterViewPager.jzVideoPlayerStandard != null)
            JZVideoPlayerStandard.releaseAllVideos();
    }

    /**
     * Opens a related screen by type. Type 1 opens HomeWorkInfoActivity and type 2 opens
     * ChallengeWorkActivity, both with pid and type extras. Any other value does nothing.
     */
    public void JumpToNextActivity(int type) {
        Intent intent;
        switch (type) {
            case 1:
                intent = new Intent(act, HomeWorkInfoActivity.class);
                intent.putExtra("pid", pro_id);
                intent.putExtra("type", pro_type);
                startActivity(intent);
                break;
            case 2:
                //挑战作品

                intent = new Intent(act, ChallengeWorkActivity.class);
                intent.putExtra("pid", pro_id);
                intent.putExtra("type", pro_type);
                startActivity(intent);
                break;
        }
    }

    //播放点赞飘心动画
    @Override
    public void clickListener(View v) {
        // Six heart drawables are added before flying starts. bringToFront then keeps the
        // animation drawn above the list.
        fly_layout.addDrawable(R.drawable.favourite_love_1);
        fly_layout.addDrawable(R.drawable.favourite_love_2);
        fly_layout.addDrawable(R.drawable.favourite_love_3);
        fly_layout.addDrawable(R.drawable.favourite_love_4);
        fly_layout.addDrawable(R.drawable.favourite_love_5);
        fly_layout.addDrawable(R.drawable.favourite_love_6);
        //执行动画
        fly_layout.flying();
        fly_layout.bringToFront();
    }
}
