/*
 * Wires the six view fields of AddCxrActivity to views looked up by id in the given source, and
 * clears them again on unbind. ButterKnife.bind on the activity calls bind, so the layout must
 * already be set. Each lookup is required, so a missing id makes binding fail instead of leaving a
 * null field.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class AddCxrActivity$$ViewBinder<T extends AddCxrActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
		target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
		view = (View) finder.findRequiredView(source, R.id.re_return, "field 're_return'");
		target.re_return = (RelativeLayout) finder.castView(view, R.id.re_return, "field 're_return'");
		view = (View) finder.findRequiredView(source, R.id.cxdh_et, "field 'cxdh_et'");
		target.cxdh_et = (EditText) finder.castView(view, R.id.cxdh_et, "field 'cxdh_et'");
		view = (View) finder.findRequiredView(source, R.id.cxsf_et, "field 'cxsf_et'");
		target.cxsf_et = (EditText) finder.castView(view, R.id.cxsf_et, "field 'cxsf_et'");
		view = (View) finder.findRequiredView(source, R.id.cxxm_et, "field 'cxxm_et'");
		target.cxxm_et = (EditText) finder.castView(view, R.id.cxxm_et, "field 'cxxm_et'");
		// The button field is bound from the id button2, not from an id that matches its name.
		view = (View) finder.findRequiredView(source, R.id.button2, "field 'button'");
		target.button = (Button) finder.castView(view, R.id.button2, "field 'button'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields drops the activity's references to its views, so they must not be
		// used after unbind.
		target.tv_title_bar = null;
		target.re_return = null;
		target.cxdh_et = null;
		target.cxsf_et = null;
		target.cxxm_et = null;
		target.button = null;
	}
}
