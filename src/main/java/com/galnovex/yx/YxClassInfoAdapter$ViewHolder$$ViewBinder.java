/*
 * Fills the adapter's ViewHolder fields from the inflated row view and clears them on unbind. It
 * runs from the ViewHolder constructor, so every row view must contain all four ids. The station
 * id must be a MyLinearLayout, because the adapter adds option views into it and reads its tag.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.utils.MyLinearLayout;

public class YxClassInfoAdapter$ViewHolder$$ViewBinder<T extends YxClassInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.tvTopLine, "field 'tvTopLine'");
		target.tvTopLine = (TextView) finder.castView(view, R.id.tvTopLine, "field 'tvTopLine'");
		view = (View) finder.findRequiredView(source, R.id.tvDot, "field 'tvDot'");
		target.tvDot = (TextView) finder.castView(view, R.id.tvDot, "field 'tvDot'");
		view = (View) finder.findRequiredView(source, R.id.tvAcceptTime, "field 'tvAcceptTime'");
		target.tvAcceptTime = (TextView) finder.castView(view, R.id.tvAcceptTime, "field 'tvAcceptTime'");
		view = (View) finder.findRequiredView(source, R.id.tvAcceptStation, "field 'tvAcceptStation'");
		target.tvAcceptStation = (MyLinearLayout) finder.castView(view, R.id.tvAcceptStation, "field 'tvAcceptStation'");
	}

	@Override
	public void unbind(T target) {
		// Clearing releases the row views held by the holder.
		target.tvTopLine = null;
		target.tvDot = null;
		target.tvAcceptTime = null;
		target.tvAcceptStation = null;
	}
}
