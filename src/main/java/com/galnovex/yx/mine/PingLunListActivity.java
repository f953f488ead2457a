/*
 * Shows the comment list screen by inflating its layout; it reads no extras and binds no data.
 */
package com.galnovex.yx.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnovex.R;

public class PingLunListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_ping_lun_list);
    }




}
