/*
 * Fills the six view fields of a ChoiceDetailAdapter.ViewHolder from one row and clears them
 * again. Each id is required: findRequiredView fails, naming the quoted field, when the row lacks
 * that id, and castView converts the view it finds to the field's declared type before assignment.
 * The ids match those in the question list's binder, since both adapters inflate item_choice.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChoiceDetailAdapter$ViewHolder$$ViewBinder<T extends ChoiceDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_choice, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_choice, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_firstpoint, "field 'rbFirst'");
    target.rbFirst = finder.castView(view, R.id.rb_firstpoint, "field 'rbFirst'");
    view = finder.findRequiredView(source, R.id.rb_secondpoint, "field 'rbSecond'");
    target.rbSecond = finder.castView(view, R.id.rb_secondpoint, "field 'rbSecond'");
    view = finder.findRequiredView(source, R.id.rb_thirdpoint, "field 'rbThird'");
    target.rbThird = finder.castView(view, R.id.rb_thirdpoint, "field 'rbThird'");
    view = finder.findRequiredView(source, R.id.rb_fourthpoint, "field 'rbFourth'");
    target.rbFourth = finder.castView(view, R.id.rb_fourthpoint, "field 'rbFourth'");
    view = finder.findRequiredView(source, R.id.rg_choice, "field 'rgChoice'");
    target.rgChoice = finder.castView(view, R.id.rg_choice, "field 'rgChoice'");
  }

  /**
   * After unbind every field is null, so the holder must be bound again before any of its views is
   * touched.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rbFirst = null;
    target.rbSecond = null;
    target.rbThird = null;
    target.rbFourth = null;
    target.rgChoice = null;
  }
}
