/*
 * Login-choice screen offering account login, registration or WeChat authorization. initView
 * registers the app with the WeChat SDK, then wires each button. Account login and register open
 * their activities with loginType "mine" and close this one, while the WeChat button only sends an
 * authorization request. The static instance points at the live screen so other code can reach it;
 * it is set at the end of initView and cleared in onDestroy.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnovex.ActivityExe;
import com.galnovex.R;

public class ActiveActivity extends ActivityExe {

    RelativeLayout ivReturn;
    TextView tvRegister;
    ImageView sj_login_btn;
    ImageView wx_login_btn;
    private IWXAPI api;
    public static ActiveActivity instance;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Clears instance only if it still refers to this object, so a newer screen that already
        // replaced it is not wiped when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_active;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        sj_login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, LoginActivity.class);
                intent.putExtra("loginType", "mine");
                startActivity(intent);
                finish();
            }
        });
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, NewRegisterActivity.class);
                intent.putExtra("loginType", "mine");
                startActivity(intent);
                finish();
            }
        });
//        微信授权登录
        wx_login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request asks for the snsapi_userinfo scope. The reply arrives through the
                // WeChat SDK later, so this handler returns at once and leaves the screen open.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "act_none";
                api.sendReq(req);
            }
        });
        instance = this;
    }

    @Override
    protected void initData() {

    }

}
