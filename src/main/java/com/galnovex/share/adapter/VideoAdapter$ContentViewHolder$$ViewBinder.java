/*
 * Implements ButterKnife.ViewBinder for a video entry row holder: bind looks up the text view, the
 * edit and delete buttons and the thumbnail image by id and assigns each, cast to its field's
 * type, to the holder. unbind nulls all four.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class VideoAdapter$ContentViewHolder$$ViewBinder<T extends VideoAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;

		// If the row layout lacks any of these ids, findRequiredView fails and names the quoted
		// field in its error.
		view = finder.findRequiredView(source, R.id.content_text, "field 'content_text'");
		target.content_text = finder.castView(view, R.id.content_text, "field 'content_text'");
		view = finder.findRequiredView(source, R.id.edit_message, "field 'edit_message'");
		target.edit_message = finder.castView(view, R.id.edit_message, "field 'edit_message'");
		view = finder.findRequiredView(source, R.id.delete_message, "field 'delete_message'");
		target.delete_message = finder.castView(view, R.id.delete_message, "field 'delete_message'");
		view = finder.findRequiredView(source, R.id.content_iv, "field 'content_iv'");
		target.content_iv = finder.castView(view, R.id.content_iv, "field 'content_iv'");
	}

	@Override
	public void unbind(T target) {
		target.content_text = null;
		target.edit_message = null;
		target.delete_message = null;
		target.content_iv = null;
	}
}
