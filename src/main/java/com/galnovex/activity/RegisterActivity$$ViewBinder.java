/*
 * Connects RegisterActivity's view fields to the views of its layout and clears them again. bind
 * looks up each view by resource id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fourteen fields back to null, so
 * the activity holds no view references afterwards. Every lookup is required, so bind must run
 * once the layout holding all fourteen ids is in place.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * The type parameter lets the same binding serve RegisterActivity or any subclass of it, since
 * only the inherited fields are touched.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views, typically the activity itself; the fields
   * are written in the same order they are declared on the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view, failing with the quoted field description when the id is
    // absent, then casts it to the type of the field it is assigned to.
    view = finder.findRequiredView(source, R.id.iv_return_register, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return_register, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.btn_man_register, "field 'btnMan'");
    target.btnMan = finder.castView(view, R.id.btn_man_register, "field 'btnMan'");
    view = finder.findRequiredView(source, R.id.btn_woman_register, "field 'btnWoman'");
    target.btnWoman = finder.castView(view, R.id.btn_woman_register, "field 'btnWoman'");
    view = finder.findRequiredView(source, R.id.tv_send_verify_register, "field 'tvSendVerify'");
    target.tvSendVerify = finder.castView(view, R.id.tv_send_verify_register, "field 'tvSendVerify'");
    view = finder.findRequiredView(source, R.id.iv_register, "field 'ivRegister'");
    target.ivRegister = finder.castView(view, R.id.iv_register, "field 'ivRegister'");
    view = finder.findRequiredView(source, R.id.tv_birthday_register, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday_register, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_school_register, "field 'tvSchool'");
    target.tvSchool = finder.castView(view, R.id.tv_school_register, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.tv_class_register, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_class_register, "field 'tvClass'");
    // etPhone is bound to er_phone_register, and the two password fields below also use er_ ids;
    // the ids must match the layout exactly as written.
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
    // tvLogin takes the view with id tv_sign2_register, not an id named after login.
    view = finder.findRequiredView(source, R.id.tv_sign2_register, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_sign2_register, "field 'tvLogin'");
  }

  /**
   * Nulls exactly the fields bind assigned; after this, any listener that still reads one of them
   * gets null.
   */
  @Override public void unbind(T target) {
    target.ivReturn = null;
    target.btnMan = null;
    target.btnWoman = null;
    target.tvSendVerify = null;
    target.ivRegister = null;
    target.tvBirthday = null;
    target.tvSchool = null;
    target.tvClass = null;
    target.etPhone = null;
    target.etName = null;
    target.etVerify = null;
    target.etSetPassword = null;
    target.etResetPassword = null;
    target.tvLogin = null;
  }
}
