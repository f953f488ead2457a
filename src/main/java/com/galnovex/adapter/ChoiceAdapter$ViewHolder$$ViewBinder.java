/*
 * Connects a ChoiceAdapter.ViewHolder to the six views of one choice row and later lets go of
 * them. bind looks up the title, the four option buttons and their radio group by id in the source
 * view, casts each view to its field's type and assigns it. The quoted field name only labels the
 * failure that findRequiredView reports when the row lacks that id.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChoiceAdapter$ViewHolder$$ViewBinder<T extends ChoiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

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
   * unbind nulls all six fields, so the holder stops referencing the row's views, and none of them
   * may be used until bind runs again.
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
