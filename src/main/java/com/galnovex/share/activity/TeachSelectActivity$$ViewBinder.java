/*
 * Binds TeachSelectActivity's view fields once its layout is in place. bind looks up each required
 * id in the source, casts the view to the field's widget type and assigns it. unbind sets the same
 * nine fields back to null. The quoted field name passed with each lookup is what a missing or
 * wrongly typed view is reported against. bind must finish before the activity uses any of these
 * fields, as initView does, and they should not be used after unbind.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class TeachSelectActivity$$ViewBinder<T extends com.galnovex.share.activity.TeachSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup here is required: findRequiredView fails instead of returning null, so every one
   * of these ids must exist in the activity's layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filter_group, "field 'filter_group'");
    target.filter_group = (RadioGroup) finder.castView(view, R.id.filter_group, "field 'filter_group'");
    view = finder.findRequiredView(source, R.id.filter_share, "field 'filter_share'");
    target.filter_share = (RadioButton) finder.castView(view, R.id.filter_share, "field 'filter_share'");
    view = finder.findRequiredView(source, R.id.filter_make, "field 'filter_make'");
    target.filter_make = (RadioButton) finder.castView(view, R.id.filter_make, "field 'filter_make'");
    view = finder.findRequiredView(source, R.id.filter_tz, "field 'filter_tz'");
    target.filter_tz = (RadioButton) finder.castView(view, R.id.filter_tz, "field 'filter_tz'");
    view = finder.findRequiredView(source, R.id.filter_teach, "field 'filter_teach'");
    target.filter_teach = (RadioButton) finder.castView(view, R.id.filter_teach, "field 'filter_teach'");
    view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = (RelativeLayout) finder.castView(view, R.id.re_return, "field 're_return'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.selector_content, "field 'selector_content'");
    target.selector_content = (LinearLayout) finder.castView(view, R.id.selector_content, "field 'selector_content'");
    view = finder.findRequiredView(source, R.id.add_image_button, "field 'add_image_button'");
    target.add_image_button = (Button) finder.castView(view, R.id.add_image_button, "field 'add_image_button'");
  }

  /**
   * Clears exactly the fields bind filled, so the target no longer holds references to those
   * views.
   */
  @Override
  public void unbind(T target) {
    target.filter_group = null;
    target.filter_share = null;
    target.filter_make = null;
    target.filter_tz = null;
    target.filter_teach = null;
    target.re_return = null;
    target.tv_title_bar = null;
    target.selector_content = null;
    target.add_image_button = null;
  }
}
