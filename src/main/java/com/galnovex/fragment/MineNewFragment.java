/*
 * Runs the profile tab: it fills the header name and avatar from cached values, asks the server
 * for the profile and for notice counts, and sends taps on each row to an activity. Most rows are
 * login-gated: an empty cached "password" opens LoginActivity instead. reFreshData (cache) and
 * then getnum (network) run together from pull-to-refresh, from onActivityResult, from onResume
 * after the first one, and from FragmentRefresh. Every getnum outcome calls stopRefresh, which
 * ends the pull spinner. initView must run before checkRedPoint's result arrives, because
 * switchOfResult uses the badgeView that initView creates.
 */
package com.galnovex.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.AccountInfoActivity;
import com.galnovex.activity.LoginActivity;
import com.galnovex.activity.PersonalDetailActivity;
import com.galnovex.bean.NoticeNumBean;
import com.galnovex.bean.PersonalBean;
import com.galnovex.listener.IRefreshData;
import com.galnovex.share.activity.MyCollectActivity;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.LoginUtils;
import com.galnovex.view.BadgeView;
import com.galnovex.view.RoundImageView;
import com.galnovex.yx.YxFriendsCircle;
import com.galnovex.yx.YxKeBiaoActivity;
import com.galnovex.yx.YxOrderActivity;
import com.galnovex.yx.YxWebViewActivity;
import com.galnovex.yx.mine.ZsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineNewFragment extends BaseFragment implements IRefreshData {
    /**
     * Serves as the request code when opening PersonalDetailActivity, and onActivityResult also
     * expects the same value as the result code for that request.
     */
    private static int REQUEST_SETTING = 123;
    // Views are bound by MineNewFragment$$ViewBinder
    RelativeLayout rlHeader;
    RoundImageView ivTitlepic;
    TextView tvName;
    TextView tvAddress;
    LinearLayout ll_my_yxq;
    LinearLayout llFavorite;
    LinearLayout zs_btn;
    XRefreshView xRefreshView;
    LinearLayout order_fk_ll;
    LinearLayout order_dcx_ll;
    LinearLayout order_wc_ll;
    LinearLayout ll_my_config;

    TextView fwxy;
    TextView yszc;
    LinearLayout ll_kf_dh;
    private BadgeView badgeView;
    private String  micon, msex;
    /**
     * Sent as the first request parameter in both calls and placed first in each md5 signature.
     */
    private String os = "1";
    /**
     * Stays empty until reFreshData copies it from the cache; getnum sends and signs it as is. For
     * that reason, every caller in this class runs reFreshData before getnum.
     */
    private String user_id="";
    /**
     * Sent as the type parameter of the profile request and placed after user_id in its signature.
     */
    private String type="0";
    /**
     * Stays false through the first onResume, so that resume only sets the flag; each later resume
     * reloads the profile and notice counts.
     */
    private boolean isFirst = false;

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    protected void initView() {
        // The underline flag is added to the paint's existing flags, so the others stay set.
        fwxy.getPaint().setFlags(fwxy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        yszc.getPaint().setFlags(yszc.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Both links open the same YxWebViewActivity, and each differs only in the "url" and
        // "title" extras it passes.
        fwxy.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent=new Intent(act, YxWebViewActivity.class);
                intent.putExtra("url", "http://admin.example/APPyh.html");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }
        });
        yszc.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent=new Intent(act, YxWebViewActivity.class);
                intent.putExtra("url", "http://admin.example/APPys.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
        ivTitlepic.setCircle(true);
        // Pull-down refresh is on and load-more is off, so of the listener methods below only the
        // no-argument onRefresh does any work.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Redraws the header from the cache first, then fetches the profile; the getnum
                // callbacks end the spinner that this pull started.
                reFreshData();
                getnum();
                LoginUtils loginUtils = new LoginUtils();
                loginUtils.getUserPixNum(act);
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        // Fills the name and avatar from the cache straight away, before any network reply
        // arrives.
        reFreshData();
        // Uses the same login gate as the rows below: an empty cached password opens LoginActivity
        // with request 147, otherwise PersonalDetailActivity opens with request 123. The returns
        // from both are handled in onActivityResult.
        rlHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                String password = CacheUtil.getString(act, "password", "");
                if (password.isEmpty()) {
                    startLoginAct();
                } else {
                    startPersonalDetailAct();
                }

            }
        });

        ll_my_config.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = CacheUtil.getString(act, "password", "");
                if (password.isEmpty()) {
                    startLoginAct();
                } else {
                    Intent intent=new Intent(act,YxKeBiaoActivity.class);
                    startActivity(intent);
                }
            }
        });
        ll_my_yxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = CacheUtil.getString(act, "password", "");
                if (password.isEmpty()) {
                    startLoginAct();
                } else {
                    Intent intent=new Intent(act,YxFriendsCircle.class);
                    startActivity(intent);
                }
            }
        });
        llFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = CacheUtil.getString(act, "password", "");

                if (password.isEmpty()) {
                    startLoginAct();
                } else {
                    Intent intent = new Intent(act, MyCollectActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The three order rows open the same YxOrderActivity and differ only in the "ctype" extra,
        // which is "1", "2" or "3".
        order_fk_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = CacheUtil.getString(act, "password", "");

                if (password.isEmpty()) {
                    startLoginAct();
                } else {
                    Intent intent = new Intent(act, YxOrderActivity.class);
                    intent.putExtra("ctype","1");
                    startActivity(intent);
                }
            }
        });
        order_dcx_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = CacheUtil.getString(act, "password", "");

                if (password.isEmpty()) {
                    startLoginAct();
                } else {
                    Intent intent = new Intent(act, YxOrderActivity.class);
                    intent.putExtra("ctype","2");
                    startActivity(intent);
                }
            }
        });
        order_wc_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = CacheUtil.getString(act, "password", "");

                if (password.isEmpty()) {
                    startLoginAct();
                } else {
                    Intent intent = new Intent(act, YxOrderActivity.class);
                    intent.putExtra("ctype","3");
                    startActivity(intent);
                }
            }
        });

        ll_kf_dh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call
                // itself, so it does not need the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                startActivity(intent);
            }
        });

        // This button is looked up in the host activity's layout through getActivity(), not in the
        // fragment's own view, and the badge is attached to it.
        Button redMine = (Button) getActivity().findViewById(R.id.btn_minered);
        badgeView = new BadgeView(act, redMine);
        badgeView.setBadgePosition(2);
        badgeView.setTextSize(12);
        badgeView.setHeight(30);
        badgeView.setWidth(30);
        badgeView.setBadgeBackgroundColor(Color.RED);
        // Called only after badgeView is set up, since switchOfResult shows or hides it.
        checkRedPoint();
        zs_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String  password= CacheUtil.getString(act, "password", "");
                if(password.isEmpty()) {
                    startLoginAct();
                } else {
                    Intent intent = new Intent(act, ZsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests the unread counts that drive the red badge. A failed call or a non-2xx reply is
     * ignored, so the badge keeps whatever state it already had.
     */
    private void checkRedPoint() {
        Log.e("checkRedPoint", "checkRedPoint");
        String index="notice_notreat_num";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // An empty cached user id is sent as "0", and an empty device token is sent as the text
        // "null", so neither parameter is ever blank.
        if (user_id.equals("")) {
            user_id = "0";
        }
        String device_token = CacheUtil.getString(act, "deviceToken", "");
        if (device_token.isEmpty()) {
            device_token = "null";
        }
        // The signature covers os, index and device_token but not user_id. For example, with token
        // "abc" the input is "1notice_notreat_numabc" followed by the fixed suffix.
        String s = UiUtils.md5(os + index + device_token +  "API_SALT_PLACEHOLDER");
        Call<NoticeNumBean> call = MyApp.getNetApi().getNoticeNum(os, index, user_id , device_token,s);
        call.enqueue(new Callback<NoticeNumBean>() {
            @Override
            public void onResponse(Call<NoticeNumBean> call, Response<NoticeNumBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                NoticeNumBean res = response.body();
                switchOfResult(res);
            }

            @Override
            public void onFailure(Call<NoticeNumBean> call, Throwable t) {

            }
        });
    }

    /**
     * Acts only when the status reads "0"; for any other status the badge is left unchanged. The
     * badge shows if either count is non-zero and hides only when both are zero. For example,
     * notread 2 and sq 0 shows it and skips the else-if, while 0 and 0 hides it.
     */
    private void switchOfResult(NoticeNumBean root) {
        String status = String.valueOf(root.getStatus());
        switch (status) {
            case "0":
                int notice_user_notread = root.getNotice_user_notread();
                if (notice_user_notread != 0) {
                    badgeView.show();
                }
                int class_sq_num = root.getClass_sq_num();
                if (class_sq_num != 0) {
                    badgeView.show();
                } else if (notice_user_notread == 0) {
                    badgeView.hide();
                }

                break;
        }
    }

    private void startAccountAct() {
        Intent intent = new Intent(act, AccountInfoActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    /**
     * Signs the profile request with md5 over os, "personal", user_id, type and a suffix. For
     * example, user_id "42" gives the input "1personal420" followed by the suffix. A success hands
     * the body to switchOfPersonalResult, a non-2xx reply just ends the refresh, and a failure
     * resets the avatar and ends the refresh.
     */
    private void getnum() {
        //获取个人资料的数据
        String index = "personal";
        String token = UiUtils.md5(os + index + user_id+type +  "API_SALT_PLACEHOLDER");
        Call<PersonalBean> call = MyApp.getNetApi().getPersonal(os, index, user_id,type,token);
        call.enqueue(new Callback<PersonalBean>() {
            @Override
            public void onResponse(Call<PersonalBean> call, Response<PersonalBean> response) {
                if (response.isSuccessful()) {
                    switchOfPersonalResult(response.body());
                } else {
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<PersonalBean> call, Throwable t) {
                ivTitlepic.setImageResource(R.mipmap.nologin);

                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * Stops the refresh first so that every status path ends the spinner. Only the icon is read
     * from the reply; the name on screen still comes from the cache in reFreshData.
     */
    private void switchOfPersonalResult(PersonalBean body) {
        xRefreshView.stopRefresh();
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                String icon = body.getData().getIcon();
                if(icon.equals("")){
                    ivTitlepic.setImageResource(R.mipmap.nologin);
                }else{
                    // Glide loads the URL as a Bitmap into a SimpleTarget and sets it on
                    // ivTitlepic only when the load succeeds. Until then the current picture
                    // stays.
                    Glide
                            .with(act)
                            .asBitmap()
                            .load(icon)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ivTitlepic.setImageBitmap(resource);
                                }
                            });
                }

                break;
            default:
                ivTitlepic.setImageResource(R.mipmap.nologin);
        }
    }

    private void startPersonalDetailAct() {
        Intent intent = new Intent(act, PersonalDetailActivity.class);
        startActivityForResult(intent, REQUEST_SETTING);
    }

    /**
     * Request 147 is also the result code that onActivityResult waits for from this activity. The
     * "loginType" extra passes the value "mine".
     */
    private void startLoginAct() {
        Intent intent = new Intent(act, LoginActivity.class);
        intent.putExtra("loginType","mine");
        startActivityForResult(intent, 147);
    }

    /**
     * Besides redrawing the header, this sets the user_id field that getnum reads. A signed-out
     * user (empty password) sees the sign-in label instead of the cached name.
     */
    private void reFreshData() {
        user_id = CacheUtil.getString(act, "user_id", "");
        String mname = CacheUtil.getString(act, "name", "");
        String password = CacheUtil.getString(act, "password", "");
        if (password.isEmpty()) {
            tvName.setText("登录/注册");
        } else {
            tvName.setText(mname);
        }
        String icon = CacheUtil.getString(act, "icon", "");
        if(icon.equals("")){
            ivTitlepic.setImageResource(R.mipmap.nologin);
        }else {
            Glide
                    .with(act)
                    .asBitmap()
                    .load(icon)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivTitlepic.setImageBitmap(resource);
                        }
                    });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request reloads only when the child returns that same number as its result code:
        // 123 with 123, or 147 with 147. Any other result, such as RESULT_OK (-1), changes
        // nothing.
        switch (requestCode) {
            case 123:
                if (resultCode == REQUEST_SETTING) {
                    reFreshData();
                    getnum();
                }
                break;
            case 147:
                if (resultCode == 147) {
                    reFreshData();
                    getnum();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isFirst) {
            reFreshData();
            getnum();
            // Unlike pull-to-refresh and FragmentRefresh, a resume also re-checks the red badge.
            checkRedPoint();
        }
        isFirst = true;
    }

    @Override
    public void FragmentRefresh() {
        // Runs through IRefreshData and reloads the profile but not the badge counts.
        reFreshData();
        getnum();
    }
}
