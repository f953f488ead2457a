/*
 * Connects MyProductionFristActivity's fields to views found by id in the source and wires two
 * listeners. The search box's editor action and the search button's click both call back into the
 * activity. bind must run before the activity touches these fields, and unbind clears them.
 */
package com.galnovex.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.R;

public class MyProductionFristActivity$$ViewBinder<T extends MyProductionFristActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws when its id is absent from the layout, so the layout must hold
    // all seven field ids plus tv_product_search. castView then casts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.rv_mystudent, "field 'rvMystudent'");
    target.rvMystudent = finder.castView(view, R.id.rv_mystudent, "field 'rvMystudent'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mystudent, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_mystudent, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ll_empty_mystudent, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty_mystudent, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.et_product_search, "field 'etProductSearch' and method 'onEditorAction'");
    target.etProductSearch = finder.castView(view, R.id.et_product_search, "field 'etProductSearch'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          // The activity's boolean is passed straight back, and true marks the editor action as
          // consumed by the TextView.
          return target.onEditorAction(p0, p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_view_title, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_view_title, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'relative'");
    target.relative = finder.castView(view, R.id.rl_return, "field 'relative'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
    // The search button gets no field, only a click handler. DebouncingOnClickListener drops rapid
    // repeated clicks, so a quick double tap starts one search rather than two.
    view = finder.findRequiredView(source, R.id.tv_product_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the listeners set in bind stay attached to their views.
    target.rvMystudent = null;
    target.xRefreshView = null;
    target.llEmpty = null;
    target.etProductSearch = null;
    target.relativeLayout = null;
    target.relative = null;
    target.textView = null;
  }
}
