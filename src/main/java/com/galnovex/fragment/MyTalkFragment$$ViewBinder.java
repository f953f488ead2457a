/*
 * Binds the fragment's recyclerView field to the lv_mytalk view found in the given source and
 * clears it on unbind. findRequiredView throws if that id is missing from the layout.
 */
package com.galnovex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyTalkFragment$$ViewBinder<T extends MyTalkFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_mytalk, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.lv_mytalk, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
