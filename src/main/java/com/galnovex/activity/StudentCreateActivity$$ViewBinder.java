/*
 * Binds the nine student-detail header and tab views from the layout into StudentCreateActivity's
 * fields through ButterKnife, and clears them on unbind. bind finds each id in source, where a
 * missing id is an error, and casts the view to the field's declared type.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class StudentCreateActivity$$ViewBinder<T extends StudentCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The return area rl_return lands in a field named relativeLayout, and tv_title lands in
    // textView. The quoted strings name these fields in lookup errors.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_return, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
    view = finder.findRequiredView(source, R.id.iv_avatar_student, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar_student, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_s_name, "field 'tvSName'");
    target.tvSName = finder.castView(view, R.id.tv_s_name, "field 'tvSName'");
    view = finder.findRequiredView(source, R.id.tv_like_name, "field 'tvLikeName'");
    target.tvLikeName = finder.castView(view, R.id.tv_like_name, "field 'tvLikeName'");
    view = finder.findRequiredView(source, R.id.tv_read_name, "field 'tvReadName'");
    target.tvReadName = finder.castView(view, R.id.tv_read_name, "field 'tvReadName'");
    view = finder.findRequiredView(source, R.id.tv_student_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_student_address, "field 'tvAddress'");
    // The tab strip and the pager come from the sticky-nav ids. StudentCreateActivity declares
    // them as TabLayout and ViewPager, so castView yields those types.
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'tab'");
    target.tab = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'tab'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Once these are null, any later use of the views in the activity, such as a late network
    // callback calling setData, would throw a NullPointerException.
    target.relativeLayout = null;
    target.textView = null;
    target.ivAvatar = null;
    target.tvSName = null;
    target.tvLikeName = null;
    target.tvReadName = null;
    target.tvAddress = null;
    target.tab = null;
    target.mViewPager = null;
  }
}
