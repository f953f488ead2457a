/*
 * Binds the NewFindActivity views for ButterKnife. bind looks up each required view by id in the
 * source, casts it to the target field's type and stores it, and unbind nulls those same fields
 * again. The search box also gets an editor-action listener that forwards to the activity, so bind
 * must run before the activity touches any of these fields.
 */
package com.galnovex.cy2020;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class NewFindActivity$$ViewBinder<T extends NewFindActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails binding with the quoted description when the id is absent, so
		// every id used here must exist in the inflated layout.
		view = (View) finder.findRequiredView(source, R.id.tv_title,
				"field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = (View) finder.findRequiredView(source, R.id.rl_return,
				"field 'rlReturn'");
		target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
		view = (View) finder.findRequiredView(source, R.id.et_product_search,
				"field 'et_product_search' and method 'onEditorAction'");
		target.et_product_search = finder.castView(view, R.id.et_product_search,
				"field 'et_product_search'");
		((TextView) view)
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					// Returning the activity's answer tells the TextView whether the action was
					// consumed; true for the search key stops further default handling of that
					// key.
					@Override
					public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
						return target.onEditorAction(textView, actionId, event);
					}
				});
		target.tv_product_search = finder.castView(
				finder.findRequiredView(source, R.id.tv_product_search,
						"field 'tv_product_search'"),
				R.id.tv_product_search, "field 'tv_product_search'");
		target.xRefreshView = finder.castView(
				finder.findRequiredView(source, R.id.xv_refresh_schoolmate,
						"field 'xRefreshView'"),
				R.id.xv_refresh_schoolmate, "field 'xRefreshView'");
		target.recyclerView = finder.castView(
				finder.findRequiredView(source, R.id.rv_schoolmate,
						"field 'recyclerView'"),
				R.id.rv_schoolmate, "field 'recyclerView'");
		target.no_date_content = finder.castView(
				finder.findRequiredView(source, R.id.no_date_content,
						"field 'no_date_content'"),
				R.id.no_date_content, "field 'no_date_content'");
		target.zxBtn = finder.castView(finder.findRequiredView(source,
				R.id.zxBtn, "field 'zxBtn'"), R.id.zxBtn, "field 'zxBtn'");
		target.zrBtn = finder.castView(finder.findRequiredView(source,
				R.id.zrBtn, "field 'zrBtn'"), R.id.zrBtn, "field 'zrBtn'");
	}

	@Override
	public void unbind(T target) {
		// Clearing every field bound above drops the references to the views, so they are not held
		// after the view hierarchy goes away.
		target.tvTitle = null;
		target.rlReturn = null;
		target.et_product_search = null;
		target.tv_product_search = null;
		target.xRefreshView = null;
		target.recyclerView = null;
		target.no_date_content = null;
		target.zxBtn = null;
		target.zrBtn = null;
	}
}
