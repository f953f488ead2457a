/*
 * Shows a course page whose tiles and images each open another screen when tapped. initView wires
 * every click listener through addListener, so the view fields must already be bound by then.
 * Seven of the ten listeners read the cached "type" value first: an empty value sends the user to
 * the login screen, and any other value opens the tile's own screen. The two images open a web
 * page screen with a fixed title and address, and the video tile opens its screen without any
 * check.
 */
package com.galnovex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnovex.R;
import com.galnovex.activity.LoginActivity;
import com.galnovex.activity.MyFriendActivity;
import com.galnovex.activity.MyProductionFristActivity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.cy2020.NewFindActivity;
import com.galnovex.cy2020.NewMyFriendActivity;
import com.galnovex.cy2020.NewRecodeVideoActivity;
import com.galnovex.cy2020.ZhsfActivity;
import com.galnovex.listener.IRefreshData;
import com.galnovex.share.activity.FindActivity;
import com.galnovex.share.activity.TeachSelectActivity;
import com.galnovex.share.activity.VideoTeachActivity;
import com.galnovex.utils.CacheUtil;

/**
 * 课程
 */
public class NewCourseNewFragment extends BaseFragment implements IRefreshData {
    /**
     * Filled from the layout ids by the matching view binder; none may be null when addListener
     * runs, because each one is dereferenced there.
     */
    LinearLayout llProduct;
    LinearLayout rlClassMate;
    LinearLayout llFind;
    LinearLayout llVideo;
    LinearLayout bjzp;
    LinearLayout zhsf;
    LinearLayout d2019r;
    ImageView navVideo;
    ImageView image_1;
    ImageView image_2;
    /**
     * Layout inflated for this fragment; it must contain every id that the view binder looks up.
     */
    @Override
    protected int getViewId () {
        return R.layout.fragment_share_newpager_2020;
    }

    /**
     * Arguments are set to an empty Bundle, and nothing in this class reads them.
     */
    public static NewCourseNewFragment newInstance () {
        NewCourseNewFragment fragment = new NewCourseNewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView () {
        // Listeners are attached each time the view is set up; setOnClickListener replaces any
        // earlier listener rather than adding a second one.
        addListener();
    }

    @Override
    protected void initData () {
        toGetBannerDate(1);
    }

    private void toGetBannerDate (int type) {
        
    }

    @Override
    public void FragmentRefresh () {

    }

    /**
     * Login gate shared by most tiles: the cache lookup passes "" as its default, and an empty
     * result opens LoginActivity with loginType "mine" instead of the tile's screen.
     */
    public void addListener () {

        navVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing by the cached type: "" opens login, "0" opens NewRecodeVideoActivity,
                // and any other value, e.g. "1", opens TeachSelectActivity.
                if(CacheUtil.getString(act,"type","").equals("")){
                    startActivity(new Intent(act,LoginActivity.class).putExtra("loginType","mine"));
                }else{
                    if(CacheUtil.getString(act,"type","").equals("0"))
                        startActivity(new Intent(act,NewRecodeVideoActivity.class));//视频录播
                    else{
                        startActivity(new Intent(act,TeachSelectActivity.class));//学科教学
                    }
                }
            }
        });

        llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if(CacheUtil.getString(act,"type","").equals("")){
                    startActivity(new Intent(act,LoginActivity.class).putExtra("loginType","mine"));
                }else {
                    startActivity(new Intent(act,MyProductionFristActivity.class));
                }

            }
        });

        rlClassMate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if(CacheUtil.getString(act,"type","").equals("")){
                    startActivity(new Intent(act,LoginActivity.class).putExtra("loginType","mine"));
                }else {
                    startActivity(new Intent(act,MyFriendActivity.class));
                }

            }
        });
        bjzp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if(CacheUtil.getString(act,"type","").equals("")){
                    startActivity(new Intent(act,LoginActivity.class).putExtra("loginType","mine"));
                }else {
                    startActivity(new Intent(act,NewFindActivity.class));
                }
            }
        });

        zhsf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if(CacheUtil.getString(act,"type","").equals("")){
                    startActivity(new Intent(act,LoginActivity.class).putExtra("loginType","mine"));
                }else {
                    startActivity(new Intent(act,ZhsfActivity.class));
                }
            }
        });
        // llFind and bjzp lead to different screens: FindActivity here, NewFindActivity for bjzp.
        llFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {

                if(CacheUtil.getString(act,"type","").equals("")){
                    startActivity(new Intent(act,LoginActivity.class).putExtra("loginType","mine"));
                }else {
                    startActivity(new Intent(act,FindActivity.class));
                }
            }
        });
        d2019r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if(CacheUtil.getString(act,"type","").equals("")){
                    startActivity(new Intent(act,LoginActivity.class).putExtra("loginType","mine"));
                }else {
                    startActivity(new Intent(act,NewMyFriendActivity.class));
                }
            }
        });
        // The only tile with no login gate: VideoTeachActivity opens whatever the cached type is.
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                startActivity(new Intent(act,VideoTeachActivity.class));
            }
        });

        // Both image tiles start WebViewActivity through the host activity with fixed extras: a
        // title, a url, an empty dscribe and imageurl, and statusType "0".
        image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                Intent intent= new Intent(act, WebViewActivity.class);
                intent.putExtra("title", "【创新力】点燃中国青少年“十万个创意梦想"); //标题
                intent.putExtra("dscribe", ""); //简介
                intent.putExtra("url", "https://news.example/m/news/info.html?article_id=334");  //网址
                intent.putExtra("imageurl", ""); //图片
                intent.putExtra("statusType", "0");  //状态
                act.startActivity(intent);
            }
        });


        // Uses the same extras as image_1 and differs only in title and address.
        image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                Intent intent= new Intent(act, WebViewActivity.class);
                intent.putExtra("title", "中俄青少年十万个创意梦想报名指南"); //标题
                intent.putExtra("dscribe", ""); //简介
                intent.putExtra("url", "https://mp.weixin.qq.com/s/fqHoK1g23mDo4QjO4ADHgQ");  //网址
                intent.putExtra("imageurl", ""); //图片
                intent.putExtra("statusType", "0");  //状态
                act.startActivity(intent);
            }
        });
    }


}
