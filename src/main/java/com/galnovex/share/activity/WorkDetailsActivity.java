/*
 * Shows one production's details and lets the signed-in user like it, collect it, comment on it,
 * share it and reward it with pixels. onCreate reads the ids from the intent and requests the
 * detail. Each network callback posts a numbered message to mhandler, which applies the result on
 * the thread that created the activity and may start further requests. A loaded detail builds the
 * list adapter and the video or photo header, then fetches challenge or work-case data depending
 * on the production type. Every server request sends time, op, data and an MD5 token computed over
 * them. The click handlers read the shared detail bean and the like and collect flags.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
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
import com.galnovex.listener.SampleListener;
import com.galnovex.share.adapter.MyViewPagerAdapter;
import com.galnovex.share.adapter.RroductionContentAdapter;
import com.galnovex.share.bean.HttpBean;
import com.galnovex.share.bean.PostResultBean;
import com.galnovex.share.bean.ProductionDetailBean;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.share.bean.SendPixToStudent;
import com.galnovex.share.bean.WokeCasePostBean;
import com.galnovex.share.bean.WorkCaseBean;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WorkDetailsActivity extends Activity implements View.OnClickListener {

    /**
     * These are assigned by ButterKnife.bind in onCreate through the generated binder, so they are
     * null before that call and after unbind.
     */
    ImageView button_back;      //返回
    ImageView button_like;
    ImageView button_star;
    ImageView button_pix;
    ImageView button_share;
    RecyclerView content_recycleview;
    EditText comment_edittext;
    Button send_comment;
    LinearLayout base_content;

    /**
     * user_id is the id passed in the intent and is sent as user_id in reward and comment
     * requests. The signed-in user's id is read separately from CacheUtil. pro_id and pro_type
     * also come from the intent, and all three default to -1 when the extra is absent.
     */
    private int user_id;
    private int pro_id;
    private int pro_type;
    /**
     * Stays null until the first successful detail load, and message 100 checks for null to decide
     * whether to build the list or refresh it.
     */
    private RroductionContentAdapter adapter;
    /**
     * Holds the latest detail response and is null until message 100 arrives. For that reason the
     * reward and comment clicks and sharing do nothing while it is null.
     */
    private ProductionDetailBean bean;
    /**
     * These two flags mirror the server's like and collect state. intiTitle sets them from the
     * detail, and messages 102 and 103 flip them only after the server reports success, so a
     * failed request leaves the icon unchanged.
     */
    private boolean isLike =false;
    private boolean isCollect =false;
    /**
     * The handler is created without a Looper, so it runs on the thread that built the activity,
     * and network callbacks post their results here. Message codes: 100 detail loaded, 101
     * challenge list, 102 like toggled, 103 collect toggled, 104 reload after a comment, 107 work
     * cases. Returning false passes the message on to Handler's own default handleMessage.
     */
    private Handler mhandler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 100:
                    DialogUtils.dismissLoading();
                    bean= (ProductionDetailBean) msg.obj;
                    // The first successful load builds the adapter, the layout manager and the
                    // media header. Later loads, such as the reload after posting a comment, only
                    // give the new bean to the existing adapter.
                    if (adapter==null && bean.getStatus().equals("success")){
                        adapter=new RroductionContentAdapter(WorkDetailsActivity.this,bean);
                        LinearLayoutManager manager =new LinearLayoutManager(act);
                        content_recycleview.setLayoutManager(manager);
                        content_recycleview.setAdapter(adapter);
                        initTileContent();
                    }else{
                        adapter.setSchoolMateProductBean(bean);
                        adapter.notifyDataSetChanged();
                    }
                    // Types 4 and 6 fetch a related production list (message 101), and type 3
                    // fetches work cases (message 107); other types show only the detail. For
                    // example, with pro_type 3, ToGetWorkCase runs after every detail load,
                    // reloads included.
                    if (pro_type==4 || pro_type==6){
                        ToGetChallgeData();
                    }else if (pro_type==3){
                        ToGetWorkCase();
                    }
                    // This runs after every load, so the like and star icons follow the server's
                    // values and replace any local toggles.
                    intiTitle();
                    break;
                case 101:
                    SchoolMateProductBean schoolMateProductBean= (SchoolMateProductBean) msg.obj;
                    adapter.setChallengeData(schoolMateProductBean);
                    adapter.notifyDataSetChanged();


                    break;
                case 102:
                    // The flag is flipped rather than set because the request asked for the
                    // opposite of the current state. For example, when isLike is true, status 2 is
                    // sent, and success here makes it false and shows the outline icon.
                    isLike=!isLike;
                    if ( isLike){
                        button_like.setImageResource(R.drawable.colloctr);
                    }else {
                        button_like.setImageResource(R.drawable.colloctw);
                    }
                    break;
                case 103:
                    isCollect=!isCollect;
                    if (isCollect){
                        button_star.setImageResource(R.drawable.stat3red);
                    }else{
                        button_star.setImageResource(R.drawable.start3write);
                    }
                    break;
                case 104:
                    togetData();
                    break;
                case 107:
                    WorkCaseBean workCaseBean = (WorkCaseBean) msg.obj;
                    // A response with no data leaves the adapter's current work cases as they are.
                    if (workCaseBean.getData()!=null){
                        adapter.setWorkCaseData(workCaseBean);
                        adapter.notifyDataSetChanged();
                    }

                    break;
            }
            return false;
        }
    });

    /**
     * Requests the work cases for this production and posts them as message 107. A failed status
     * dismisses the loading dialog and shows a no-data toast, while network failures are ignored.
     */
    private void ToGetWorkCase() {
        // If the date conversion throws, time keeps its empty default and is still hashed into the
        // token and sent.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WokeCasePostBean workRepeatBean =new WokeCasePostBean();
        workRepeatBean.sign = "beta";
        workRepeatBean.pid = pro_id;
        Gson gson=new Gson();
        String data=gson.toJson(workRepeatBean);
        String op="getWorkCase";
        // The token is the MD5 of data, op, time and a constant suffix joined in that order, so
        // the envelope must carry exactly the strings hashed here.
        String token= UiUtils.md5(data+op+time+"YOUR_TOKEN_SALT");
        HttpBean httpBean =new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        // The payload is serialized twice: first on its own into the data string, then inside the
        // envelope, so the server receives data as a JSON string field.
        String finalData=gson.toJson(httpBean);
        OkHttpClient client =new OkHttpClient();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body =RequestBody.create(JSON,finalData);
        Request request =new Request.Builder()
                .url(getString(R.string.server_url) + "getWorkCase")
                .post(body)
                .build();
        // enqueue delivers this callback on an OkHttp background thread, which is why results go
        // through mhandler instead of touching views directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // body().string() reads the whole body and closes it, so the text can be read
                    // only once. The later toString call logs the body object, not its content.
                    String s =response.body().string();
                    KLog.e(s);
                    Gson gson1 =new Gson();
                    WorkCaseBean bean =gson1.fromJson(s,WorkCaseBean.class);
                    if (bean.getStatus().equals("failed")){
                        //无数据
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act,"暂时没有数据");
                    }else{
                        KLog.e(response.body().toString());
                        Message msg =Message.obtain();
                        msg.what=107;
                        msg.obj=bean;
                        mhandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A server value of 2 means not liked or not collected, and any other value counts as set. For
     * example, getLike() 2 and getCollect() 1 give the outline heart and the red star.
     */
    private void intiTitle() {
        if (bean.getData().getLike()==2){//点赞
            isLike=false;
            button_like.setImageResource(R.drawable.colloctw);
        }else{
            isLike=true;
            button_like.setImageResource(R.drawable.colloctr);
        }

        if (bean.getData().getCollect()==2){
            isCollect=false;
            button_star.setImageResource(R.drawable.start3write);
        }else{
            isCollect=true;
            button_star.setImageResource(R.drawable.stat3red);
        }
    }

    /**
     * Fetches the production list for this type and id, together with the signed-in user's id, and
     * posts it as message 101. A failed status and network failures are dropped silently, while a
     * read or parse error shows a server-error toast.
     */
    private void ToGetChallgeData() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean=new JsonBean();
        jsonBean.sign = "beta";
        // The cached id defaults to "0", so with no stored login the request is sent as user 0.
        jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act,"user_id","0"));
        jsonBean.type = pro_type;
        jsonBean.pid = pro_id;

        Gson gson=new Gson();
        String data=gson.toJson(jsonBean);
        String op="getProductionList";
        String token=UiUtils.md5(data+op+time+"YOUR_TOKEN_SALT");
        HttpBean httpBean =new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient client =new OkHttpClient();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body =RequestBody.create(JSON,finalData);
        Request request =new Request.Builder()
                .url(getString(R.string.server_url) + "getProductionList")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s =response.body().string();

                    KLog.e(s);
                    Gson gson1 =new Gson();
                    SchoolMateProductBean bean =gson1.fromJson(s,SchoolMateProductBean.class);
                    if (bean.getStatus().equals("failed")){
                    }else{
                        KLog.e(response.body().toString());
                        Message msg =Message.obtain();
                        msg.what=101;
                        msg.obj=bean;
                        mhandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Adds header media to base_content: a video player when the detail has videos, then a photo
     * pager when it has photos. When both lists are non-empty both are added, video first. Only
     * the first video is set up, and its image becomes the player's thumbnail.
     */
    private void initTileContent() {
        if (bean.getData().getData().getVideo()!=null && bean.getData().getData().getVideo().size() > 0){
            View child=View.inflate(act, R.layout.work_detail_video,null);
            detail_player=child.findViewById(R.id.detail_player);
            detail_player.setBackButtonVisiable(false);
            detail_player.setNeedLockFull(false);
            orientationUtils = new OrientationUtils(this, detail_player);

            //不可以点击
            detail_player.setEnabled(false);
            detail_player.setIsTouchWiget(true);
            detail_player.setRotateViewAuto(false);
            detail_player.setLockLand(false);
            detail_player.setShowFullAnimation(false);
            // This later call overrides the false set a few lines above, so the lock button is
            // available in fullscreen.
            detail_player.setNeedLockFull(true);

            // The fullscreen button rotates to landscape through orientationUtils and then opens
            // the player's window fullscreen without hiding the action bar or status bar.
            detail_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();

                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    detail_player.startWindowFullscreen(WorkDetailsActivity.this, false, false);
                }
            });
            //设置旋转
            detail_player.setStandardVideoAllCallBack(new SampleListener() {
                // Rotation is enabled only once playback is prepared, so turning the device before
                // playback has no effect.
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    //开始播放了才能旋转和全屏
                    orientationUtils.setEnable(true);
                    isPlay = true;
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                    super.onClickStartError(url, objects);
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    // Leaving fullscreen returns the screen to portrait. The null check covers
                    // callbacks that arrive after orientationUtils has been released.
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }
            });

            // While the player is locked, automatic rotation is switched off, and unlocking
            // switches it back on.
            detail_player.setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }
            });

            base_content.addView(child);


            // The true argument turns on the player's cache-while-playing option for this URL.
            detail_player.setUp(bean.getData().getData().getVideo().get(0).getUrl(),true);

            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide loads the first video's image asynchronously into a full-stretch ImageView
            // used as the thumbnail.
            Glide.with(this).load(bean.getData().getData().getVideo().get(0).getImg_url()).into(imageView);
            detail_player.setThumbImageView(imageView);
        }


        if (bean.getData().getData().getPhoto()!=null && bean.getData().getData().getPhoto().size() > 0){
            View child=View.inflate(act, R.layout.detail_image,null);
            ViewPager base_pager=child.findViewById(R.id.content_viewpager);
            // This local adapter is separate from the list adapter field. It receives the whole
            // detail bean rather than a list of photos.
            MyViewPagerAdapter adapter=new MyViewPagerAdapter(act,bean);
            base_pager.setAdapter(adapter);
            base_content.addView(child);

        }
    }

    /**
     * This layout is passed to setContentView in onCreate and must contain every id the binder
     * looks up, or bind fails.
     */
    protected int getContentView() {
        return R.layout.activity_work_details;
    }

    /**
     * These stay null when the detail has no video, which is why onBackPressed, onPause and
     * onDestroy check them for null.
     */
    private StandardGSYVideoPlayer detail_player;
    private boolean isPlay;
    private OrientationUtils orientationUtils;
    @Override
    public void onBackPressed() {
        // Portrait is restored first. backFromWindowFull then leaves window fullscreen if the
        // player is in it and consumes the press, so back closes the activity only when no
        // fullscreen was active.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        // 将 actionBar - title 去掉
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 将 状态栏 去掉
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The steps in onCreate must stay in this order. Window features are requested before
        // setContentView, and the layout must exist before ButterKnife.bind. act must be set
        // before initData because togetData uses it for the dialog and the cache, and initView
        // attaches listeners to the bound views.
        setContentView(getContentView());
        act = this;
        // The activity is added to ExitAppUtils here and removed in onDestroy.
        ExitAppUtils.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExitAppUtils.getInstance().delActivity(this);

        // releaseAllVideos is static and stops every player, not only this screen's. It is called
        // only when this screen created a player.
        if (detail_player != null) {
            StandardGSYVideoPlayer.releaseAllVideos();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    protected Activity act;

    /**
     * These six views are the only ones with click handling, and all of them go through onClick
     * below.
     */
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,Color.TRANSPARENT,true);
        send_comment.setOnClickListener(this);
        button_back.setOnClickListener(this);
        button_like.setOnClickListener(this);
        button_star.setOnClickListener(this);
        button_share.setOnClickListener(this);
        button_pix.setOnClickListener(this);
    }

    protected void initData() {
        // The intent extras production_id, production_type and user_id each default to -1 when
        // missing, and the detail is requested straight away.
        pro_id=getIntent().getIntExtra("production_id",-1);
        pro_type=getIntent().getIntExtra("production_type",-1);
        user_id=getIntent().getIntExtra("user_id",-1);
        togetData();
    }

    /**
     * Shows the loading dialog, then requests the detail through the app's Retrofit API with the
     * same time, op, data and token fields. A 2xx response is passed to mhandler as message 100,
     * which dismisses the dialog. Other responses and failures dismiss the dialog here and show a
     * server-error toast.
     */
    private void togetData() {
        DialogUtils.loading(act,"加载中...");
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonBean setArticleDetailBean=new JsonBean();
        setArticleDetailBean.sign = "beta";
        setArticleDetailBean.production_id = pro_id;
        // The signed-in id comes from the cache with "0" as the default.
        setArticleDetailBean.user_id = Integer.parseInt(CacheUtil.getString(act,"user_id","0"));
        Gson gson=new Gson();
        String data=gson.toJson(setArticleDetailBean);
        String op="getProductionDetail";
        String token=UiUtils.md5(data+op+time+"YOUR_TOKEN_SALT");


        retrofit2.Call<ProductionDetailBean> call =MyApp.getNetShareApi().postProductDet(time,op,data,token);
        call.enqueue(new retrofit2.Callback<ProductionDetailBean>() {
            @Override
            public void onResponse(retrofit2.Call<ProductionDetailBean> call, retrofit2.Response<ProductionDetailBean> response) {
                if (response.isSuccessful()){
                    // A 2xx body can still carry a failed status, and message 100 checks that
                    // status.
                    Message msg=new Message();
                    msg.what=100;
                    msg.obj=response.body();
                    KLog.e(response.body().getStatus());
                    mhandler.sendMessage(msg);
                }else{
                    DialogUtils.dismissLoading();
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ProductionDetailBean> call, Throwable t) {
                DialogUtils.dismissLoading();
                ToastUtils.showMessage(act,"服务器异常,请稍后重试");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Like and collect send the opposite of the current state: status 1 adds it and status 2
        // removes it.
        switch (view.getId()){
            case R.id.button_back:
                finish();
                break;
            case R.id.button_like:
                if (isLike){ //取消点赞
                    ToLikeWithType(2);
                }else{       //点赞
                    ToLikeWithType(1);
                }
                break;
            case R.id.button_star:   //收藏
                if (isCollect){
                    //取消收藏
                    ToCollectWithType(2);
                }else{
                    ToCollectWithType(1);
                }
                break;
            case R.id.button_pix:
                // Rewarding and commenting both read the production name from bean, so they wait
                // until the detail has loaded.
                if (bean==null) break;
                showPointNumberPicker();
                break;
            case R.id.button_share:
                ToGetShareUrl();
                break;
            case R.id.send_comment:
                if (bean==null) break;
                // The keyboard is hidden and the field cleared right away, and toSendComment's
                // failure path puts the text back.
                MyUIUtils.hideSoftInput(act,comment_edittext);
                toSendComment(comment_edittext.getText().toString().trim());
                comment_edittext.setText("");
                break;
        }
    }

    /**
     * Offers whole numbers from 0 up to the cached pixel balance. For example, pixel_num "5" gives
     * the six entries "0" to "5". Picking "0" sends nothing because ToReward_Pix returns for
     * values of 0 or below.
     */
    private void showPointNumberPicker() {
        ArrayList<String> list = new ArrayList<>();
        int pixNum=Integer.parseInt(CacheUtil.getString(act,"pixel_num","0"));
        for (int i = 0; i <= pixNum; i++) {
            list.add(i+"" );
        }

        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanLoop(false);
        picker.setLineVisible(true);

        picker.setTextSize(15);
        picker.setSelectedIndex(8);
        picker.setWheelModeEnable(false);
        picker.setItemWidth((int) getResources().getDimension(R.dimen.dp200));
        picker.setLabel("个");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(Color.GREEN);
        picker.setUnSelectedTextColor(Color.RED);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(final int index, final String item) {
                String reward_pix=item;
                ToReward_Pix(reward_pix);
            }
        });
        picker.show();
    }

    /**
     * Sends an issueReward request for the chosen number of pixels. The signed-in id goes in as
     * teacher_id, plus one issue entry with this production's name and the intent's user_id. On
     * success it shows a toast and refreshes the cached pixel balance through LoginUtils, a failed
     * status shows a failure toast, and network failures are silent.
     */
    private void ToReward_Pix(String reward_pix) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int pix=Integer.parseInt(reward_pix);
        // Zero or negative amounts stop here, before anything is sent.
        if (pix<=0) return;
        SendPixToStudent sendPixToStudent =new SendPixToStudent();
        sendPixToStudent.setTeacher_id(Integer.parseInt(CacheUtil.getString(act,"user_id","-1")  ));

        ArrayList<SendPixToStudent.IssueBean> s=new ArrayList<>();
        SendPixToStudent.IssueBean issueBean=new SendPixToStudent.IssueBean();
        issueBean.setProduction_name(bean.getData().getProduction().getProduction_name());
        issueBean.setUser_id(user_id);
        s.add(issueBean);
        sendPixToStudent.setIssue(s);

        sendPixToStudent.setNum(pix);
        sendPixToStudent.setPid(pro_id  );
        sendPixToStudent.setSign("beta");
        Gson gson=new Gson();
        String data=gson.toJson(sendPixToStudent);
        String op="issueReward";
        String token=UiUtils.md5(data+op+time+"YOUR_TOKEN_SALT");
        HttpBean httpBean =new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient client =new OkHttpClient();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body =RequestBody.create(JSON,finalData);
        Request request =new Request.Builder()
                .url(getString(R.string.server_url) + "issueReward")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s =response.body().string();
                    KLog.e(s);
                    Gson gson1 =new Gson();
                    PostResultBean bean =gson1.fromJson(s,PostResultBean.class);
                    if (bean.getStatus().equals("failed")){
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act,"像素发放失败");
                    }else{
                        ToastUtils.showMessage(act,"像素发放成功");
                        new LoginUtils().getUserPixNum(act);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a web share card for this production. The title is the production name, the
     * description is its intro, and the thumbnail is the first video's image, else the first
     * photo's, else none. The share panel offers QQ, QZone, WeChat and WeChat Moments.
     */
    private void ToGetShareUrl() {
        if (bean == null) {
            return;
        }
        String shareUrl="http://share.api.example/productionShare/"+pro_id;
        UMImage image = null;
        if (bean.getData().getData().getVideo()!=null && bean.getData().getData().getVideo().size()>0 ){
            image= new UMImage(this,bean.getData().getData().getVideo().get(0).getImg_url());
        }else if (bean.getData().getData().getPhoto() != null && bean.getData().getData().getPhoto().size()>0){
            image= new UMImage(this,bean.getData().getData().getPhoto().get(0).getImg_url());
        }

        if (image!=null){
            image.compressStyle = UMImage.CompressStyle.SCALE;
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(bean.getData().getProduction().getProduction_name());
        if (image!=null){
            web.setThumb(image);
        }
        web.setDescription(bean.getData().getProduction().getP_intro());
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }
    /**
     * Only a completed share gives feedback, a toast with the platform name; start, error and
     * cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showMessage(act,  platform + " 分享成功啦");
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Collects (status 1) or uncollects (status 2) the production, with type fixed at 1. Only a
     * success status posts message 103, so the star changes only after the server confirms.
     */
    private void ToCollectWithType(int i) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WorkCollectBean workRepeatBean =new WorkCollectBean();
        workRepeatBean.sign = "beta";
        workRepeatBean.user_id = Integer.parseInt(CacheUtil.getString(act,"user_id","0"));
        workRepeatBean.production_id = pro_id;
        workRepeatBean.status = i;
        workRepeatBean.type = 1;
        Gson gson=new Gson();
        String data=gson.toJson(workRepeatBean);
        String op="collect";
        String token= UiUtils.md5(data+op+time+"YOUR_TOKEN_SALT");
        HttpBean httpBean =new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient client =new OkHttpClient();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body =RequestBody.create(JSON,finalData);
        Request request =new Request.Builder()
                .url(getString(R.string.server_url) + "collect")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s =response.body().string();
                    KLog.e(s);
                    Gson gson1 =new Gson();
                    PostResultBean bean =gson1.fromJson(s,PostResultBean.class);
                    if (bean.getStatus().equals("success")){
                        mhandler.sendEmptyMessage(103);
                    }
                } catch (Exception e) {
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the same envelope as collecting, with op addLike and no type field. Success posts
     * message 102, which flips the heart.
     */
    private void ToLikeWithType(int i) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WorkLikeBean workRepeatBean =new WorkLikeBean();
        workRepeatBean.sign = "beta";
        workRepeatBean.user_id = Integer.parseInt(CacheUtil.getString(act,"user_id","0"));
        workRepeatBean.production_id = pro_id;
        workRepeatBean.status = i;
        Gson gson=new Gson();
        String data=gson.toJson(workRepeatBean);
        String op="addLike";
        String token= UiUtils.md5(data+op+time+"YOUR_TOKEN_SALT");
        HttpBean httpBean =new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient client =new OkHttpClient();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body =RequestBody.create(JSON,finalData);
        Request request =new Request.Builder()
                .url(getString(R.string.server_url) + "addLike")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s =response.body().string();
                    Gson gson1 =new Gson();
                    PostResultBean bean =gson1.fromJson(s,PostResultBean.class);
                    if (bean.getStatus().equals("success")){

                        mhandler.sendEmptyMessage(102);
                    }
                } catch (Exception e) {
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the comment with the commenter's id, type and name from the cache and the production's
     * name and user name from bean. Any response, whatever its status, posts message 104 to reload
     * the detail so the list shows the new state.
     */
    private void toSendComment(final String trim) {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WorkRepeatBean workRepeatBean =new WorkRepeatBean();
        workRepeatBean.sign = "beta";
        workRepeatBean.production_id = pro_id;
        workRepeatBean.user_name = bean.getData().getProduction().getUser_name();
        workRepeatBean.com_id = Integer.parseInt(CacheUtil.getString(act,"user_id",""));
        workRepeatBean.pid = 0;
        workRepeatBean.type = Integer.parseInt(CacheUtil.getString(act,"type","0"));
        workRepeatBean.text = trim;
        workRepeatBean.user_id = user_id;
        workRepeatBean.com_name = CacheUtil.getString(act,"name","");
        workRepeatBean.production_name = bean.getData().getProduction().getProduction_name();

        Gson gson=new Gson();
        String data=gson.toJson(workRepeatBean);
        String op="addComment";
        String token= UiUtils.md5(data+op+time+"YOUR_TOKEN_SALT");
        HttpBean httpBean =new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData=gson.toJson(httpBean);
        OkHttpClient client =new OkHttpClient();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body =RequestBody.create(JSON,finalData);
        KLog.e(finalData);
        Request request =new Request.Builder()
                .url(getString(R.string.server_url) + "addComment")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs off the main thread, so putting the typed text back into the
                // field goes through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        comment_edittext.setText(trim);
                    }
                });
                ToastUtils.showMessage(act,"服务器异常,请稍后重试");
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s =response.body().string();
                    KLog.e(s);
                    Gson gson1 =new Gson();
                    PostResultBean bean =gson1.fromJson(s,PostResultBean.class);
                    // The parsed status is not inspected, so the reload happens on every response
                    // that is read and parsed without an exception.
                    mhandler.sendEmptyMessage(104);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showMessage(act,"服务器异常,请稍后重试");
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground, but only if a video player was
        // created.
        if (detail_player!=null){
            detail_player.onVideoPause();
        }
    }

    /**
     * Opens a follow-up screen for this production, passing its id as pid and its type as type. A
     * value of 1 goes to HomeWorkInfoActivity, 2 goes to ChallengeWorkActivity, and any other
     * value does nothing.
     */
    public void JumpToNextActivity(int type) {
        switch (type){
            case 1:
                Intent intent1=new Intent(act, HomeWorkInfoActivity.class);
                intent1.putExtra("pid",pro_id);
                intent1.putExtra("type",pro_type);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2=new Intent(act, ChallengeWorkActivity.class);
                intent2.putExtra("pid",pro_id);
                intent2.putExtra("type",pro_type);
                startActivity(intent2);

                break;
        }
    }


}
