/*
 * Shows the details of one item whose id comes from the "tid" extra. onCreate binds the views,
 * wires the back, like and share buttons, and configures three WebViews that expose this activity
 * to page JavaScript. It then sends the info request, and the async callback fills the banner,
 * tags, HTML panes, group buttons and tab switching through setUIData. User choices build up in
 * rqTem (group), dateTem (the date from the calendar activity) and nj (the grade text). The
 * booking button needs login, a group and a date before it opens YxXuanKeActivity. While the user
 * touches the scroll view, the yx_tab bar moves between an in-content container and a fixed outer
 * one.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.LoginActivity;
import com.galnovex.bean.YsInfoBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.GlidaImageLoader;
import com.galnovex.utils.MyLinearLayout;
import com.galnovex.utils.ToastUtils;
import com.galnovex.yx.mine.PicAndMpActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxThemDetailsActivity extends Activity {

    /**
     * The view fields are package-private so that YxThemDetailsActivity$$ViewBinder, in the same
     * package, can assign them directly.
     */
    ScrollView info_scroll;
    Banner banner;
    ImageView button_back;
    ImageView button_like;
    ImageView button_share;
    TextView titleTv;
    TextView disTv;
    TextView xcTv;
    TextView cfTv;
    TextView mdTv;
    TextView xiaoxueTv;
    TextView chuzhongTv;
    TextView gaozhongTv;
    WebView html_text;
    WebView html_text_ss;
    WebView html_text_fy;
    TextView priceTVTem;
    Button xkBtn;
    TextView yx_jj_tv;
    TextView fy_ss_tv;
    TextView fy_sm_tv;
    TextView fy_xs_tv;
    LinearLayout html_text_ll;
    LinearLayout html_text_ss_ll;
    LinearLayout html_text_fy_ll;
    LinearLayout ll_outside_fixed;
    LinearLayout inside_fixed_bar;
    LinearLayout yx_tab;
    LinearLayout xx_xx_ll;
    LinearLayout cz_xx_ll;
    LinearLayout gz_xx_ll;
    MyLinearLayout tags_ll;




    /**
     * Reused across setUIData calls, so it is cleared before it is refilled.
     */
    private List<String> imageUrlList = new ArrayList<>();
    /**
     * Marks the calendar request, so onActivityResult can tell its result apart.
     */
    private static final int REQUESTCODE = 1;
    /**
     * Replaced in onCreate by the "tid" extra. Every token, request and share link uses it.
     */
    private String yid="0";
    /**
     * An empty string means no group has been chosen. The group buttons set "1", "2" or "3".
     */
    private String rqTem="";
    /**
     * Set only in onActivityResult when the calendar returns. xkBtn refuses to continue while it
     * is empty.
     */
    private String dateTem="";
    private String nj = "";
    /**
     * Stays null until a successful response arrives, so ToGetShareUrl returns early before the
     * data loads.
     */
    private YsInfoBean yibean;
    protected Activity act;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_them_details);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);

        Intent i = getIntent();
        yid = i.getStringExtra("tid");

        // Must follow setContentView so the views exist, and must come before the listener setup
        // below, which dereferences the bound fields.
        ButterKnife.bind(this);
        // 返回
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YxThemDetailsActivity.this.finish();
            }
        });
        // 喜欢点赞
        button_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLike();
            }
        });

        // 分享
        button_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToGetShareUrl();
            }
        });

        // Set before initData, because the network callbacks and the JavaScript bridge methods use
        // act.
        act = this;

        // 课程介绍
        setWebViewSetting(html_text);
        // Each WebView exposes this activity under its own JavaScript name, so its page can call
        // showImage and selectDate.
        html_text.addJavascriptInterface(this, "yx");
        setWebViewSetting(html_text_ss);
        html_text_ss.addJavascriptInterface(this, "yxss");
        setWebViewSetting(html_text_fy);
        html_text_fy.addJavascriptInterface(this, "yxczpj");



        initData();

        // Runs on each touch event, not on each scroll change, so the tab bar position updates
        // only while the user touches the ScrollView.
        info_scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int y = info_scroll.getScrollY();
                int pos = 0;

                // pos ends up as the top of the last visible pane in check order. For example, if
                // only html_text_ss_ll is visible at top 600, then pos is 600. If none is visible,
                // pos stays 0 and the bar always moves outside.
                if(html_text_ll.getVisibility()==View.VISIBLE){
                    pos = html_text_ll.getTop();
                }
                if(html_text_ss_ll.getVisibility()==View.VISIBLE){
                    pos = html_text_ss_ll.getTop();
                }
                if(html_text_fy_ll.getVisibility()==View.VISIBLE){
                    pos = html_text_fy_ll.getTop();
                }

                // For example, with scrollY 800 and pos 600, yx_tab moves into the fixed outer
                // container. With scrollY 400 it returns inline.
                if (y >= pos) {
                    // The parent check avoids adding a view that already has a parent, which
                    // addView rejects with IllegalStateException. It also skips needless relayouts
                    // on every touch.
                    if(yx_tab.getParent() != ll_outside_fixed) {
                        inside_fixed_bar.removeView(yx_tab);
                        ll_outside_fixed.addView(yx_tab);
                    }

                    ll_outside_fixed.setVisibility(View.VISIBLE);
                    inside_fixed_bar.setVisibility(View.GONE);
                } else {
                    if(yx_tab.getParent() != inside_fixed_bar) {
                        ll_outside_fixed.removeView(yx_tab);
                        inside_fixed_bar.addView(yx_tab);
                    }
                    ll_outside_fixed.setVisibility(View.GONE);
                    inside_fixed_bar.setVisibility(View.VISIBLE);
                }

                // Returning false leaves the event unconsumed, so the ScrollView still scrolls.
                return false;
            }
        });
    }

    // webview 统一设置
    private void setWebViewSetting(WebView wv){
        // Applied to all three WebViews. JavaScript must be on for the bridges registered in
        // onCreate to work.
        WebSettings wss = wv.getSettings();
        wss.setBuiltInZoomControls(false);
        wss.setLoadWithOverviewMode(true);
        wss.setSaveFormData(true);
        wss.setJavaScriptEnabled(true);
        wss.setDomStorageEnabled(true);
        wss.setSupportMultipleWindows(true);
        wss.setBlockNetworkImage(false);
        wss.setDefaultTextEncodingName("UTF-8");
        //设置WebView的布局排版方式。可选择NARROW_COLUMNS、NORMAL、SINGLE_COLUMN
        wss.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wv.getSettings().setBlockNetworkImage(false);
    }


    private void initData() {


        // 接口请求ysInfo
        getThemeInfo();





    }

    /**
     * UNSPECIFIED specs with size 0 let the view report its natural height, with no limit from a
     * parent.
     */
    public int getHeight(View view){
        int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);

        return view.getMeasuredHeight();
    }

    /**
     * Stores the tapped view's text in nj, which the booking intent carries. It then highlights
     * that view and resets the look of the other children in the three grade containers. Every
     * child must be a TextView, or the cast throws ClassCastException.
     */
    public void nianjiOK(View view) {
        TextView v = (TextView) view;

        nj = v.getText().toString();


        // v,自己变颜色
        v.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
        v.setTextColor(Color.parseColor("#d0121b"));

        for(int i=0;i< xx_xx_ll.getChildCount();i++){
            TextView tmpV = (TextView) xx_xx_ll.getChildAt(i);

            if(tmpV.getText()!= v.getText()){
                tmpV.setBackground(act.getResources().getDrawable(R.drawable.border_yj_grey));
                tmpV.setTextColor(Color.parseColor("#656565"));
            }
        }

        for(int i=0;i< cz_xx_ll.getChildCount();i++){
            TextView tmpV = (TextView) cz_xx_ll.getChildAt(i);

            if(tmpV.getText()!= v.getText()){
                tmpV.setBackground(act.getResources().getDrawable(R.drawable.border_yj_grey));
                tmpV.setTextColor(Color.parseColor("#656565"));
            }
        }

        for(int i=0;i< gz_xx_ll.getChildCount();i++){
            TextView tmpV = (TextView) gz_xx_ll.getChildAt(i);

            if(tmpV.getText()!= v.getText()){
                tmpV.setBackground(act.getResources().getDrawable(R.drawable.border_yj_grey));
                tmpV.setTextColor(Color.parseColor("#656565"));
            }
        }

    }


    // 点击图片查看大图
    @JavascriptInterface
    public void showImage(String msg) {

        // Wraps the single URL from the page into a one-item list, and position 0 opens that
        // image.
        ArrayList<String> imgUrl = new ArrayList<String>();
        imgUrl.add(msg);

        Intent i = new Intent(act, PicAndMpActivity.class);
        i.putStringArrayListExtra("imgList",imgUrl);
        i.putExtra("position",0);
        act.startActivity(i);

    }

    // 选择日期
    @JavascriptInterface
    public void selectDate() {

        // The chosen date returns to onActivityResult under REQUESTCODE, which then pushes it back
        // into html_text.
        Intent rq_select_i = new Intent(act, YxCalendarActivity.class);
        act.startActivityForResult(rq_select_i, REQUESTCODE);

    }

    // 喜欢
    private void setLike() {

        // A non-empty cached password counts as logged in. Otherwise the login screen opens and no
        // request is sent.
        String password = CacheUtil.getString(act,"password", "");
        if(password.isEmpty()){

            Intent intent = new Intent(act, LoginActivity.class);
            intent.putExtra("loginType","freeCK");
            act.startActivity(intent);

            return;
        }

        String os = "1";
        String user_id = CacheUtil.getString(act,"user_id", "");

        // The token is the MD5 of os, user_id, yid and a fixed suffix joined in that order. The
        // same inputs must go to yxMyAddCollection.
        String token = UiUtils.md5( os + user_id + yid + "TOKEN_SALT_PLACEHOLDER");
        final Call<ResponseBody> call = MyApp.getNetApi().yxMyAddCollection(os,user_id,yid,token);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is read and discarded. Any successful HTTP response marks the
                        // item liked, whatever the body holds.
                        response.body().string();

                        // Retrofit delivers callbacks on the Android main thread, so views can be
                        // changed here.
                        button_like.setImageDrawable(act.getResources().getDrawable(R.mipmap.star_red));

                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });





    }


    /*
    * 数据获取
    *
    * */

    private void getThemeInfo() {

        String os = "1";

        // The token here covers only os and yid with the same suffix. No user id is involved.
        String token = UiUtils.md5( os + yid + "TOKEN_SALT_PLACEHOLDER");
        final Call<YsInfoBean> call = MyApp.getNetApi().yxInfo(os,yid,token);

        call.enqueue(new Callback<YsInfoBean>() {
            @Override
            public void onResponse(Call<YsInfoBean> call, Response<YsInfoBean> response) {
                if (response.isSuccessful()) {

                    yibean = response.body();

                    // Only status 0 fills the screen. Other statuses leave the views empty with no
                    // message, and only transport failures show the toast.
                    if(yibean.getStatus()==0){

                        setUIData(yibean);

                    }

                }
            }

            @Override
            public void onFailure(Call<YsInfoBean> call, Throwable t) {
                Toast.makeText(act, "网络异常，加载失败", Toast.LENGTH_SHORT).show();
            }
        });




    }

    private void setUIData(YsInfoBean yibean) {

        // Clearing first keeps a second response from appending duplicate images.
        if(!imageUrlList.isEmpty()){
            imageUrlList.clear();
        }
        // Splits on commas. For example, "a.jpg,b.jpg" gives two banner images, while an empty
        // string gives one empty entry.
        String[] strArr = yibean.getImage().split("\\,");

        for(int i=0;i< strArr.length;i++){
            imageUrlList.add(strArr[i]);
        }

        // Every banner setting must come before start(), which applies them.
        banner.setImageLoader(new GlidaImageLoader());

        //设置图片网址或地址的集合
        banner.setImages(imageUrlList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(7);
        banner.setDelayTime(8000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        priceTVTem.setText(yibean.getPrice());


        titleTv.setText(yibean.getTitle());
        disTv.setText(yibean.getSub_title());

        String[] strArrTag = yibean.getTag_names().split("\\,");
        // Old tags are removed before adding, so repeated calls do not pile up tags.
        tags_ll.removeAllViews();

        for(int i=0;i< strArrTag.length;i++){

            TextView tmp = new TextView(act);
            tmp.setText(strArrTag[i]);
            tmp.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
            tmp.setTextColor(Color.parseColor("#d0121b"));
            // setPadding takes pixels and setTextSize takes sp, so the tag padding does not scale
            // with density the way the text does.
            tmp.setPadding(30,5,30,12);
            tmp.setTextSize(11);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,0,20,0);
            tmp.setLayoutParams(lp);

            tags_ll.addView(tmp);
        }




        // 课程介绍
        html_text.loadDataWithBaseURL(null, yibean.getDescribes(), "text/html", "UTF-8", null);
        // 预定须知
        html_text_ss.loadDataWithBaseURL(null, yibean.getYdss(), "text/html", "UTF-8", null);
        // 费用
        html_text_fy.loadDataWithBaseURL(null, yibean.getFy(), "text/html", "UTF-8", null);

        // 行程
        String lv_time = yibean.getLv_b_time()+"天";
        if(!yibean.getLv_w_time().equals("0")){
            lv_time += (yibean.getLv_w_time()+"晚");
        }
        xcTv.setText(lv_time);
        // 出发地
        cfTv.setText("出发地: " + yibean.getStart_address());
        // 目的地
        mdTv.setText("目的地: " + yibean.getEnd_address());


        // Each group button appears only when its bean field is not "0". Tapping it sets rqTem and
        // shows its own grade container through setBtnStats. For example, tapping chuzhongTv sets
        // "2" and shows cz_xx_ll.
        if(!yibean.getPrimary_group().equals("0")){
            xiaoxueTv.setVisibility(View.VISIBLE);
            xiaoxueTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    rqTem = "1";

                    TextView[] tmp = {chuzhongTv, gaozhongTv};
                    LinearLayout[] lls = {cz_xx_ll, gz_xx_ll};

                    setBtnStats(xiaoxueTv,tmp,xx_xx_ll,lls);


                }
            });
        }

        if(!yibean.getJunior_group().equals("0")){
            chuzhongTv.setVisibility(View.VISIBLE);
            chuzhongTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    rqTem = "2";

                    TextView[] tmp = {xiaoxueTv, gaozhongTv};
                    LinearLayout[] lls = {xx_xx_ll, gz_xx_ll};

                    setBtnStats(chuzhongTv,tmp,cz_xx_ll,lls);
                }
            });
        }

        if(!yibean.getSenior_group().equals("0")){
            gaozhongTv.setVisibility(View.VISIBLE);
            gaozhongTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    rqTem = "3";

                    TextView[] tmp = {xiaoxueTv, chuzhongTv};
                    LinearLayout[] lls = {xx_xx_ll, cz_xx_ll};

                    setBtnStats(gaozhongTv,tmp, gz_xx_ll,lls);
                }
            });
        }


        // Checks run in a fixed order: login, then group, then date. nj is sent as it stands, even
        // when empty.
        xkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 判断用户是否登录

                String password = CacheUtil.getString(act,"password", "");
                if(password.isEmpty()){

                    Intent intent = new Intent(act, LoginActivity.class);
                    intent.putExtra("loginType","freeCK");
                    // Login opens here with request code 123, which onActivityResult does not
                    // match. The user must tap again after logging in.
                    startActivityForResult(intent,123);

                    return;
                }


                if(rqTem.equals("")){
                    Toast toast = Toast.makeText(act, "请选择适应人群", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else if(dateTem.equals("")){
                    Toast toast = Toast.makeText(act, "请选择出发日期", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    Intent i = new Intent(act,YxXuanKeActivity.class);
                    i.putExtra("yid",yid);
                    i.putExtra("grade",rqTem);
                    i.putExtra("cdate",dateTem);
                    i.putExtra("nj",nj);

                    // yibean is non-null here, because this listener is set only from setUIData.
                    i.putExtra("img",yibean.getList_img());
                    i.putExtra("price",yibean.getPrice());
                    i.putExtra("title",yibean.getTitle());

                    act.startActivity(i);
                }





            }
        });



        /*
        * 商品介绍，预定须知、费用说明 切换
        * */

        yx_jj_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tab passes itself and its pane, plus the other tabs and panes to reset and
                // hide.
                TextView[] tmp = {fy_sm_tv, fy_ss_tv, fy_xs_tv};
                LinearLayout[] lls = {html_text_ss_ll, html_text_fy_ll, html_text_fy_ll};

                setLLTab(yx_jj_tv,tmp, html_text_ll,lls);


            }
        });

        fy_ss_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView[] tmp = {yx_jj_tv, fy_sm_tv, fy_xs_tv};
                LinearLayout[] lls = {html_text_ll, html_text_fy_ll, html_text_fy_ll};

                setLLTab(fy_ss_tv,tmp, html_text_ss_ll,lls);

            }
        });

        fy_sm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView[] tmp = {yx_jj_tv, fy_ss_tv, fy_xs_tv};
                LinearLayout[] lls = {html_text_ll, html_text_ss_ll, html_text_ss_ll};

                setLLTab(fy_sm_tv,tmp, html_text_fy_ll,lls);
            }
        });



    }

    /**
     * Highlights tmp and shows ll, and greys out tmps and hides lls. The caller must list every
     * other button and container, or a stale one stays visible.
     */
    private void setBtnStats(TextView tmp,TextView[] tmps,LinearLayout ll,LinearLayout[] lls){

        tmp.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red_2));
        tmp.setTextColor(Color.parseColor("#d0121b"));

        for(int i=0;i<tmps.length;i++){
            TextView t = tmps[i];
            t.setBackground(act.getResources().getDrawable(R.drawable.border_yj_grey));
            t.setTextColor(Color.parseColor("#666666"));
        }

        ll.setVisibility(View.VISIBLE);

        for(int i=0;i<lls.length;i++){
            lls[i].setVisibility(View.GONE);
        }

    }

    /**
     * Same pattern as setBtnStats for the content tabs. The selected tab gets a red border, and
     * the others lose their background.
     */
    private void setLLTab(TextView tmp,TextView[] tmps,LinearLayout ll,LinearLayout[] lls){

        tmp.setTextColor(Color.parseColor("#b22a2a"));
        tmp.setBackground(act.getResources().getDrawable(R.drawable.yx_border_class_red));

        for(int i=0;i<tmps.length;i++){
            TextView t = tmps[i];
            t.setBackground(null);
            t.setTextColor(Color.parseColor("#373737"));
        }

        ll.setVisibility(View.VISIBLE);

        for(int i=0;i<lls.length;i++){
            lls[i].setVisibility(View.GONE);
        }

        // tabbar位置滑动
        tmp.post(new Runnable() {
            @Override
            public void run() {
                info_scroll.smoothScrollTo( 0, inside_fixed_bar.getTop());
            }
        });

    }






    /*
    *
    * 分享链接获取
    * */

    private void ToGetShareUrl(){

        // The link depends only on yid. The bean supplies the title, subtitle and thumbnail.
        String shareUrl = "http://app.example/share.php?yid="+yid;

        // Sharing does nothing until getThemeInfo has stored a bean.
        if (yibean == null) {
            return;
        }
        UMImage image = new UMImage(this, yibean.getList_img());
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        UMWeb  web = new UMWeb(shareUrl);
        web.setTitle(yibean.getTitle());//标题
        web.setThumb(image);  //缩略图

        web.setDescription(yibean.getSub_title());//描述
        // The share panel offers the four SHARE_MEDIA targets listed. Results go to
        // umShareListener.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();

    }

    /**
     * Only success shows a message. Start, error and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showMessage(YxThemDetailsActivity.this.act,  platform + " 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The calendar must return result code 2, and data must be non-null for this branch.
        if(resultCode==2 && requestCode==REQUESTCODE){
            String chooseDate = data.getStringExtra("chooseDate");
            dateTem = chooseDate;

            // Calls the page's setDate function with the date wrapped in single quotes, so the
            // chosen date also appears inside html_text.
            html_text.loadUrl("javascript:setDate('"+dateTem+"')");
        }

    }

    @Override
    protected void onDestroy() {
        // 清除cookie
        CookieManager mag = CookieManager.getInstance();
        // removeAllCookie clears the WebView cookie store for the whole app, not just for these
        // pages.
        mag.removeAllCookie();

        // 释放webview
        html_text.stopLoading();
        html_text.setWebChromeClient(null);
        html_text.setWebViewClient(null);
        html_text.destroy();
        html_text = null;
        html_text_ss.stopLoading();
        html_text_ss.destroy();
        html_text_fy.stopLoading();
        html_text_fy.destroy();

        super.onDestroy();
    }
}
