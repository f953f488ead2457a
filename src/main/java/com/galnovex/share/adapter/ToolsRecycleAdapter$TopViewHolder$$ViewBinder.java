/*
 * Implements ButterKnife.ViewBinder for the tools list header holder: bind finds seven views by id
 * in the source and assigns each one, cast to its field's type, to the matching holder field.
 * unbind sets all seven back to null so the holder no longer references the views.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ToolsRecycleAdapter$TopViewHolder$$ViewBinder<T extends ToolsRecycleAdapter.TopViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;

		// Each pair looks up a required view, which fails binding with the quoted field name if
		// the header layout lacks that id, then casts it to EditText or Button as the field
		// declares.
		view = finder.findRequiredView(source, R.id.image_title, "field 'image_title'");
		target.image_title = finder.castView(view, R.id.image_title, "field 'image_title'");
		view = finder.findRequiredView(source, R.id.image_dis, "field 'image_dis'");
		target.image_dis = finder.castView(view, R.id.image_dis, "field 'image_dis'");
		view = finder.findRequiredView(source, R.id.kjzBtn, "field 'kjzBtn'");
		target.kjzBtn = finder.castView(view, R.id.kjzBtn, "field 'kjzBtn'");
		view = finder.findRequiredView(source, R.id.zhcsBtn, "field 'zhcsBtn'");
		target.zhcsBtn = finder.castView(view, R.id.zhcsBtn, "field 'zhcsBtn'");
		view = finder.findRequiredView(source, R.id.dqBtn, "field 'dqBtn'");
		target.dqBtn = finder.castView(view, R.id.dqBtn, "field 'dqBtn'");
		view = finder.findRequiredView(source, R.id.xx_title, "field 'xx_title'");
		target.xx_title = finder.castView(view, R.id.xx_title, "field 'xx_title'");
		view = finder.findRequiredView(source, R.id.zd_title, "field 'zd_title'");
		target.zd_title = finder.castView(view, R.id.zd_title, "field 'zd_title'");
	}

	@Override
	public void unbind(T target) {
		target.image_title = null;
		target.image_dis = null;
		target.kjzBtn = null;
		target.zhcsBtn = null;
		target.dqBtn = null;
		target.xx_title = null;
		target.zd_title = null;
	}
}
