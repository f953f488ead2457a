/*
 * Puts ChangeNameActivity's back area, title, confirm text, name field and clear icon into its
 * fields. bind finds each by resource id and casts it to the field's type, and unbind sets all
 * five back to null.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChangeNameActivity$$ViewBinder<T extends ChangeNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ivReturn field is bound to rl_return. ChangeNameActivity declares it as a
    // RelativeLayout, so the cast gives that type.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tvAffirmName'");
    target.tvAffirmName = finder.castView(view, R.id.tv_affirmname, "field 'tvAffirmName'");
    view = finder.findRequiredView(source, R.id.et_Name_changename, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_Name_changename, "field 'etName'");
    view = finder.findRequiredView(source, R.id.iv_cancel_changename, "field 'ivCancel'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel_changename, "field 'ivCancel'");
  }

  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvAffirmName = null;
    target.etName = null;
    target.ivCancel = null;
  }
}
