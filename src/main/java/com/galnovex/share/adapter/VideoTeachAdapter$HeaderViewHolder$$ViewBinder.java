/*
 * Puts the item view's Banner into a HeaderViewHolder's banner field on bind, and clears that
 * field on unbind. The view with id banner_video_teacher must exist and be a Banner, or
 * ButterKnife's finder fails with a message naming field 'banner'.
 */
package com.galnovex.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.galnovex.R;

public class VideoTeachAdapter$HeaderViewHolder$$ViewBinder<T extends com.galnovex.share.adapter.VideoTeachAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.banner_video_teacher, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner_video_teacher, "field 'banner'");
  }

  @Override
  public void unbind(T target) {
    target.banner = null;
  }
}
