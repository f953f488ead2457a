/*
 * Binds VideoTeachActivity's five view fields. bind finds each required id in the source, casts it
 * to the field's type (text, layout, pull-to-refresh container or recycler) and assigns it. unbind
 * nulls the same fields. The quoted field name is sent with each lookup so that a missing or
 * mistyped view is reported against that field. bind must complete before initView uses these
 * fields.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;

public class VideoTeachActivity$$ViewBinder<T extends com.galnovex.share.activity.VideoTeachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.xv_refresh_videoteach, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xv_refresh_videoteach, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_video_teach, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_video_teach, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
    target.no_date_content = (LinearLayout) finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
  }

  /**
   * Nulls the same five fields bind set, so the activity drops its view references.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.xRefreshView = null;
    target.recyclerView = null;
    target.no_date_content = null;
  }
}
