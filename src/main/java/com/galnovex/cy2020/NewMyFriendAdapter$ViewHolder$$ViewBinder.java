/*
 * Binds an adapter row's avatar image and name text by id into the ViewHolder for ButterKnife, and
 * unbind clears both fields; a missing id fails binding.
 */
package com.galnovex.cy2020;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class NewMyFriendAdapter$ViewHolder$$ViewBinder<T extends NewMyFriendAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.iv_header_friend,
				"field 'imageView'");
		target.imageView = finder.castView(view, R.id.iv_header_friend, "field 'imageView'");
		view = (View) finder.findRequiredView(source, R.id.tv_header_name,
				"field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_header_name, "field 'tvName'");
	}

	@Override
	public void unbind(T target) {
		target.imageView = null;
		target.tvName = null;
	}
}
