/*
 * Fills the two view fields of a SchoolTitleAdapter.ViewHolder, taking tvContentSchool from the
 * tv_titld_school id. If either view is missing, it throws with the field description in the
 * message. unbind sets both fields back to null.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class SchoolTitleAdapter$ViewHolder$$ViewBinder<T extends SchoolTitleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titld_school, "field 'tvContentSchool'");
    target.tvContentSchool = finder.castView(view, R.id.tv_titld_school, "field 'tvContentSchool'");
    view = finder.findRequiredView(source, R.id.ll_item_text, "field 'llItemText'");
    target.llItemText = finder.castView(view, R.id.ll_item_text, "field 'llItemText'");
  }

  /**
   * Clearing both fields drops the holder's references to the item's views.
   */
  @Override public void unbind(T target) {
    target.tvContentSchool = null;
    target.llItemText = null;
  }
}
