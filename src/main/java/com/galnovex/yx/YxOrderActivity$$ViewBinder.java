/*
 * Binds YxOrderActivity's title text, return area and order list into its fields by resource id,
 * and nulls them again in unbind.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxOrderActivity$$ViewBinder<T extends YxOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
    // The list goes into order_rv; the activity also looks up the same id separately into
    // recyclerView.
    view = finder.findRequiredView(source, R.id.order_rv, "field 'order_rv'");
    target.order_rv = finder.castView(view, R.id.order_rv, "field 'order_rv'");
  }

  @Override public void unbind(T target) {
    target.tv_title_bar = null;
    target.re_return = null;
    target.order_rv = null;
  }
}
