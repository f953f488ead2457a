/*
 * Reads the cached phone, password and study section, signs them with an MD5 of the fields plus a
 * fixed salt, and posts a login call asynchronously. Only a successful response with status 0
 * updates the cached pixel_num; failures are ignored.
 */
package com.galnovex.utils;

import android.content.Context;

import com.galnovex.MyApp;
import com.galnovex.UiUtils;
import com.galnovex.bean.LoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Refreshes the cached "pixel_num" by logging in again, silently, with the cached phone and
 * (md5) password.
 */
public class LoginUtils {

    public void getUserPixNum(final Context context) {
        String os = "1";
        String type = "login";
        String phone = CacheUtil.getString(context, "username", "");
        String password = CacheUtil.getString(context, "password", "");
        // The hash covers os, phone, password, type and the salt concatenated in that order, so
        // changing the order or any field changes the token.
        String token = UiUtils.md5(os + phone + password + type + "YOUR_SIGN_SALT");
        Call<LoginBean> call = MyApp.getNetApi().postLogin(os, phone, password, type, token,
                CacheUtil.getInt(context, "study_section", 0));
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    CacheUtil.putString(context, "pixel_num", response.body().getData().getPixel_num());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {

            }
        });
    }
}
