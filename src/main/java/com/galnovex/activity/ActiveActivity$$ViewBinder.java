/*
 * Binds the four views of the login-choice screen into an ActiveActivity by id, failing with the
 * quoted field name when an id is missing or of the wrong type. unbind clears the same four
 * fields.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ActiveActivity$$ViewBinder<T extends ActiveActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.re_return, "field 'ivReturn'");
        target.ivReturn = (RelativeLayout) finder.castView(view, R.id.re_return, "field 'ivReturn'");
        view = (View) finder.findRequiredView(source, R.id.tv_register_login, "field 'tvRegister'");
        target.tvRegister = (TextView) finder.castView(view, R.id.tv_register_login, "field 'tvRegister'");
        // sj_login_btn and wx_login_btn are cast to ImageView, so both ids must be image views in
        // the layout.
        view = (View) finder.findRequiredView(source, R.id.sj_login_btn, "field 'sj_login_btn'");
        target.sj_login_btn = (ImageView) finder.castView(view, R.id.sj_login_btn, "field 'sj_login_btn'");
        view = (View) finder.findRequiredView(source, R.id.wx_login_btn, "field 'wx_login_btn'");
        target.wx_login_btn = (ImageView) finder.castView(view, R.id.wx_login_btn, "field 'wx_login_btn'");
    }

    @Override
    public void unbind(T target) {
        target.ivReturn = null;
        target.tvRegister = null;
        target.sj_login_btn = null;
        target.wx_login_btn = null;
    }
}
