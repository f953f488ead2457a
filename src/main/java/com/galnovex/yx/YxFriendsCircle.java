/*
 * Shows a feed of friend-circle posts under a collapsing header. onCreate sets up the layout, the
 * status bar, the header behavior, the back and post buttons, and the list's layout manager. It
 * also loads the cached avatar and a randomly chosen header picture, and only then calls initData.
 * initData empties friendList, and getDate sends a signed request. A successful reply replaces
 * friendList with the returned items and puts a new FriendAdapter on recyclerView.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.YxFriendsCircleBean;
import com.galnovex.glides.GlideUtils;
import com.galnovex.utils.CacheUtil;
import com.galnovex.yx.mine.FriendAdapter;
import com.galnovex.yx.mine.YxPushFriendCircle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxFriendsCircle extends Activity {
    /**
     * Holds the feed items. initData clears it, and a successful reply replaces the reference with
     * the returned list instead of appending to it.
     */
    private List<YxFriendsCircleBean.DataBean> friendList = new ArrayList<>();
    private Activity act;
    private Button backButton;
    private Button pushBtn;
    private ImageView friends_image_view;
    private ImageView image1;
    /**
     * Five header picture URLs, one of which is chosen at random each time the screen is created.
     */
    private List<String> img_title= Arrays.asList("http://cdn.example/2019-11-07/0fb1020191107150759911.jpg",
            "http://cdn.example/2019-11-12/2c21d201911121322421113.jpg",
            "http://cdn.example/2019-11-12/81657201911121325001761.jpg",
            "http://cdn.example/2019-11-12/83709201911121328447215.jpg",
            "http://cdn.example/2019-11-13/5e02f201911131208173333.jpg");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_friends_circle);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        ButterKnife.bind(this);
        act = this;
        //appbarlayout变化监听
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBar);
        // The offset runs from 0 when fully expanded down to minus the total scroll range when
        // fully collapsed, so its absolute value reaching the range means collapsed. With a range
        // of 300, an offset of -300 shows the centered title and hides the avatar, while -120
        // clears the title and shows the avatar.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar and avatar are looked up again, and the collapsed title color is set
                // again, on every offset change.
                CollapsingToolbarLayout collapsing_toolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
                int color = Color.argb(200, 0, 0, 0);
                collapsing_toolbar.setCollapsedTitleTextColor(color);
                ImageView image1 = (ImageView) findViewById(R.id.image1);
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //纵向偏移量的绝对值大于等于appBarLayout滚动范围
                    //折叠时toolbar相关
                    collapsing_toolbar.setTitle("研学圈");
                    collapsing_toolbar.setCollapsedTitleGravity(Gravity.CENTER);
                    image1.setVisibility(View.GONE);//控制在折叠时隐藏图片
                } else {
                    //展开时toolbar相关
                    collapsing_toolbar.setTitle("");
                    image1.setVisibility(View.VISIBLE);//控制在展开时显示图片
                }
            }
        });
        backButton = findViewById(R.id.back_view);
        pushBtn = findViewById(R.id.push_view);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(YxFriendsCircle.this,YxPushFriendCircle.class));
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        image1=findViewById(R.id.image1);
        String icon = CacheUtil.getString(act, "icon", "");
        GlideUtils.circleImage(act,icon,image1);
        friends_image_view=findViewById(R.id.friends_image_view);
        Random random = new Random();
        // nextInt(size) returns 0 to size-1, so with five URLs the index is 0 to 4 and always
        // valid.
        int i = random.nextInt(img_title.size());
        GlideUtils.defaultImage(act,img_title.get(i),friends_image_view);
        // Runs last, so recyclerView already has its layout manager when the reply attaches an
        // adapter.
        initData();
    }
    private RecyclerView recyclerView;
    private FriendAdapter adapter;
    protected void initData() {
        friendList.clear();
        getDate();
    }

    private void getDate() {
        String os = "1";
        // Falls back to "0" when no user id is cached.
        String user_id = CacheUtil.getString(act, "user_id", "0");
        // The sign is the MD5 of os, the user id and a fixed salt joined in that order; for user
        // "42" the hashed text is "142" followed by the salt.
        String sign = UiUtils.md5(os + user_id + "YOUR_SIGN_SALT");
        Call<YxFriendsCircleBean> call = MyApp.getNetApi().getFriendsCircle(os,user_id,sign);
        // enqueue runs the call in the background, and on Android Retrofit delivers these
        // callbacks on the main thread, so views can be touched here.
        call.enqueue(new Callback<YxFriendsCircleBean>() {
            @Override
            public void onResponse(Call<YxFriendsCircleBean> call, Response<YxFriendsCircleBean> response) {
                if (response.isSuccessful()) {
                    // A non-successful reply skips this branch and leaves whatever list was shown
                    // before.
                    friendList=response.body().getData();
                    adapter=new FriendAdapter(friendList);
                    recyclerView.setAdapter(adapter);
                }
            }
            @Override
            public void onFailure(Call<YxFriendsCircleBean> call, Throwable t) {
                // A network failure only shows a toast; the list keeps its current content.
                UiUtils.showToast("网络请求失败，请稍后重试");
            }
        });
    }
}
