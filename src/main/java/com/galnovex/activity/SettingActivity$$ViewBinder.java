/*
 * Assigns SettingActivity's four view fields by id in bind and sets them back to null in unbind.
 * findRequiredView fails when rl_return, tv_title, iv_exitSetting or tv_version is missing from
 * the source, and castView requires each view to match its field type. The field ivReturn holds a
 * RelativeLayout, not an ImageView.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class SettingActivity$$ViewBinder<T extends com.galnovex.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_exitSetting, "field 'ivExitSetting'");
    target.ivExitSetting = (ImageView) finder.castView(view, R.id.iv_exitSetting, "field 'ivExitSetting'");
    view = (View) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = (TextView) finder.castView(view, R.id.tv_version, "field 'tvVersion'");
  }

  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.tvTitle = null;
    target.ivExitSetting = null;
    target.tvVersion = null;
  }
}
