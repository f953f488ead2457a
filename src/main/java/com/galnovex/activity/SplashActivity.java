/*
 * Splash screen: it makes the status bar translucent, then posts a 2000 ms delayed task on the
 * main looper that opens HomeActivity and finishes the splash.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.galnovex.utils.CacheUtil;

public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate.
        StatusBarUtil.setTranslucent(this);
        super.onCreate(savedInstanceState);
        Log.e("TAG", Environment.getExternalStorageDirectory().getPath()+"    ");
        CacheUtil.getInt(this, "study_section", -1);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted task is not cancelled, so HomeActivity still opens even if the user
                // leaves the splash within the two seconds.
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                // Finishing keeps Back from HomeActivity from returning to the splash.
                finish();
            }
        }, 2000);
    }



}
