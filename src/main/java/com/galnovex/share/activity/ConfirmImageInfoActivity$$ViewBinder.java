/*
 * Binds the four view fields of ConfirmImageInfoActivity through ButterKnife. bind finds each id
 * with findRequiredView, which fails with the quoted field description when the layout lacks it,
 * and casts the view to the field's type. iv_return is taken from R.id.re_return.
 */
package com.galnovex.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ConfirmImageInfoActivity$$ViewBinder<T extends ConfirmImageInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tools_recycle, "field 'tools_recycle'");
    target.tools_recycle = finder.castView(view, R.id.tools_recycle, "field 'tools_recycle'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view = finder.findRequiredView(source, R.id.re_return, "field 'iv_return'");
    target.iv_return = finder.castView(view, R.id.re_return, "field 'iv_return'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
  }

  /**
   * Nulls the same four fields that bind set, so the activity stops holding its views.
   */
  @Override
  public void unbind(T target) {
    target.tools_recycle = null;
    target.confirm = null;
    target.iv_return = null;
    target.tv_title_bar = null;
  }
}
