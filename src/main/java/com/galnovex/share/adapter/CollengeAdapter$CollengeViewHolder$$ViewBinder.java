/*
 * Connects a CollengeAdapter.CollengeViewHolder to its row layout. bind looks up six ids in the
 * source view, casts each to the type of the matching field (text views, a rounded image, a toggle
 * button and a relative layout) and stores it, and unbind nulls all six. The string passed with
 * each lookup names the field in the error raised when an id is missing or has the wrong view
 * type.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnovex.R;
import com.galnovex.view.ToggleImageButton;

public class CollengeAdapter$CollengeViewHolder$$ViewBinder<T extends CollengeAdapter.CollengeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.check_imageView, "field 'check_imageView'");
    target.check_imageView = finder.castView(view, R.id.check_imageView, "field 'check_imageView'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = finder.castView(view, R.id.base_content, "field 'base_content'");
  }

  @Override
  public void unbind(T target) {
    // Releases the views so the holder no longer references them after unbinding.
    target.title = null;
    target.source = null;
    target.count = null;
    target.img = null;
    target.check_imageView = null;
    target.base_content = null;
  }
}
