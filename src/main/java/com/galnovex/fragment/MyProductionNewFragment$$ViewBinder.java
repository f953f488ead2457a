/*
 * Binds the fragment's one RecyclerView by the ID rv_myproduct, failing with the quoted
 * description if it is absent, and nulls it on unbind.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyProductionNewFragment$$ViewBinder<T extends com.galnovex.fragment.MyProductionNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_myproduct, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_myproduct, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
