/*
 * Shows a course series screen: a header with the series details and a paged list of its lessons
 * in one RecyclerView adapter. onCreate reads pid, type and look from the intent, sets up the
 * toolbar, a load-more-only XRefreshView and a scroll listener that fades the toolbar in, then
 * initData sends two signed Retrofit requests. The details response fills the adapter header and
 * stores status, title, image and description, which the share menu item then uses. Each
 * successful lesson page is appended to dataList and advances limit, so the next load-more asks
 * for the following page.
 */
package com.galnovex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.HaveBoughtClassDeatilAdapter;
import com.galnovex.bean.CKlistBean;
import com.galnovex.bean.FreeClassDetailBean;
import com.galnovex.utils.ExitAppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewHaveBoughtAcvitity extends AppCompatActivity {

    Toolbar mToolbar;
    RelativeLayout rlAsd;
    TextView tvToolbar;
    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    private LinearLayoutManager linearLayoutManager;
    private HaveBoughtClassDeatilAdapter adapter;

    /**
     * Running sum of every dy from onScrolled; it drives the toolbar fade and the status bar icon
     * mode.
     */
    private int totalDy = 0;
    private String pid;
    /**
     * Page number sent with the lesson request; it starts at 1 and only moves on after a page is
     * handled with status 0.
     */
    private int limit = 1;
    /**
     * All lessons loaded so far; the whole list is passed to the adapter after each page.
     */
    private List<CKlistBean.DataBean> dataList = new ArrayList<>();
    private String type;
    private Window window;
    private Activity act;
    /**
     * Read from the intent with a default of 0; the value 2 stops the share menu from being
     * inflated.
     */
    private int look;
    private String status;//"0" 表示免费课程
    private String title;
    private String imageurl;
    private String describes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        window = getWindow();
        act = this;
        setContentView(R.layout.activity_new_havebought);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().deleteNewFreeTeacherDetailActivity();
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mToolbar.setNavigationIcon(R.mipmap.rreturn);
        mToolbar.setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlAsd.setBackgroundColor(getResources().getColor(R.color.white));
        Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.share) {
                    // Until the details response arrives, status is null, so this check fails and
                    // the toast is shown.
                    if ("0".equals(status)) {
                        share();
                    } else {
                        UiUtils.showToast("只有免费的课程系列才可以分享");
                    }
                }
                // Returns true for every item, so any menu click counts as handled.
                return true;
            }
        };
        mToolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        pid = getIntent().getStringExtra("pid");
        Log.e("pid::", pid + "");
        type = getIntent().getStringExtra("type");
        look = getIntent().getIntExtra("look", 0);
        adapter = new HaveBoughtClassDeatilAdapter(act);
        recyclerView.setAdapter(adapter);
        adapter.settype(type);
        // Only pull-up load-more is active; pull-down refresh is off, so the first page is never
        // reloaded from here.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                getClassList();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onRefresh() {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, scrolling down 100 px and then up 30 px leaves totalDy at 70.
                totalDy = totalDy + dy;
                // Above the top position the status bar uses dark icons; at the top (totalDy of 0
                // or less) it switches back.
                if (totalDy > 0) {
                    NewHaveBoughtAcvitity.FlymeSetStatusBarLightMode(window, true);
                } else {
                    NewHaveBoughtAcvitity.FlymeSetStatusBarLightMode(window, false);
                }
                // The fade is linear over the first 255 px: at totalDy 100 the background alpha is
                // 100 and the title alpha is about 0.39, and past 255 both stay fully opaque.
                if (totalDy < 255) {
                    mToolbar.getBackground().setAlpha(totalDy);
                    tvToolbar.setAlpha(totalDy / 255f);
                } else {
                    mToolbar.getBackground().setAlpha(255);
                    tvToolbar.setAlpha(1f);
                }
            }
        });
        // Runs after the adapter and the refresh view are set up, because both responses write to
        // them.
        initData();
    }

    private void initData() {
        getTeacherDetail();
        getClassList();
    }

    /**
     * 修改 状态栏 亮色（黑色文字风格）与 灰色 （白色文字风格）
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        // Reads a static bit constant and an instance flags field from WindowManager.LayoutParams
        // by reflection, sets or clears that bit, and writes the params back. Where these fields
        // do not exist, it returns false.
        boolean result = false;
        if (window != null) {
            // Any reflection error, such as a missing field or denied access, is caught, so result
            // stays false and the window is left as it was.
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The constant is static, so it is read with a null target; the flags field is
                // read from this window's params instance.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // OR sets the one bit and AND-NOT clears it, so the other flag bits are kept.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The params are applied to the window here; changing the LayoutParams object by
                // itself has no effect.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    private void getClassList() {
        String zero = "1";
        String first = "muke_lesson_list";
        // The signature is an MD5 of zero, first, pid, orders, limit, type and a fixed suffix, in
        // that order; if a request value changes, this string has to change with it.
        String last = UiUtils.md5(zero + first + pid + orders + limit + type + "YOUR_SIGN_SALT");
        // The API argument order is not the same as the hash order: limit and type come before
        // orders here.
        Call<CKlistBean> call = MyApp.getNetApi().getCKlist(zero, first, pid, limit, type, orders, last);
        call.enqueue(new Callback<CKlistBean>() {
            @Override
            public void onResponse(Call<CKlistBean> call, Response<CKlistBean> response) {
                if (response.isSuccessful()) {
                    // Load-more is stopped on success, on an HTTP error and on failure, so the
                    // footer never stays in its loading state.
                    xRefreshView.stopLoadMore();
                    NewHaveBoughtAcvitity.this.switchOfClassListResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(Call<CKlistBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });
    }

    /**
     * Sort order sent with every lesson request and included in its signature.
     */
    String orders = "desc";

    /**
     * Only status 0 is handled; any other status leaves limit as it is, so the next load-more asks
     * for the same page again.
     */
    private void switchOfClassListResult(CKlistBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                // Moves to the next page before appending; the first successful page changes limit
                // from 1 to 2.
                limit++;
                List<CKlistBean.DataBean> data = body.getData();
                NewHaveBoughtAcvitity.this.dataList.addAll(data);
                adapter.setListData(NewHaveBoughtAcvitity.this.dataList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void getTeacherDetail() {
        String zero = "1";
        String first = "muke_lesson_top";
        // Same signing scheme as the lesson list, but without the paging and ordering values.
        String last = UiUtils.md5(zero + first + pid + "YOUR_SIGN_SALT");
        Call<FreeClassDetailBean> call = MyApp.getNetApi().getFreeClassList(zero, first, pid, last);
        call.enqueue(new Callback<FreeClassDetailBean>() {
            @Override
            public void onResponse(Call<FreeClassDetailBean> call, Response<FreeClassDetailBean> response) {
                if (response.isSuccessful()) {
                    // HTTP errors and failures are ignored, so the header stays empty and sharing
                    // stays blocked.
                    switchOfFreeClassDetailResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<FreeClassDetailBean> call, Throwable t) {

            }
        });
    }

    private void switchOfFreeClassDetailResult(FreeClassDetailBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                List<FreeClassDetailBean.DataBean> data = body.getData();
                // Only the first element of the returned list is used as the series header.
                FreeClassDetailBean.DataBean dataBean = data.get(0);
                adapter.setClassData(dataBean);
                // Written through this because the local status string hides the field.
                this.status = dataBean.getStatus();
                title = dataBean.getTitle();
                imageurl = dataBean.getImage();
                // The title is set while the toolbar text may still be transparent; it shows as
                // the scroll fade raises its alpha.
                tvToolbar.setText(title);
                describes = dataBean.getDescribes();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void share() {
        // The share link carries the series pid as a query parameter.
        String url = "http://share.example/m/share_muke/share_muke_list/muke_list.html?pid=" + pid;
        UMImage image = new UMImage(this, imageurl);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(describes);//描述
        // The share panel offers four targets, and each outcome comes back through
        // umShareListener.
        new ShareAction(act).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

    /**
     * Shows the platform name with a result toast for success, error and cancel; nothing is done
     * when sharing starts.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(NewHaveBoughtAcvitity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(NewHaveBoughtAcvitity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(NewHaveBoughtAcvitity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With look equal to 2 no menu is inflated, so the share item is absent and its click
        // handler never runs.
        if (look != 2) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_free, menu);
        }
        return true;
    }
}
