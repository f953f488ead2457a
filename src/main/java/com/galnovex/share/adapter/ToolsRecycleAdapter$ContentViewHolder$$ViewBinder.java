/*
 * Implements ButterKnife.ViewBinder for a tools list row holder, filling its name and count
 * TextViews from the tools_name and tools_number ids.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ToolsRecycleAdapter$ContentViewHolder$$ViewBinder<T extends ToolsRecycleAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;

		// findRequiredView fails when the id is absent from the row layout, and the quoted text
		// names the field in that error; castView then casts the view to the field's type.
		view = finder.findRequiredView(source, R.id.tools_name, "field 'tools_name'");
		target.tools_name = finder.castView(view, R.id.tools_name, "field 'tools_name'");
		view = finder.findRequiredView(source, R.id.tools_number, "field 'tools_number'");
		target.tools_number = finder.castView(view, R.id.tools_number, "field 'tools_number'");
	}

	@Override
	public void unbind(T target) {
		target.tools_name = null;
		target.tools_number = null;
	}
}
