/*
 * Binds the seven views of a collected-item row into MyCollectAdapter.myViewHolder for
 * ButterKnife. bind looks up each id in the inflated row and casts the view to the field's type,
 * and unbind sets every field back to null. In the layout, img must be a RoundedImageView and
 * base_content and time_content must be RelativeLayouts, or castView fails.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnovex.R;

public class MyCollectAdapter$myViewHolder$$ViewBinder<T extends MyCollectAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvPlatformTime is the only field whose name differs from its id, tv_platform_time; the
    // others share their id's name.
    view = finder.findRequiredView(source, R.id.tv_platform_time, "field 'tvPlatformTime'");
    target.tvPlatformTime = finder.castView(view, R.id.tv_platform_time, "field 'tvPlatformTime'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
    view = finder.findRequiredView(source, R.id.time_content, "field 'time_content'");
    target.time_content = finder.castView(view, R.id.time_content, "field 'time_content'");
  }

  /**
   * Drops the view references when the holder is unbound.
   */
  @Override
  public void unbind(T target) {
    target.tvPlatformTime = null;
    target.title = null;
    target.source = null;
    target.count = null;
    target.img = null;
    target.base_content = null;
    target.time_content = null;
  }
}
