/*
 * Binds the single RecyclerView field of the message fragment by ID and nulls it on unbind, so the
 * fragment holds no view reference once its view is gone.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyMessageFragment$$ViewBinder<T extends com.galnovex.fragment.MyMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_mymessage, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_mymessage, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
