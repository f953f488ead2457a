/*
 * Binds YxYhActivity's title, back area and the button with id button2 into the fields
 * tv_title_bar, re_return and button, and nulls them in unbind. Because the field name differs
 * from the id, the quoted description names the field.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxYhActivity$$ViewBinder<T extends YxYhActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
    view = finder.findRequiredView(source, R.id.button2, "field 'button'");
    target.button = finder.castView(view, R.id.button2, "field 'button'");
  }

  @Override public void unbind(T target) {
    target.tv_title_bar = null;
    target.re_return = null;
    target.button = null;
  }
}
