/*
 * Edits three text values handed in by the caller and hands them back. onCreate fills the
 * EditTexts from intent extras whose keys match the field names. The button returns the current
 * texts under those same keys with result code 2 and finishes. The back area finishes without
 * setting a result.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.galnovex.R;

public class YxfpActivity extends Activity {

    TextView tv_title_bar;

    RelativeLayout re_return;

    protected Activity act;

    Button button;

    EditText fptt_et;

    EditText xydm_et;

    EditText email_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yx_fp);
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);
        ButterKnife.bind(this);
        act=this;
        Intent i =getIntent();
        fptt_et.setText(i.getStringExtra("fptt_et"));
        xydm_et.setText(i.getStringExtra("xydm_et"));
        email_et.setText(i.getStringExtra("email_et"));


        tv_title_bar.setText("发票");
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
                // The text is read at click time, so edits made on this screen are returned, and a
                // cleared field comes back as an empty string.
                intent.putExtra("fptt_et",fptt_et.getText().toString());
                intent.putExtra("xydm_et",xydm_et.getText().toString());
                intent.putExtra("email_et",email_et.getText().toString());
                // The result code 2 matches the one YxYhActivity returns, and the three extras
                // carry the edited values.
                setResult(2, intent);
                finish();

            }
        });
    }


}
