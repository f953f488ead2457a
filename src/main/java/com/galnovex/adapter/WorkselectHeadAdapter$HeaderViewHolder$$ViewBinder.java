/*
 * Wires a header row's views into a HeaderViewHolder: bind finds each of five views by resource id
 * in the source and casts it into the matching field, and unbind sets the same five fields back to
 * null.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.view.SpringProgressView;

public class WorkselectHeadAdapter$HeaderViewHolder$$ViewBinder<T extends com.galnovex.adapter.WorkselectHeadAdapter.HeaderViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * spvPoints is cast to SpringProgressView rather than TextView, so the view behind
   * R.id.spv_zPoints must be of that type or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_worksnum_workdetatil, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_worksnum_workdetatil, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date_workdetail, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date_workdetail, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.spv_zPoints, "field 'spvPoints'");
    target.spvPoints = finder.castView(view, R.id.spv_zPoints, "field 'spvPoints'");
    view = finder.findRequiredView(source, R.id.tv_zpoints, "field 'tvZpoint'");
    target.tvZpoint = finder.castView(view, R.id.tv_zpoints, "field 'tvZpoint'");
    view = finder.findRequiredView(source, R.id.tv_describes_itemwork, "field 'tvDescribes'");
    target.tvDescribes = finder.castView(view, R.id.tv_describes_itemwork, "field 'tvDescribes'");
  }

  /**
   * Clears every field bind assigned, so the holder no longer references the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDate = null;
    target.spvPoints = null;
    target.tvZpoint = null;
    target.tvDescribes = null;
  }
}
