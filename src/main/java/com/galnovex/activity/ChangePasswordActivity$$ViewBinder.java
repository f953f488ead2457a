/*
 * Binds the change-password screen's six views to the activity's package-visible fields and
 * releases them again. bind looks up each id in source through ButterKnife's finder, whose
 * findRequiredView fails when the id is absent, then casts the view to the field's declared type;
 * the quoted field text is only used in that failure message. unbind nulls the same six fields so
 * the activity no longer holds the views.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChangePasswordActivity$$ViewBinder<T extends com.galnovex.activity.ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the cast result is kept, in the target's field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_affirm_changepassword, "field 'ivAffirm'");
    target.ivAffirm = (ImageView) finder.castView(view, R.id.iv_affirm_changepassword, "field 'ivAffirm'");
    view = (View) finder.findRequiredView(source, R.id.et_oldpassword_changepassword, "field 'etOldpassword'");
    target.etOldpassword = (EditText) finder.castView(view, R.id.et_oldpassword_changepassword, "field 'etOldpassword'");
    view = (View) finder.findRequiredView(source, R.id.et_newpassword_changepassword, "field 'etNewPassword'");
    target.etNewPassword = (EditText) finder.castView(view, R.id.et_newpassword_changepassword, "field 'etNewPassword'");
    view = (View) finder.findRequiredView(source, R.id.et_repassword_changepassword, "field 'etRepassword'");
    target.etRepassword = (EditText) finder.castView(view, R.id.et_repassword_changepassword, "field 'etRepassword'");
  }

  /**
   * Must clear every field that bind sets, so adding a field to bind means adding it here too.
   */
  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.tvTitle = null;
    target.ivAffirm = null;
    target.etOldpassword = null;
    target.etNewPassword = null;
    target.etRepassword = null;
  }
}
