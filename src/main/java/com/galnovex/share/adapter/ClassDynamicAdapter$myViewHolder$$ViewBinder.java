/*
 * Connects a ClassDynamicAdapter.myViewHolder to its row layout. bind finds each of four ids in
 * the source view, casts it and stores it in the matching holder field, and unbind sets the same
 * fields back to null. findRequiredView fails at bind time when an id is missing from the layout,
 * so a field is never left null.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ClassDynamicAdapter$myViewHolder$$ViewBinder<T extends ClassDynamicAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_class_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_people_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
    view = finder.findRequiredView(source, R.id.iv_erweima, "field 'img'");
    target.img = finder.castView(view, R.id.iv_erweima, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind filled, so the holder stops referencing the row's views.
    target.tvName = null;
    target.tvNum = null;
    target.tvSchoolName = null;
    target.img = null;
  }
}
