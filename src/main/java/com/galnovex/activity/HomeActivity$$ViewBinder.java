/*
 * Binds the view fields of HomeActivity to the views in its layout, and clears them again. bind
 * looks up each required view by resource id through the ButterKnife Finder and casts it to the
 * field's declared type. unbind sets the same seventeen fields back to null. The two methods must
 * list the same fields, so adding a view to the activity means adding it to both.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * The type parameter lets the same binder fill in fields on HomeActivity or on any subclass of it.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is stored in its field right
    // after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.ll_titleBar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_titleBar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
    view = finder.findRequiredView(source, R.id.rg_mainBar, "field 'rgMainBar'");
    target.rgMainBar = finder.castView(view, R.id.rg_mainBar, "field 'rgMainBar'");
    view = finder.findRequiredView(source, R.id.ll_bottomTab, "field 'llBottomTab'");
    target.llBottomTab = finder.castView(view, R.id.ll_bottomTab, "field 'llBottomTab'");
    view = finder.findRequiredView(source, R.id.activity_home, "field 'activityHome'");
    target.activityHome = finder.castView(view, R.id.activity_home, "field 'activityHome'");
    view = finder.findRequiredView(source, R.id.iv_title_bar, "field 'ivTtitlebar'");
    target.ivTtitlebar = finder.castView(view, R.id.iv_title_bar, "field 'ivTtitlebar'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tvTitlebar'");
    target.tvTitlebar = finder.castView(view, R.id.tv_title_bar, "field 'tvTitlebar'");
    view = finder.findRequiredView(source, R.id.iv_nav_video, "field 'ivNavVideo'");
    target.ivNavVideo = finder.castView(view, R.id.iv_nav_video, "field 'ivNavVideo'");
    view = finder.findRequiredView(source, R.id.rl_titlebg, "field 'rlTitlebg'");
    target.rlTitlebg = finder.castView(view, R.id.rl_titlebg, "field 'rlTitlebg'");
    view = finder.findRequiredView(source, R.id.tv_buyclass, "field 'tvBuyClass'");
    target.tvBuyClass = finder.castView(view, R.id.tv_buyclass, "field 'tvBuyClass'");
    view = finder.findRequiredView(source, R.id.rb_find, "field 'rbFind'");
    target.rbFind = finder.castView(view, R.id.rb_find, "field 'rbFind'");
    view = finder.findRequiredView(source, R.id.rb_course, "field 'rbCourse'");
    target.rbCourse = finder.castView(view, R.id.rb_course, "field 'rbCourse'");
    view = finder.findRequiredView(source, R.id.rb_store, "field 'rbStore'");
    target.rbStore = finder.castView(view, R.id.rb_store, "field 'rbStore'");
    view = finder.findRequiredView(source, R.id.cy_index, "field 'cyIndex'");
    target.cyIndex = finder.castView(view, R.id.cy_index, "field 'cyIndex'");
    view = finder.findRequiredView(source, R.id.rb_mine, "field 'rbMine'");
    target.rbMine = finder.castView(view, R.id.rb_mine, "field 'rbMine'");
    // This container is looked up again with findViewById in HomeActivity.initView, so both
    // assignments must use the same id.
    view = finder.findRequiredView(source, R.id.video_full, "field 'videoFullContainer'");
    target.videoFullContainer = finder.castView(view, R.id.video_full, "field 'videoFullContainer'");
    view = finder.findRequiredView(source, R.id.btn_minered, "field 'redMine'");
    target.redMine = finder.castView(view, R.id.btn_minered, "field 'redMine'");
  }

  @Override
  public void unbind(T target) {
    target.llTitleBar = null;
    target.vpMain = null;
    target.rgMainBar = null;
    target.llBottomTab = null;
    target.activityHome = null;
    target.ivTtitlebar = null;
    target.tvTitlebar = null;
    target.ivNavVideo = null;
    target.rlTitlebg = null;
    target.tvBuyClass = null;
    target.rbFind = null;
    target.rbCourse = null;
    target.rbStore = null;
    target.cyIndex = null;
    target.rbMine = null;
    target.videoFullContainer = null;
    target.redMine = null;
  }
}
