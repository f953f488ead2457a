/*
 * Implements ButterKnife.ViewBinder for the video list footer holder: bind finds add_image_button
 * in the source and stores it, cast to Button, in the holder, and unbind clears that field.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galnovex.R;

public class VideoAdapter$BottomViewHolder$$ViewBinder<T extends VideoAdapter.BottomViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;

		view = finder.findRequiredView(source, R.id.add_image_button, "field 'add_image_button'");
		target.add_image_button = finder.castView(view, R.id.add_image_button, "field 'add_image_button'");
	}

	@Override
	public void unbind(T target) {
		target.add_image_button = null;
	}
}
