/*
 * Implements ButterKnife.ViewBinder for the video list header holder, binding the image and its
 * delete icon as ImageViews; unbind releases both so the holder no longer references the views.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class VideoAdapter$TOpViewHolder$$ViewBinder<T extends VideoAdapter.TOpViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;

		view = finder.findRequiredView(source, R.id.title_image, "field 'title_image'");
		target.title_image = finder.castView(view, R.id.title_image, "field 'title_image'");
		view = finder.findRequiredView(source, R.id.title_image_delete, "field 'title_image_delete'");
		target.title_image_delete = finder.castView(view, R.id.title_image_delete, "field 'title_image_delete'");
	}

	@Override
	public void unbind(T target) {
		target.title_image = null;
		target.title_image_delete = null;
	}
}
