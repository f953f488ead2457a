/*
 * Binds ScienceVideoActivity's seven view fields to their layout views by id, and nulls them on
 * unbind. Each lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another type, fails during bind rather than later in initView.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;

public class ScienceVideoActivity$$ViewBinder<T extends ScienceVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    // The activity hands this FrameLayout to ListVideoUtil as the container for full-screen
    // playback.
    view = finder.findRequiredView(source, R.id.video_full_course, "field 'fullScreen'");
    target.fullScreen = finder.castView(view, R.id.video_full_course, "field 'fullScreen'");
    view = finder.findRequiredView(source, R.id.iv_title_describe, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.iv_title_describe, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_title_describe, "field 'tvDescribe'");
    // The activity registers its refresh and load-more listener on this XRefreshView.
    view = finder.findRequiredView(source, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
    target.xvFrashCourseAct = finder.castView(view, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
    view = finder.findRequiredView(source, R.id.rv_first_courseAct, "field 'rvCourseAct'");
    target.rvCourseAct = finder.castView(view, R.id.rv_first_courseAct, "field 'rvCourseAct'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same seven fields that bind set.
    target.tvTitle = null;
    target.ivReturn = null;
    target.fullScreen = null;
    target.ivTitle = null;
    target.tvDescribe = null;
    target.xvFrashCourseAct = null;
    target.rvCourseAct = null;
  }
}
