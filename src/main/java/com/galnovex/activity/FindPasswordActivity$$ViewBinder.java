/*
 * Connects the password-recovery screen's views to FindPasswordActivity's fields through
 * ButterKnife's ViewBinder contract. bind looks up eight views by resource id in the given source
 * and stores each one, cast to its field's type. unbind sets the same eight fields back to null.
 * bind must run before the activity touches any of these fields.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // does the same on a type mismatch, so a layout missing any of these ids stops binding; here
    // rl_return, a RelativeLayout, goes into the field named ivReturn.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_phone_findpassword, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone_findpassword, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_send_find_password, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send_find_password, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.iv_affirm_find_password, "field 'iv_affirm_find_password'");
    target.iv_affirm_find_password = finder.castView(view, R.id.iv_affirm_find_password, "field 'iv_affirm_find_password'");
    view = finder.findRequiredView(source, R.id.et_verify_finfpassword, "field 'etVerify'");
    target.etVerify = finder.castView(view, R.id.et_verify_finfpassword, "field 'etVerify'");
    view = finder.findRequiredView(source, R.id.et_new_password_find_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password_find_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.et_affirm_password_find_password, "field 'erAffirmPassword'");
    target.erAffirmPassword = finder.castView(view, R.id.et_affirm_password_find_password, "field 'erAffirmPassword'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its views after unbinding.
    target.ivReturn = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.tvSend = null;
    target.iv_affirm_find_password = null;
    target.etVerify = null;
    target.etNewPassword = null;
    target.erAffirmPassword = null;
  }
}
