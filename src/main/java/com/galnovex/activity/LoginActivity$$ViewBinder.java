/*
 * Binds the login screen's views onto LoginActivity fields and clears them again. bind looks up
 * each layout id in the source through the finder, which requires the view to exist, then casts it
 * to the type the field declares. unbind sets the same ten fields back to null. bind has to run
 * before the activity reads any of these fields, since they hold nothing until then.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class LoginActivity$$ViewBinder<T extends com.galnovex.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string is passed with the id, so a missing view or a failed cast can name
    // the field involved.
    view = finder.findRequiredView(source, R.id.et_phone_login, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone_login, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_password_login, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password_login, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.iv_login_login, "field 'ivLogin'");
    target.ivLogin = finder.castView(view, R.id.iv_login_login, "field 'ivLogin'");
    view = finder.findRequiredView(source, R.id.tv_forget_password_login, "field 'tvForget'");
    target.tvForget = finder.castView(view, R.id.tv_forget_password_login, "field 'tvForget'");
    view = finder.findRequiredView(source, R.id.tv_register_login, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register_login, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The field named ivReturn is bound to the rl_return id, and LoginActivity declares it as a
    // RelativeLayout rather than an image view.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.iv_editClear, "field 'editClear'");
    target.editClear = finder.castView(view, R.id.iv_editClear, "field 'editClear'");
    view = finder.findRequiredView(source, R.id.cb_tabChange, "field 'tabChange'");
    target.tabChange = finder.castView(view, R.id.cb_tabChange, "field 'tabChange'");
    view = finder.findRequiredView(source, R.id.weixin_btn, "field 'weixin_btn'");
    target.weixin_btn = finder.castView(view, R.id.weixin_btn, "field 'weixin_btn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the bound views once it no longer needs
    // them.
    target.etPhone = null;
    target.etPassword = null;
    target.ivLogin = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.tvTitle = null;
    target.ivReturn = null;
    target.editClear = null;
    target.tabChange = null;
    target.weixin_btn = null;
  }
}
