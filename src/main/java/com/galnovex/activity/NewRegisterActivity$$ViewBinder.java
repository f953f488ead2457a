/*
 * Connects each view field of a NewRegisterActivity to its layout view by resource id, and clears
 * those fields again. bind must run after the layout exists, because every lookup is required.
 * unbind nulls the same ten fields so the activity stops holding the views.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * Generic over T so the same binder also serves subclasses of NewRegisterActivity, which inherit
 * the package-visible fields it writes.
 */
public class NewRegisterActivity$$ViewBinder<T extends NewRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks up the id in source and fails with the
   * quoted field name if it is missing, then castView converts the view to the field's declared
   * type, so rl_return becomes the RelativeLayout ivReturn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_send_verify_register, "field 'tvSendVerify'");
    target.tvSendVerify = finder.castView(view, R.id.tv_send_verify_register, "field 'tvSendVerify'");
    view = finder.findRequiredView(source, R.id.iv_register, "field 'ivRegister'");
    target.ivRegister = finder.castView(view, R.id.iv_register, "field 'ivRegister'");
    view = finder.findRequiredView(source, R.id.er_phone_register, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.er_phone_register, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_name_register, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name_register, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_verify_register, "field 'etVerify'");
    target.etVerify = finder.castView(view, R.id.et_verify_register, "field 'etVerify'");
    view = finder.findRequiredView(source, R.id.er_set_password_register, "field 'etSetPassword'");
    target.etSetPassword = finder.castView(view, R.id.er_set_password_register, "field 'etSetPassword'");
    view = finder.findRequiredView(source, R.id.er_reset_password_register, "field 'etResetPassword'");
    target.etResetPassword = finder.castView(view, R.id.er_reset_password_register, "field 'etResetPassword'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sign2_newregister, "field 'tvSign2'");
    target.tvSign2 = finder.castView(view, R.id.tv_sign2_newregister, "field 'tvSign2'");
  }

  /**
   * Mirrors bind field for field, so any field added to bind should also be cleared here.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.tvSendVerify = null;
    target.ivRegister = null;
    target.etPhone = null;
    target.etName = null;
    target.etVerify = null;
    target.etSetPassword = null;
    target.etResetPassword = null;
    target.tvTitle = null;
    target.tvSign2 = null;
  }
}
