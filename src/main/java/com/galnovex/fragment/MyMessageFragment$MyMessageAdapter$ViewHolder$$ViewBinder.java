/*
 * Fills the four TextView fields of a message row from the row's view. The ViewHolder constructor
 * triggers it through ButterKnife.bind, so the fields are set before onBindViewHolder writes to
 * them.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyMessageFragment$MyMessageAdapter$ViewHolder$$ViewBinder<T extends com.galnovex.fragment.MyMessageFragment.MyMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A row layout lacking any of these IDs makes the lookup fail with the quoted field
    // description rather than leave a null field.
    view = finder.findRequiredView(source, R.id.tv_info_name, "field 'tvInfoName'");
    target.tvInfoName = finder.castView(view, R.id.tv_info_name, "field 'tvInfoName'");
    view = finder.findRequiredView(source, R.id.tv_info_school, "field 'tvInfoSchool'");
    target.tvInfoSchool = finder.castView(view, R.id.tv_info_school, "field 'tvInfoSchool'");
    view = finder.findRequiredView(source, R.id.tv_info_group, "field 'tvInfoGroup'");
    target.tvInfoGroup = finder.castView(view, R.id.tv_info_group, "field 'tvInfoGroup'");
    view = finder.findRequiredView(source, R.id.tv_info_city, "field 'tvInfoCity'");
    target.tvInfoCity = finder.castView(view, R.id.tv_info_city, "field 'tvInfoCity'");
  }

  @Override
  public void unbind(T target) {
    target.tvInfoName = null;
    target.tvInfoSchool = null;
    target.tvInfoGroup = null;
    target.tvInfoCity = null;
  }
}
