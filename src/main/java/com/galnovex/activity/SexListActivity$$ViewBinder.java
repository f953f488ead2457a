/*
 * Assigns SexListActivity's four view fields by id in bind and nulls them in unbind.
 * findRequiredView fails when rl_return, tv_title, rv_sexlist or tv_affirmname is absent from the
 * source, and castView requires each view to match its field type. tvAffirm is bound from
 * tv_affirmname, and ivReturn holds a RelativeLayout.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class SexListActivity$$ViewBinder<T extends com.galnovex.activity.SexListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rv_sexlist, "field 'rvSexList'");
    target.rvSexList = (RecyclerView) finder.castView(view, R.id.rv_sexlist, "field 'rvSexList'");
    view = (View) finder.findRequiredView(source, R.id.tv_affirmname, "field 'tvAffirm'");
    target.tvAffirm = (TextView) finder.castView(view, R.id.tv_affirmname, "field 'tvAffirm'");
  }

  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.tvTitle = null;
    target.rvSexList = null;
    target.tvAffirm = null;
  }
}
