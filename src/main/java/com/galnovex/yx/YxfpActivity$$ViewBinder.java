/*
 * Binds YxfpActivity's title, back area, confirm button (id button2, field button) and three
 * EditTexts, then nulls all six in unbind. Every view is required, so the layout must contain each
 * id with a type that casts to its field.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxfpActivity$$ViewBinder<T extends YxfpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
    view = finder.findRequiredView(source, R.id.button2, "field 'button'");
    target.button = finder.castView(view, R.id.button2, "field 'button'");
    // The three EditText ids use the same names as their fields, and the activity uses those names
    // as its extra keys too.
    view = finder.findRequiredView(source, R.id.fptt_et, "field 'fptt_et'");
    target.fptt_et = finder.castView(view, R.id.fptt_et, "field 'fptt_et'");
    view = finder.findRequiredView(source, R.id.xydm_et, "field 'xydm_et'");
    target.xydm_et = finder.castView(view, R.id.xydm_et, "field 'xydm_et'");
    view = finder.findRequiredView(source, R.id.email_et, "field 'email_et'");
    target.email_et = finder.castView(view, R.id.email_et, "field 'email_et'");
  }

  @Override public void unbind(T target) {
    target.tv_title_bar = null;
    target.re_return = null;
    target.button = null;
    target.fptt_et = null;
    target.xydm_et = null;
    target.email_et = null;
  }
}
