/*
 * Binds the two views of ClassTextAdapter.ViewHolder by resource id and clears them again. bind
 * looks up tv_content_school and ll_item_text as required views and casts them into the holder
 * fields, so the item layout must contain both ids. unbind sets both fields back to null.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ClassTextAdapter$ViewHolder$$ViewBinder<T extends ClassTextAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content_school, "field 'tvContentSchool'");
    target.tvContentSchool = (TextView) finder.castView(view, R.id.tv_content_school, "field 'tvContentSchool'");
    view = finder.findRequiredView(source, R.id.ll_item_text, "field 'llItemText'");
    target.llItemText = (LinearLayout) finder.castView(view, R.id.ll_item_text, "field 'llItemText'");
  }

  @Override public void unbind(T target) {
    target.tvContentSchool = null;
    target.llItemText = null;
  }
}
