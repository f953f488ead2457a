/*
 * Shows one video item fetched by id. initView reads the intent extras and sets up the player, the
 * orientation helper and the description WebView, while initData requests the details and
 * switchOfMukedetailResult fills the player, thumbnail, title, counters and HTML description from
 * the first result. Player callbacks and lifecycle methods share isPlay, isPause and
 * orientationUtils to decide when rotation and fullscreen are allowed: rotation stays off until
 * the video is prepared and while the player is locked. share and the rating dialog reuse m_id,
 * and share also reuses the title, description and image URL stored when the details arrive.
 */
package com.galnovex.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.PicListAdapter;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.MukeDetailBean;
import com.galnovex.listener.SampleListener;
import com.galnovex.utils.CacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MukeDetailActivity extends ActivityExe {


    NestedScrollView postDetailNestedScroll;
    TextView tvMukeName;
    StandardGSYVideoPlayer detailPlayer;
    TextView tvPalyTimes;
    TextView tvPlayTime;
    WebView html_text;
    LinearLayout activityDetailPlayer;
    /**
     * The empty default is overwritten in initView by getStringExtra, which yields null when the
     * extra is missing.
     */
    private String m_id = "";
    private String status;
    private String pay_if;
    private String imageurl;
    private String title;
    private String describes;
    /**
     * isPlay turns true once the player reports onPrepared and is never reset; isPause follows
     * onPause and onResume. Together they gate the fullscreen handling in onConfigurationChanged.
     */
    private boolean isPlay;
    private boolean isPause;
    private OrientationUtils orientationUtils;
    private PicListAdapter picListAdapter;
    private int user_eval_status;
    int look;


    @Override
    protected int getContentView() {
        StatusBarUtil.setTranslucent(this);
        return R.layout.activity_detail_player;
    }

    @Override
    protected void initView() {
        // The extras must be read before resolveNormalVideoUI, which decides share-button
        // visibility from status and look; look defaults to 0, so a missing extra keeps the share
        // view visible.
        m_id = getIntent().getStringExtra("m_id");
        status = getIntent().getStringExtra("status");
        pay_if = getIntent().getStringExtra("pay_if");
        look = getIntent().getIntExtra("look",0);

        resolveNormalVideoUI();

        // OrientationUtils is tied to the already bound detailPlayer and is kept disabled here
        // until onPrepared enables it.
        orientationUtils = new OrientationUtils(this, detailPlayer);

        //全屏切换由orientationUtils.resolveByClick()触发，然后调用detailPlayer.startWindowFullscreen启动全屏
        orientationUtils.setEnable(false);

        detailPlayer.setIsTouchWiget(true);

        //外部辅助的旋转
        detailPlayer.setRotateViewAuto(false);

        detailPlayer.setLockLand(false);

        //动画。
        detailPlayer.setShowFullAnimation(false);
        detailPlayer.setNeedLockFull(true);
        // The player's back arrow finishes the activity directly, skipping the portrait restore
        // done in onBackPressed.
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击全屏按钮
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏ActionBar，第二个参数是否需要隐藏statusBar
                detailPlayer.startWindowFullscreen(MukeDetailActivity.this, false, true);

            }
        });


        // Sharing runs only for status "0"; for any other status the button is visible (see
        // resolveNormalVideoUI) but tapping it only shows a toast.
        detailPlayer.getShareView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("0".equals(status)) {
                    share();
                } else {
                    UiUtils.showToast("只有免费的课程才可以分享");
                }
            }
        });

        //监听判断
        detailPlayer.setStandardVideoAllCallBack(new SampleListener() {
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
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        // Locking turns orientation following off and unlocking turns it on, whether or not the
        // video has been prepared yet.
        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //锁定时不能旋转
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        WebSettings ws = html_text.getSettings();
        ws.setBuiltInZoomControls(false);//设置是否可缩放
        ws.setLoadWithOverviewMode(true);//设置是否使用屏幕分辨率
        ws.setSaveFormData(true);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setSupportMultipleWindows(true);
            ws.setBlockNetworkImage(false);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            html_text.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        html_text.getSettings().setBlockNetworkImage(false);


    }

    @Override
    protected void initData() {
        getData();


    }


    @Override
    public void onBackPressed() {
        // Portrait is restored first; if backFromWindowFull reports that it left fullscreen, the
        // press is consumed, so from fullscreen it takes a second press to close the activity.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KLog.e("onParese");
        // Setting isPause stops onConfigurationChanged from entering or leaving fullscreen while
        // the activity is not in front, and the video itself is paused.
        isPause = true;
        if (detailPlayer != null) {
            detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // releaseAllVideos is static and releases the library's players as a whole rather than
        // only detailPlayer; the orientation listener is released as well so it stops reacting
        // after destruction.
        super.onDestroy();
        KLog.e("onDestroy");
        //全部注销视频内容
        StandardGSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    //该方法当屏幕方向改变的时候调用
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Example: while a prepared, unpaused video is shown in portrait, turning the device to
        // landscape opens window fullscreen; turning back leaves fullscreen if active and
        // re-enables orientation following, which the lock listener may have turned off.
        if (isPlay && !isPause) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!detailPlayer.isIfCurrentIsFullscreen()) {
                    detailPlayer.startWindowFullscreen(MukeDetailActivity.this, false, true);
                }
            } else {
                if (detailPlayer.isIfCurrentIsFullscreen()) {
                    StandardGSYVideoPlayer.backFromWindowFull(this);
                }
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }
        }
    }

    private void resolveNormalVideoUI() {
        GSYVideoType.setShowType(4);
        // The share view is hidden only when status is "0" and look is 1; every other combination
        // shows it.
        if ("0".equals(status) && look == 1) {
            detailPlayer.getShareView().setVisibility(View.GONE);
        } else {
            detailPlayer.getShareView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The request signature is the MD5 of op, index, m_id and status followed by the salt literal;
     * for m_id "12" and status "0" the hashed text starts "1muke_detil120". A null m_id or status
     * is concatenated as the text "null".
     */
    private void getData() {
        String op = "1";
        String index = "muke_detil";
        String sign = UiUtils.md5(op + index + m_id + status + "SIGN_SALT");
        Call<MukeDetailBean> call = MyApp.getNetApi().getMukeDetail(op, index, m_id, status, sign);
        call.enqueue(new retrofit2.Callback<MukeDetailBean>() {
            @Override
            public void onResponse(Call<MukeDetailBean> call, Response<MukeDetailBean> response) {
                // Non-2xx responses are dropped without feedback; only transport failures reach
                // the toast in onFailure.
                if (response.isSuccessful()) {
                    switchOfMukedetailResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<MukeDetailBean> call, Throwable t) {
                UiUtils.showToast("shibai");
            }
        });

    }

    private void switchOfMukedetailResult(MukeDetailBean body) {
        // This local status is the response's status and shadows the intent status field inside
        // this method.
        String status = String.valueOf(body.getStatus());
        int i = -1;
        // The hash switch only narrows the candidates; the equals check decides, so i becomes 0
        // only for an exact "0" status and any other status leaves the screen untouched.
        switch (status.hashCode()) {
            case 48:
                if (status.equals("0")) {
                    i = 0;
                }
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                // Assumes at least one data entry whose url list holds the video address at index
                // 0 and the cover image at index 1; a shorter list throws.
                List<MukeDetailBean.DataBean> data = body.getData();
                MukeDetailBean.DataBean dataBean = data.get(0);
                String videourl = dataBean.getUrl().get(0);
                imageurl = dataBean.getUrl().get(1);
                detailPlayer.setUp(videourl, false, null,"");
                detailPlayer.getBackButton().setVisibility(View.VISIBLE);
                // Glide loads the cover asynchronously into a fresh ImageView that becomes the
                // player's thumbnail, stretched with FIT_XY.
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(this)
                        .load(dataBean.getUrl().get(1)) //网络图片
                        .into(imageView);
                detailPlayer.setThumbImageView(imageView);

                tvMukeName.setText(dataBean.getTitle());
                // title, describes and imageurl are kept for share(); until this response arrives
                // they are null, and share() would send those nulls.
                title = dataBean.getTitle();
                describes = dataBean.getDescribes();

                tvPalyTimes.setText(dataBean.getDefu_muke_play() + "次");
                tvPlayTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
                // The description is rendered straight from an HTML string with no base URL, so
                // relative links or image paths in it have no base to resolve against.
                html_text.loadDataWithBaseURL(null, dataBean.getDescribes(), "text/html", "UTF-8", null);
                break;

        }
    }


    /**
     * Builds a full-width dialog from dialog_pingjia with a rating bar and a cancel icon; the
     * rating is read only when the dialog is dismissed, whether through the icon, an outside touch
     * or back.
     */
    private void showDialogPingjie() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pingjia, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        RatingBar ribFiveStart = view.findViewById(R.id.ratb_fivestart_dialog);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                float rating = ribFiveStart.getRating();
                // A rating of 0 means no star was chosen, so nothing is posted; any other value,
                // such as 3.5, is sent.
                if (rating != 0) {

                    postPingjiaResult(rating);
                }
            }
        });


    }

    private void postPingjiaResult(float rating) {
        String op = "1";
        String sign = "per_eval_muke_order";
        String order_id = "";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String s = String.valueOf(rating);
        // The token hashes op, sign, the empty order_id, m_id, user_id and the rating text in that
        // order, then the salt; String.valueOf turns 4 stars into "4.0", so for m_id "12" and
        // user_id "7" the text before the salt is "1per_eval_muke_order1274.0".
        String token = UiUtils.md5(op + sign + order_id + m_id + user_id + s + "SIGN_SALT");
        Call<AddWorkBean> call = MyApp.getNetApi().getPingjiaMuke(op, sign, user_id, order_id, m_id, s, token);
        call.enqueue(new retrofit2.Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfPingJiaMukeResult(response.body());
                }
            }

            // Failures are ignored: no message and no retry.
            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });


    }

    private void switchOfPingJiaMukeResult(AddWorkBean body) {
        String status = String.valueOf(body.getStatus());
        // Only an exact "0" status shows the success toast; every other status is silent.
        switch (status.hashCode()) {
            case 48:
                if (status.equals("0")) {
                    UiUtils.showToast("评价成功");
                }
                break;
        }
    }


    /**
     * The shared link carries m_id as a query parameter and uses imageurl as a network thumbnail
     * compressed by size; the panel offers four platforms and reports back to umShareListener.
     */
    private void share() {
        String url = "http://app.example/m/share_muke/share_video_detil/info.html?m_id=" + m_id;
        UMImage image = new UMImage(this, imageurl);//网络图片
        //压缩格式设置
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(describes);//描述
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();

    }

    //web分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        // This and the other three callbacks are empty, so the outcome of a share produces no
        // feedback in the activity.
        @Override
        //分享开始的回调
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


}
