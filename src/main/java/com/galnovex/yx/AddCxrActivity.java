/*
 * Edits one entry's three text values and hands them back to the caller. The fields are filled
 * from the launching intent's extras. The confirm button returns the edited text under the same
 * keys, with the id passed through unchanged and result code 2, so the caller can match the entry.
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

public class AddCxrActivity extends Activity {
	TextView tv_title_bar;
	RelativeLayout re_return;
	EditText cxdh_et;
	EditText cxsf_et;
	EditText cxxm_et;

	Button button;
	protected Activity act;


	private String cx_id;
	private String cxxm;
	private String cxsf;
	private String cxdh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yx_add_cxr);
		StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);

		// Binding must come after setContentView, because the views are looked up in the layout
		// just set.
		ButterKnife.bind(this);
		act = this;
		//init Titlebar
		tv_title_bar.setText("出行人信息");
		tv_title_bar.setTextColor(Color.parseColor("#303030"));
		re_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing here sets no result, so the caller gets the default cancelled result and
				// no data.
				act.finish();
			}
		});

		Intent i = getIntent();
		cx_id = i.getStringExtra("cx_id");
		cxxm = i.getStringExtra("cxxm_et");
		cxsf = i.getStringExtra("cxsf_et");
		cxdh = i.getStringExtra("cxdh_et");

		cxxm_et.setText(cxxm);
		cxsf_et.setText(cxsf);
		cxdh_et.setText(cxdh);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i_re = new Intent();
				i_re.putExtra("cx_id",cx_id);
				i_re.putExtra("cxxm_et",cxxm_et.getText().toString());
				i_re.putExtra("cxsf_et",cxsf_et.getText().toString());
				i_re.putExtra("cxdh_et",cxdh_et.getText().toString());

				// The caller must check for result code 2. The text is read at click time, so the
				// user's edits are included.
				setResult(2,i_re);
				finish();


			}
		});
	}

}
