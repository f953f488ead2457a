/*
 * Connects MukeDetailActivity's package-visible view fields to its layout: bind looks up each id
 * in source and casts the view to the field's declared type, and unbind clears the same seven
 * fields. The activity's fields stay null until bind has run.
 */
package com.galnovex.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galnovex.R;

public class MukeDetailActivity$$ViewBinder<T extends com.galnovex.activity.MukeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView fails with an error quoting the given field description when the id is
    // absent, and castView does the same when the view's type does not match the field, so
    // renaming or retyping one of these ids breaks binding at runtime.
    View view;
    view = finder.findRequiredView(source, R.id.post_detail_nested_scroll, "field 'postDetailNestedScroll'");
    target.postDetailNestedScroll = finder.castView(view, R.id.post_detail_nested_scroll, "field 'postDetailNestedScroll'");
    view = finder.findRequiredView(source, R.id.tv_mukename_mukedetail, "field 'tvMukeName'");
    target.tvMukeName = finder.castView(view, R.id.tv_mukename_mukedetail, "field 'tvMukeName'");
    view = finder.findRequiredView(source, R.id.detail_player, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detail_player, "field 'detailPlayer'");
    view = finder.findRequiredView(source, R.id.tv_playtimes_mukedetail, "field 'tvPalyTimes'");
    target.tvPalyTimes = finder.castView(view, R.id.tv_playtimes_mukedetail, "field 'tvPalyTimes'");
    view = finder.findRequiredView(source, R.id.tv_playtime_mukedetail, "field 'tvPlayTime'");
    target.tvPlayTime = finder.castView(view, R.id.tv_playtime_mukedetail, "field 'tvPlayTime'");
    view = finder.findRequiredView(source, R.id.html_text, "field 'html_text'");
    target.html_text = finder.castView(view, R.id.html_text, "field 'html_text'");
    view = finder.findRequiredView(source, R.id.activity_detail_player, "field 'activityDetailPlayer'");
    target.activityDetailPlayer = finder.castView(view, R.id.activity_detail_player, "field 'activityDetailPlayer'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; listeners and settings the activity put on these views stay
    // on them.
    target.postDetailNestedScroll = null;
    target.tvMukeName = null;
    target.detailPlayer = null;
    target.tvPalyTimes = null;
    target.tvPlayTime = null;
    target.html_text = null;
    target.activityDetailPlayer = null;
  }
}
