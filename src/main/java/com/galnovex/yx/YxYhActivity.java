/*
 * Shows a screen titled 优惠 with two exits. The back area just finishes it. The button finishes it
 * after setting result code 2 with an intent that has no extras, so a caller that started it for a
 * result learns only which exit was taken.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.galnovex.R;

public class YxYhActivity extends Activity {

    TextView tv_title_bar;

    RelativeLayout re_return;

    protected Activity act;

    Button button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yx_yh);
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);
        ButterKnife.bind(this);
        act=this;
        getIntent();

        tv_title_bar.setText("优惠");
        tv_title_bar.setTextColor(Color.parseColor("#303030"));

        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Result code 2 with an empty intent is the only signal returned. Leaving through
                // the back area sets no result.
                setResult(2, intent);
                finish();

            }
        });
    }


}
