/*
 * Binds NewMyFriendActivity's views for ButterKnife. Each required id is looked up in the source,
 * cast to the field's type and stored, and unbind nulls those fields. Two ids also get listeners
 * that forward to the activity: the search box's editor action and the search button's click.
 */
package com.galnovex.cy2020;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.R;

public class NewMyFriendActivity$$ViewBinder<T extends NewMyFriendActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A missing id fails binding with the quoted description, so the layout must contain every
		// id used here.
		view = (View) finder.findRequiredView(source, R.id.xv_refresh_classtask,
				"field 'xRefreshView'");
		target.xRefreshView = finder.castView(view, R.id.xv_refresh_classtask,
				"field 'xRefreshView'");
		target.recyclerView = finder.castView(
				finder.findRequiredView(source, R.id.rv_worklist_classtask,
						"field 'recyclerView'"),
				R.id.rv_worklist_classtask, "field 'recyclerView'");
		view = (View) finder.findRequiredView(source, R.id.et_student_search,
				"field 'etStudentSearch' and method 'onEditorAction'");
		target.etStudentSearch = finder.castView(view, R.id.et_student_search,
				"field 'etStudentSearch'");
		((TextView) view)
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
						// Returning the activity's result tells the TextView whether the editor
						// action was consumed.
						return target.onEditorAction(textView, actionId, event);
					}
				});
		target.relativeLayout = finder.castView(
				finder.findRequiredView(source, R.id.rl_view_title,
						"field 'relativeLayout'"),
				R.id.rl_view_title, "field 'relativeLayout'");
		target.relative = finder.castView(
				finder.findRequiredView(source, R.id.rl_return, "field 'relative'"),
				R.id.rl_return, "field 'relative'");
		target.textView = finder
				.castView(finder.findRequiredView(source, R.id.tv_title, "field 'textView'"),
						R.id.tv_title, "field 'textView'");
		// The search button is only wired for clicks and is not stored in a field, so unbind has
		// nothing to clear for it.
		view = (View) finder.findRequiredView(source, R.id.tv_student_search,
				"method 'onViewClicked'");
		// DebouncingOnClickListener ignores a click that arrives right after the previous one, so
		// a double tap triggers a single search.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.xRefreshView = null;
		target.recyclerView = null;
		target.etStudentSearch = null;
		target.relativeLayout = null;
		target.relative = null;
		target.textView = null;
	}
}
