/*
 * Wires the views of the account-info screen into an AccountInfoActivity. bind looks up each
 * required view by id in the source and casts it into the matching package-private field of the
 * target. unbind sets the same seven fields back to null. bind must run before the activity
 * touches those fields, and the field list here must match the fields the activity declares.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class AccountInfoActivity$$ViewBinder<T extends AccountInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the layout, so every id here must exist in the inflated layout; castView fails the same
        // way when the view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
        target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_affirmname, "field 'tvAffirm'");
        target.tvAffirm = (TextView) finder.castView(view, R.id.tv_affirmname, "field 'tvAffirm'");
        view = (View) finder.findRequiredView(source, R.id.et_oldpassword_accountinfo, "field 'etOldpassword'");
        target.etOldpassword = (EditText) finder.castView(view, R.id.et_oldpassword_accountinfo, "field 'etOldpassword'");
        view = (View) finder.findRequiredView(source, R.id.et_newpassword_accountinfo, "field 'etNewPassword'");
        target.etNewPassword = (EditText) finder.castView(view, R.id.et_newpassword_accountinfo, "field 'etNewPassword'");
        view = (View) finder.findRequiredView(source, R.id.et_renewpassword_accountinfo, "field 'etRepassword'");
        target.etRepassword = (EditText) finder.castView(view, R.id.et_renewpassword_accountinfo, "field 'etRepassword'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    }

    @Override
    public void unbind(T target) {
        target.ivReturn = null;
        target.tvTitle = null;
        target.tvAffirm = null;
        target.etOldpassword = null;
        target.etNewPassword = null;
        target.etRepassword = null;
        target.tvPhone = null;
    }
}
