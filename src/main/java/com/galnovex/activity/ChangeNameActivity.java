/*
 * Lets the user edit their name. The field starts with the cached name. The confirm text checks
 * the input against a pattern and, if it matches, posts it with the cached user id, auth id, type
 * and study section, sending icon, birthday, sex and group empty. A status 0 reply caches the new
 * name, returns result code 2 and closes the screen; a network failure shows a toast.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.utils.CacheUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeNameActivity extends ActivityExe {
    RelativeLayout ivReturn;
    TextView tvTitle;
    TextView tvAffirmName;
    EditText etName;
    ImageView ivCancel;

    /**
     * Trimmed text taken when confirm is tapped. The reply handler caches this value, so it must
     * be set before postModifyInfo runs.
     */
    String name;

    @Override
    protected int getContentView() {
        return R.layout.activity_changename;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("修改姓名");
        tvAffirmName.setVisibility(View.VISIBLE);
        etName.setText(CacheUtil.getString(act,"name",""));
        tvAffirmName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name=etName.getText().toString().trim();
                // Accepts 2 to 16 characters, each a Chinese ideograph, ASCII letter, digit or
                // underscore, in any mix; the third alternative covers the first two. "ab_中文"
                // passes, while "a" or a name with an inner space fails.
                Pattern pattern=Pattern.compile("^[\\u4e00-\\u9fa5]{2,16}$|^[\\dA-Za-z]{2,16}$|^[a-zA-Z0-9_\\u4e00-\\u9fa5]{2,16}$");
                Matcher matcher=pattern.matcher(name);
                if (matcher.matches()){
                    postModifyInfo();
                }else {
                    UiUtils.showToast("名字格式不匹配");
                }
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empties the field. The cached name stays as it is until a successful
                // confirm.
                etName.setText("");
            }
        });

    }

    private void postModifyInfo() {
        String os="1";
        String index="per_modify_avatar";
        String user_id=CacheUtil.getString(act,"user_id","");
       String icon="";
        String auth_id=CacheUtil.getString(act,"auth_id","");
        String birthday="";
        String sex="";
        String group_id="";
        String type=CacheUtil.getString(act,"type","0");
        // The token is the MD5 of os, index, user id, auth id, type and a fixed suffix. The name
        // itself is not part of it.
        String token=UiUtils.md5(os+index+user_id+auth_id+type+"zhidian");
        Call<AddWorkBean> call= MyApp.getNetApi().postModifyInfo(os,index,user_id,auth_id,name,icon,birthday,sex,group_id,type,token, CacheUtil.getInt(act,"study_section",0));
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()){
                    switchOfModifyResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("网络异常，修改失败");
            }
        });
    }

    private void switchOfModifyResult(AddWorkBean body) {
        // Only status 0 has an effect. Any other status, and any non-2xx reply, leaves the screen
        // open with no message.
        switch (String.valueOf(body.getStatus())){
            case "0":
                CacheUtil.putString(act,"name",name);
                setResult(2);
               finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }
}
