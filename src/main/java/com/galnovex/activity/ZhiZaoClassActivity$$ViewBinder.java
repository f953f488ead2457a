/*
 * Fills the four view fields of ZhiZaoClassActivity from its view hierarchy by resource id, and
 * clears them again on unbind so the activity stops holding its views. Each lookup passes a field
 * description, which ButterKnife puts in its error if the id is missing from the layout.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;

public class ZhiZaoClassActivity$$ViewBinder<T extends com.galnovex.activity.ZhiZaoClassActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView turns the found View into the field's declared type. The fields are
    // package-private, so this class in the same package can assign them directly.
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
    target.xvFrashCourseAct = (XRefreshView) finder.castView(view, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
    view = finder.findRequiredView(source, R.id.rv_first_courseAct, "field 'rvCourseAct'");
    target.rvCourseAct = (RecyclerView) finder.castView(view, R.id.rv_first_courseAct, "field 'rvCourseAct'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivReturn = null;
    target.xvFrashCourseAct = null;
    target.rvCourseAct = null;
  }
}
