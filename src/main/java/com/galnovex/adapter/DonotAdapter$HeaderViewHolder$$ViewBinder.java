/*
 * Fills the eight view fields of a DonotAdapter.HeaderViewHolder from the header layout. For each
 * field, bind finds the required view by id in source and casts it to the field's declared type.
 * unbind sets the same fields back to null. The adapter's headerDetail reads all of these fields,
 * so bind has to run before the header row is bound; the holder's constructor does this through
 * ButterKnife.bind.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class DonotAdapter$HeaderViewHolder$$ViewBinder<T extends DonotAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * castView casts to the target field's declared type, so an id that names a different widget
   * class fails here instead of at first use; ivDohomework, for instance, must be a TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dowork_donot, "field 'ivDohomework'");
    target.ivDohomework = finder.castView(view, R.id.iv_dowork_donot, "field 'ivDohomework'");
    view = finder.findRequiredView(source, R.id.iv_donot_type, "field 'ivDonottype'");
    target.ivDonottype = finder.castView(view, R.id.iv_donot_type, "field 'ivDonottype'");
    view = finder.findRequiredView(source, R.id.tv_donot_title, "field 'tvDonotTitle'");
    target.tvDonotTitle = finder.castView(view, R.id.tv_donot_title, "field 'tvDonotTitle'");
    // The faBu and jieZhi views receive the posting-date and deadline lines that headerDetail
    // formats.
    view = finder.findRequiredView(source, R.id.tv_donot_date_faBu, "field 'tvDonotDate_faBu'");
    target.tvDonotDate_faBu = finder.castView(view, R.id.tv_donot_date_faBu, "field 'tvDonotDate_faBu'");
    view = finder.findRequiredView(source, R.id.tv_donot_date_jieZhi, "field 'tvDonotDate_jieZhi'");
    target.tvDonotDate_jieZhi = finder.castView(view, R.id.tv_donot_date_jieZhi, "field 'tvDonotDate_jieZhi'");
    view = finder.findRequiredView(source, R.id.tv_donot_content, "field 'tvDonotContent'");
    target.tvDonotContent = finder.castView(view, R.id.tv_donot_content, "field 'tvDonotContent'");
    // linear_bottom and myTalk form the bottom section, which headerDetail shows only when isDonot
    // is false.
    view = finder.findRequiredView(source, R.id.linear_bottom, "field 'linear_bottom'");
    target.linear_bottom = finder.castView(view, R.id.linear_bottom, "field 'linear_bottom'");
    view = finder.findRequiredView(source, R.id.tv_myTalk_doNot_header, "field 'myTalk'");
    target.myTalk = finder.castView(view, R.id.tv_myTalk_doNot_header, "field 'myTalk'");
  }

  /**
   * Clears all eight references that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.ivDohomework = null;
    target.ivDonottype = null;
    target.tvDonotTitle = null;
    target.tvDonotDate_faBu = null;
    target.tvDonotDate_jieZhi = null;
    target.tvDonotContent = null;
    target.linear_bottom = null;
    target.myTalk = null;
  }
}
