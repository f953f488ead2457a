/*
 * Connects a DonotAdapter.ContentViewHolder to the views of its item layout. bind looks up each
 * required view by resource id in source and casts it into the matching holder field. unbind
 * clears the same six fields. The holder's constructor reaches bind through ButterKnife.bind, so
 * every field is set before the adapter reads it.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class DonotAdapter$ContentViewHolder$$ViewBinder<T extends DonotAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is missing from the
   * layout, so item_workdetail must contain all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image_workdetail, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image_workdetail, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_posttime_workdetail, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_posttime_workdetail, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_play_workdetail, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play_workdetail, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.fl_videocontent_workdetail2, "field 'flVideoContent'");
    target.flVideoContent = finder.castView(view, R.id.fl_videocontent_workdetail2, "field 'flVideoContent'");
    view = finder.findRequiredView(source, R.id.iv_workdetailimage, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_workdetailimage, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.rl_workdetailvideo, "field 'rlVideo'");
    target.rlVideo = finder.castView(view, R.id.rl_workdetailvideo, "field 'rlVideo'");
  }

  /**
   * After this the holder's fields are null and must not be read until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTime = null;
    target.ivPlay = null;
    target.flVideoContent = null;
    target.imageView = null;
    target.rlVideo = null;
  }
}
