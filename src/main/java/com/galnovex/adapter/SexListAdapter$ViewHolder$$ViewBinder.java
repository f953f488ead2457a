/*
 * Connects a SexListAdapter.ViewHolder to its row views: bind looks up tv_sex1 and iv_sex2 in
 * source as required views and casts each into the holder's matching field, and unbind sets both
 * fields back to null so the holder drops its view references.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class SexListAdapter$ViewHolder$$ViewBinder<T extends SexListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_sex1, "field 'tvSex1'");
    target.tvSex1 = (TextView) finder.castView(view, R.id.tv_sex1, "field 'tvSex1'");
    view = (View) finder.findRequiredView(source, R.id.iv_sex2, "field 'ivSex2'");
    target.ivSex2 = (ImageView) finder.castView(view, R.id.iv_sex2, "field 'ivSex2'");
  }

  @Override
  public void unbind(T target) {
    target.tvSex1 = null;
    target.ivSex2 = null;
  }
}
