/*
 * Binds WaitEvaluateFragment's order list. bind looks up the required RecyclerView by id in source
 * and stores it in rvAllOrder, and unbind sets that field back to null.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class WaitEvaluateFragment$$ViewBinder<T extends WaitEvaluateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_allorder, "field 'rvAllOrder'");
    target.rvAllOrder = finder.castView(view, R.id.rv_allorder, "field 'rvAllOrder'");
  }

  @Override public void unbind(T target) {
    target.rvAllOrder = null;
  }
}
