package com.galnovex;

import android.app.Application;

import com.galnovex.bean.LoginBean;
import com.galnovex.net.NetApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Application: holds the logged-in user and the Retrofit client of the app's server.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private static NetApi netApi;

    public LoginBean.DataBean userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static NetApi getNetApi() {
        if (netApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(instance.getString(R.string.server_url))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            netApi = retrofit.create(NetApi.class);
        }
        return netApi;
    }

    /**
     * The Java-service calls; they are declared in the same NetApi interface.
     */
    public static NetApi getNetShareApi() {
        return getNetApi();
    }
}
