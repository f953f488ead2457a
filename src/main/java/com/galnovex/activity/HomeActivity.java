/*
 * Runs the app's main screen: five fragment pages in a ViewPager, switched by bottom radio buttons
 * whose click handlers move the pager and set which title-bar views are shown. The selected tab's
 * id is saved under the cache key "rbID". onResume reads it back through changeViewPager,
 * onKeyDown resets it to the Find tab on back, and onActivityResult can reset it too. A
 * "payCallBack" cache flag, read when a tab is restored, opens a purchased-item screen once.
 * initData asks the server for a newer version through Retrofit. initView runs check(), which
 * shows a privacy consent dialog until the user accepts it for the installed version code.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.message.PushAgent;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.UpdateManagerNew;
import com.galnovex.adapter.BaseFragmentAdapter;
import com.galnovex.bean.CheckVersionBean;
import com.galnovex.fragment.FindFragment;
import com.galnovex.fragment.MineNewFragment;
import com.galnovex.fragment.NewCKFragment;
import com.galnovex.fragment.NewCourseNewFragment;
import com.galnovex.fragment.YxFragment;
import com.galnovex.cy2020.NewRecodeVideoActivity;
import com.galnovex.share.activity.TeachSelectActivity;
import com.galnovex.utils.AppUtil;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.SPUtil;
import com.galnovex.utils.YxDialog;
import com.galnovex.yx.YxWebViewActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends ActivityExe {

    LinearLayout llTitleBar;
    ViewPager vpMain;
    RadioGroup rgMainBar;
    LinearLayout llBottomTab;
    RelativeLayout activityHome;
    private ArrayList<Fragment> fragments;
    ImageView ivTtitlebar;
    TextView tvTitlebar;
    ImageView ivNavVideo;
    RelativeLayout rlTitlebg;
    TextView tvBuyClass;
    RadioButton rbFind;
    RadioButton rbCourse;
    RadioButton rbStore;
    RadioButton cyIndex;
    RadioButton rbMine;
    /**
     * Request code matched first in onActivityResult; 321 is the other code handled there.
     */
    private int REQUEST_CHUANGKE=123;
    FrameLayout videoFullContainer;
    private ListVideoUtil listVideoUtil;
    /**
     * Stays false until the first onResume finishes, which lets onResume tell the first showing
     * apart from later returns to this screen.
     */
    private boolean isFirst = false;
    private int rbID;
    private UpdateManagerNew mUpdateManager;
    /**
     * Version code saved the last time the privacy dialog was answered; check() compares it with
     * currentVersionCode.
     */
    private long versionCode;
    private long currentVersionCode;
    /**
     * Set only from a successful version-check response, so it is null on a fresh activity.
     */
    String serviceCode;
    Button redMine;
    /**
     * Keys under which SPUtil keeps the privacy consent flag and the version code it was given
     * for.
     */
    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE = "sp_version_code";
    private boolean isCheckPrivacy = false;

    /**
     * Reports app start to the push agent each time the layout id is requested, before the layout
     * is set.
     */
    @Override
    protected int getContentView() {
        PushAgent.getInstance(act).onAppStart();

        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Looked up again even though the view binder also fills this field.
        videoFullContainer = (FrameLayout) findViewById(R.id.video_full);
        ivTtitlebar.setVisibility(View.VISIBLE);
        tvTitlebar.setVisibility(View.GONE);
        // The list-video helper is given the full-screen container and hides the status bar while
        // playing full screen. FindFragment receives the same instance so its videos expand inside
        // this activity.
        listVideoUtil = new ListVideoUtil(this);
        listVideoUtil.setFullViewContainer(videoFullContainer);
        listVideoUtil.setHideStatusBar(true);

        // Page indices follow this order: 0 Find, 1 NewCK, 2 Yx, 3 MineNew, 4 NewCourseNew. The
        // tab handlers, changeViewPager and onKeyDown hard-code these indices, so reordering the
        // list breaks the tab-to-page mapping.
        ArrayList<Fragment> fragments = new ArrayList<>();
        FindFragment findFragment = new FindFragment();
        findFragment.setListVideoUtil(listVideoUtil);
        fragments.add(findFragment);
        fragments.add(new NewCKFragment());
        fragments.add(new YxFragment());
        fragments.add(new MineNewFragment());
        NewCourseNewFragment newCourseNewFragment = NewCourseNewFragment.newInstance();
        fragments.add(newCourseNewFragment);

        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        BaseFragmentAdapter mainFragmentAdapter= new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(mainFragmentAdapter);
        // With five pages the limit is 4, so every page stays created and switching tabs never
        // rebuilds a fragment.
        vpMain.setOffscreenPageLimit(fragments.size()-1);
        // Listeners are attached before check() may show the privacy dialog over the screen.
        addListener();
        /**
         * 隐私政策
         */
        check();
    }

    @Override
    protected void initData() {
        // On a fresh activity serviceCode is null, so equals returns false for any version name
        // and the check always runs. For example, "1.2.0".equals(null) is false, which calls
        // checkVersion().
        if(!getVersion().equals(serviceCode)){
            checkVersion();
        }
    }


    /**
     * 设置导航按钮的点击监听
     */
    private void addListener() {
        // An empty "type" entry means no stored login, so it opens LoginActivity with loginType
        // "mine". Type "0" opens the recording screen, and any other value opens the teacher
        // selection screen.
        ivNavVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CacheUtil.getString(act, "type", "").equals("")) {
                    startActivity(new Intent(act, LoginActivity.class)
                            .putExtra("loginType", "mine"));
                } else {
                    if (CacheUtil.getString(act, "type", "").equals("0")) {
                        startActivity(new Intent(act, NewRecodeVideoActivity.class));
                    } else {
                        startActivity(new Intent(act, TeachSelectActivity.class));

                    }
                }

            }
        });
        // Each tab handler moves the pager, sets the title-bar views for that page and saves its
        // own id under "rbID" so onResume can restore it. The handlers for the other tabs also
        // pause the shared video manager, because the Find page hosts the list videos.
        rbFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpMain.setCurrentItem(0);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.VISIBLE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setVisibility(View.GONE);
                tvBuyClass.setVisibility(View.GONE);
                CacheUtil.putInt(act, "rbID", R.id.rb_find);
            }
        });
        // Only llTitleBar is changed here; the other title views stay as the previously selected
        // tab left them.
        rbStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 暂停视频播放
                GSYVideoManager.onPause();
                vpMain.setCurrentItem(2);
                llTitleBar.setVisibility(View.GONE);
                CacheUtil.putInt(act, "rbID", R.id.rb_store);

            }
        });
        // Shows the red title bar with a text title and the buy-class label, and hides the video
        // shortcut. changeViewPager sets a string resource title for this same tab.
        rbCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpMain.setCurrentItem(1);
                llTitleBar.setVisibility(View.VISIBLE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.VISIBLE);
                rlTitlebg.setBackgroundColor(Color.parseColor("#d0121b"));
                tvTitlebar.setText("导师培训");
                ivNavVideo.setVisibility(View.GONE);
                CacheUtil.putInt(act, "rbID", R.id.rb_course);
                // 暂停视频播放
                GSYVideoManager.onPause();
            }
        });

        // Hides all title-bar parts; the title text is set even though tvTitlebar stays hidden.
        cyIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpMain.setCurrentItem(4);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.GONE);
                tvBuyClass.setVisibility(View.GONE);
                rlTitlebg.setBackgroundColor(Color.parseColor("#d0121b"));
                tvTitlebar.setText("导师培训");
                ivNavVideo.setVisibility(View.GONE);
                CacheUtil.putInt(act, "rbID", R.id.cy_index);
                // 暂停视频播放
                GSYVideoManager.onPause();

            }
        });
        // Also shown when this id is restored through changeViewPager, which sets the same title
        // with a literal string instead of the resource.
        rbMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vpMain.setCurrentItem(3);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvTitlebar.setText(R.string.peoplecenter);
                tvBuyClass.setVisibility(View.GONE);
                CacheUtil.putInt(act, "rbID", R.id.rb_mine);
                // 暂停视频播放
                GSYVideoManager.onPause();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 from request 321 returns the user to the Find tab only when the course tab
        // was the saved selection. Every other result leaves the current tab as it is.
        if(requestCode==REQUEST_CHUANGKE){
        }else if(requestCode==321) {
            if (resultCode == 4) {
                if(CacheUtil.getInt(act, "rbID", R.id.rb_find)==R.id.rb_course){
                    vpMain.setCurrentItem(0);
                    llTitleBar.setVisibility(View.GONE);
                    ivTtitlebar.setVisibility(View.VISIBLE);
                    tvBuyClass.setVisibility(View.GONE);
                    rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitlebar.setVisibility(View.GONE);
                    CacheUtil.putInt(act, "rbID", R.id.rb_find);
                }

            }
        }
    }

    @Override
    protected void onResume() {
        // Playback resumes first, then the saved tab is restored; with nothing saved the default
        // is the Find tab.
        super.onResume();
        GSYVideoManager.onResume();

        //上次退出时是否选择频道
        if (isFirst) {
            // On later resumes the radio group is also checked so the highlighted button matches
            // the page. On the first resume only the pager and title bar are updated.
            rbID = CacheUtil.getInt(act, "rbID", R.id.rb_find);
            rgMainBar.check(rbID);
            changeViewPager(rbID);
        } else {
            rbID = CacheUtil.getInt(act, "rbID", R.id.rb_find);
            changeViewPager(rbID);
        }
        isFirst = true;
    }

    /**
     * Applies the pager page and title-bar state for a saved tab id. An id with no case here, such
     * as R.id.cy_index, leaves the pager and title bar unchanged.
     */
    private void changeViewPager(int rbID) {
        switch (rbID) {
            case R.id.rb_find:
                vpMain.setCurrentItem(0);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.GONE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setVisibility(View.GONE);
                // The flag is cleared before the purchased-item screen is started. The stored pid
                // and type are passed once, and the next resume does not launch it again.
                boolean payCallBack = CacheUtil.getBoolean(act, "payCallBack", false);
                if (payCallBack) {
                    CacheUtil.putBoolean(act, "payCallBack", false);
                    String mukeType = CacheUtil.getString(act, "mukeType", "");
                    String mukePid = CacheUtil.getString(act, "mukePid", "");
                    Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                    intent.putExtra("pid", mukePid);
                    intent.putExtra("type", mukeType);
                    startActivity(intent);
                }

                break;
            case R.id.rb_course:
                vpMain.setCurrentItem(1);
                llTitleBar.setVisibility(View.VISIBLE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.VISIBLE);
                ivNavVideo.setVisibility(View.GONE);
                rlTitlebg.setBackgroundColor(Color.parseColor("#d0121b"));
                tvTitlebar.setText(R.string.store);
                // The same flag is consumed on the course tab, so a pending purchase opens its
                // screen whichever of these two tabs is restored.
                boolean payCallBack2 = CacheUtil.getBoolean(act, "payCallBack", false);
                if (payCallBack2) {
                    CacheUtil.putBoolean(act, "payCallBack", false);
                    String mukeType = CacheUtil.getString(act, "mukeType", "");
                    String mukePid = CacheUtil.getString(act, "mukePid", "");
                    Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                    intent.putExtra("pid", mukePid);
                    intent.putExtra("type", mukeType);
                    startActivity(intent);
                }
                break;
            case R.id.rb_mine:
                vpMain.setCurrentItem(3);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.GONE);
                tvTitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.GONE);
                tvTitlebar.setText("个人中心");
                break;
            // setChecked is called here as well, because on the first resume onResume does not
            // check the radio group.
            case R.id.rb_store:
                vpMain.setCurrentItem(2);
                rbStore.setChecked(true);
                llTitleBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * backFromWindowFull returns true when it closed a full-screen player. In that case the back
     * press is used up and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        // 全屏播放时先退出全屏
        if (StandardGSYVideoPlayer.backFromWindowFull(act)) {
            return;
        }
        // The update manager exists only after a status "0" version response, hence the null check
        // before dismissing its dialog.
        if (mUpdateManager != null) {
            mUpdateManager.DisMissDialog();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Playback pauses whenever the activity leaves the foreground; onResume resumes it.
        super.onPause();
        // 暂停视频播放
        GSYVideoManager.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 检查版本更新
     */
    private void checkVersion() {
        // The token is the MD5 of status, index, the current version name and a fixed suffix
        // joined in that order. For example, version "1.2.0" gives
        // md5("1app_version_update1.2.0zhidian"). Network failures are ignored, so no update
        // prompt appears.
        String status = "1";
        String index = "app_version_update";
        String version_number = getVersion();
        String token = UiUtils.md5(status + index + version_number + "zhidian");
        Call<CheckVersionBean> call = MyApp.getNetApi().getCheckVersion(status, index, version_number, token);
        call.enqueue(new Callback<CheckVersionBean>() {
            @Override
            public void onResponse(Call<CheckVersionBean> call, Response<CheckVersionBean> response) {
                // Only HTTP success responses reach the result handler; Retrofit on Android
                // delivers this callback on the main thread, where the update manager can touch
                // the UI.
                if (response.isSuccessful()) {
                    switchOfCheckNewVersionResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<CheckVersionBean> call, Throwable t) {

            }
        });
    }

    private void switchOfCheckNewVersionResult(CheckVersionBean checkNewVersionResult) {
        // Only status "0" does anything. It takes the first data entry's download address and
        // version number, so the list must have at least one entry. Any other status is ignored.
        switch (String.valueOf(checkNewVersionResult.getStatus())) {
            case "0":
                String url = checkNewVersionResult.getData().get(0).getVersion_address();
                serviceCode = checkNewVersionResult.getData().get(0).getVersion_number();
                mUpdateManager = new UpdateManagerNew(this);
                mUpdateManager.setUrl(url);
                mUpdateManager.checkUpdateInfo();

                break;
        }
    }

    /**
     * 获取当前应用的版本号
     * @return
     */
    private String getVersion() {
        //1.包管理者对象PackageManager
        try {
            // Flag 0 requests only basic package info, which is enough to read versionName.
            PackageManager packageManager = getPackageManager();
            //2.从包的管理者对象中,获取指定包名的基本信息(版本名称,版本号),传0代表获取基本信息
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the lookup throws, "999" is used as the version for both the request and the token.
        return "999";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the back key, a saved tab other than Find switches to the Find tab with the same
        // reset as changeViewPager, including the one-time "payCallBack" launch. It returns true
        // to consume the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (CacheUtil.getInt(act, "rbID", R.id.rb_find) != R.id.rb_find) {
                rgMainBar.check(R.id.rb_find);
                CacheUtil.putInt(act, "rbID", R.id.rb_find);
                vpMain.setCurrentItem(0);
                llTitleBar.setVisibility(View.GONE);
                ivTtitlebar.setVisibility(View.VISIBLE);
                tvBuyClass.setVisibility(View.GONE);
                rlTitlebg.setBackgroundColor(getResources().getColor(R.color.white));
                tvTitlebar.setVisibility(View.GONE);
                boolean payCallBack = CacheUtil.getBoolean(act, "payCallBack", false);
                if (payCallBack) {
                    CacheUtil.putBoolean(act, "payCallBack", false);
                    String mukeType = CacheUtil.getString(act, "mukeType", "");
                    String mukePid = CacheUtil.getString(act, "mukePid", "");
                    Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                    intent.putExtra("pid", mukePid);
                    intent.putExtra("type", mukeType);
                    startActivity(intent);
                }
                return true;
            } else {
                // On the Find tab the key is passed to the superclass, but the method returns
                // false rather than the superclass result.
                super.onKeyDown(keyCode, event);
                return false;
            }

        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void check() {
        // The stored code defaults to 0 and the consent flag to false, so a fresh install always
        // shows the dialog. A saved 0 against an installed code of 25, for example, shows it. So
        // does a version upgrade, even if the user accepted before.
        currentVersionCode = AppUtil.getAppVersionCode(this);
        versionCode = (long) SPUtil.get(this, SP_VERSION_CODE, 0l);
        isCheckPrivacy = (boolean) SPUtil.get(this, SP_PRIVACY, false);

        // 出现两种情况， 提示隐私政策
        // 程序重新安装
        // 升级了版本并没有同意隐私政策 （选择退出）
        if (!isCheckPrivacy || versionCode != currentVersionCode) {
            showPrivacy();
        }
    }

    private void showPrivacy() {

        // The dialog is shown before its text is styled; the spans below take effect once setText
        // runs.
        final YxDialog dialog = new YxDialog(act);
        TextView tv_privacy_tips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = (TextView) dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = (TextView) dialog.findViewById(R.id.btn_enter);
        dialog.show();

        String string = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // Both key phrases must occur in the tips text. indexOf returns -1 for a missing phrase,
        // and setSpan rejects a negative start.
        int index1 = string.indexOf(key1);
        int index2 = string.indexOf(key2);
        SpannableString spannedString = new SpannableString(string);

        // 设置key1的 颜色
        ForegroundColorSpan blueColor = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        // EXCLUSIVE_INCLUSIVE spans cover exactly each key phrase, and would extend over text
        // inserted right after it.
        spannedString.setSpan(blueColor, index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置key2的 颜色
        ForegroundColorSpan blueColor2 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spannedString.setSpan(blueColor2, index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // 设置key1的 大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
        spannedString.setSpan(sizeSpan, index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置key2的 大小
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(18, true);
        spannedString.setSpan(sizeSpan2, index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置 点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Opens the service agreement page in the in-app web view, with its title passed
                // as an extra.
                Intent intent = new Intent(act, YxWebViewActivity.class);
                intent.putExtra("url", "http://admin.example/APPyh.html");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {// 设置绘制状态
                ds.setUnderlineText(false);// 去掉下划线
            }
        };
        spannedString.setSpan(clickableSpan, index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置 点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The second phrase opens the privacy policy page the same way.
                Intent intent = new Intent(act, YxWebViewActivity.class);
                intent.putExtra("url", "http://admin.example/APPys.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {// 设置绘制状态
                ds.setUnderlineText(false);// 去掉下划线
            }
        };
        spannedString.setSpan(clickableSpan2, index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 去掉点击时的高亮背景
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        // 用上面SpannableString设置TextView的显示内容
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod is what makes the clickable spans respond to taps, and the
        // transparent highlight hides the tap background.
        tv_privacy_tips.setText(spannedString);

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The dialog takes 80% of the display width; a 1080 px wide display gives 864 px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p); // 设置生效

        // Declining saves the current version code with consent false, then closes the activity.
        // check() shows the dialog again on the next launch because the flag is false.
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 保存 版本号， 同时 保存 隐私政策状态
                SPUtil.put(act, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(act, SP_PRIVACY, false);
                finish();
            }
        });
        // Accepting saves consent true with the current version code, so the dialog stays hidden
        // until the installed version code changes.
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 保存 版本号， 同时 保存 隐私政策状态
                SPUtil.put(act, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(act, SP_PRIVACY, true);
            }
        });
    }

}
