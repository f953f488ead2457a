/*
 * Shows a course series' header and its lessons page by page. initData requests the header and the
 * first page together, and each pull-up at the end of the list requests the next page. Both
 * responses feed one adapter: the header through setClassData and the lessons through the growing
 * dataList. The header response also fills title, imageurl and describes, which the share and buy
 * actions read. The status extra decides which action is open: "0" allows sharing and hides the
 * buy button, and any other value does the reverse.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.FreeClassDeatilAdapter;
import com.galnovex.bean.CKlistBean;
import com.galnovex.bean.FreeClassDetailBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.ExitAppUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of a course series not bought (yet): header from muke_lesson_top, lessons page by page
 * from muke_lesson_list; FreeClassDeatilAdapter locks the paid lessons. A series that isn't free
 * has a buy action: PayActivity's course order, with the series kept for HomeActivity to open
 * once paid. Registered with ExitAppUtils so the bought screen can close it.
 */
public class NewFreeCKDetailActivity extends ActivityExe {
    Toolbar mToolbar;
    TextView tvToolbar;
    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    private FreeClassDeatilAdapter adapter;
    /**
     * Every page received so far; pages are only appended, since pull-down refresh is off.
     */
    private List<CKlistBean.DataBean> dataList = new ArrayList<>();
    private String pid;
    private String status;//"0" 表示免费课程
    /**
     * Page number of the next request, starting at 1.
     */
    private int limit = 1;
    private String title, imageurl, describes;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_free_ck_detail;
    }

    @Override
    protected void initView() {
        // Paired with delActivity in onDestroy, so the registry holds this screen only while it
        // exists.
        ExitAppUtils.getInstance().addActivity(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tvToolbar = (TextView) findViewById(R.id.toolbar_title);
        recyclerView = (RecyclerView) findViewById(R.id.rv_free_detail);
        xRefreshView = (XRefreshView) findViewById(R.id.xv_refresh_free);
        pid = getIntent().getStringExtra("pid");
        status = getIntent().getStringExtra("status");
        mToolbar.setNavigationIcon(R.mipmap.rreturn);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbar.inflateMenu(R.menu.menu_free);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.share) {
                    if ("0".equals(status)) {
                        share();
                    } else {
                        UiUtils.showToast("只有免费的课程系列才可以分享");
                    }
                }
                // Returning true marks every menu click as handled, whatever the item.
                return true;
            }
        });
        TextView tvBuy = (TextView) findViewById(R.id.tv_buy_course);
        // A null status or any value other than "0" counts as paid and shows the buy button.
        tvBuy.setVisibility("0".equals(status) ? View.GONE : View.VISIBLE);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two cache entries are written before PayActivity starts; title is whatever
                // the header response set, or null if that response has not arrived.
                CacheUtil.putString(act, "mukePid", pid);
                CacheUtil.putString(act, "mukeType", "0");
                Intent intent = new Intent(act, PayActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("m_id", pid);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new FreeClassDeatilAdapter(act);
        recyclerView.setAdapter(adapter);
        // Only pull-up loading is enabled; with pull-down off and the head kept still, the list
        // can only grow.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // A pull-up requests the page held in limit, so a page that failed is requested
                // again on the next pull.
                getClassList();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
    }

    @Override
    protected void initData() {
        getTeacherDetail();
        getClassList();
    }

    @Override
    protected void onDestroy() {
        ExitAppUtils.getInstance().delActivity(this);
        super.onDestroy();
    }

    private void getClassList() {
        String os = "1";
        String index = "muke_lesson_list";
        String type = "0";
        String orders = "desc";
        // The signature joins pid, orders, limit and type in this order, which differs from the
        // argument order of getCKlist; changing either order changes what is signed or sent.
        String token = UiUtils.md5(os + index + pid + orders + limit + type + "YOUR_SIGN_SALT");
        Call<CKlistBean> call = MyApp.getNetApi().getCKlist(os, index, pid, limit, type, orders, token);
        call.enqueue(new Callback<CKlistBean>() {
            @Override
            public void onResponse(Call<CKlistBean> call, Response<CKlistBean> response) {
                // The load-more footer stops on every outcome, so a failed or rejected page leaves
                // the list ready for another pull.
                xRefreshView.stopLoadMore();
                // String.valueOf lets the status be compared with "0" whatever type getStatus
                // returns.
                if (response.isSuccessful() && "0".equals(String.valueOf(response.body().getStatus()))) {
                    // limit is the page number; it advances only after a page arrived.
                    limit++;
                    dataList.addAll(response.body().getData());
                    // The whole accumulated list is handed to the adapter again, and then the
                    // adapter redraws.
                    adapter.setListData(dataList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CKlistBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });
    }

    private void getTeacherDetail() {
        String os = "1";
        String index = "muke_lesson_top";
        String token = UiUtils.md5(os + index + pid + "YOUR_SIGN_SALT");
        Call<FreeClassDetailBean> call = MyApp.getNetApi().getFreeClassList(os, index, pid, token);
        call.enqueue(new Callback<FreeClassDetailBean>() {
            @Override
            public void onResponse(Call<FreeClassDetailBean> call, Response<FreeClassDetailBean> response) {
                if (response.isSuccessful() && "0".equals(String.valueOf(response.body().getStatus()))) {
                    // Only the first entry of the returned list is used as the header.
                    FreeClassDetailBean.DataBean dataBean = response.body().getData().get(0);
                    adapter.setClassData(dataBean);
                    // share() and the buy action read these three fields, so they stay null until
                    // this response arrives.
                    title = dataBean.getTitle();
                    imageurl = dataBean.getImage();
                    describes = dataBean.getDescribes();
                    tvToolbar.setText(title);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FreeClassDetailBean> call, Throwable t) {
            }
        });
    }

    private void share() {
        // The shared link carries pid, so it points at this series.
        String url = "http://share.example/m/share_muke/share_muke_list/muke_list.html?pid=" + pid;
        UMImage image = new UMImage(this, imageurl);
        // SCALE asks the library to compress the thumbnail by scaling it down.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(describes);
        // open() shows the share panel with the four listed platforms, and the callback reports
        // each outcome with a toast naming the platform.
        new ShareAction(act).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(act, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(act, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(act, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
                    }
                }).open();
    }
}
