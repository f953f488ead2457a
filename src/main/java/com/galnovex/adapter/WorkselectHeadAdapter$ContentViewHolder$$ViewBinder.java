/*
 * Wires one question row's views to the fields of a ContentViewHolder. bind looks up each view by
 * its resource id in the source and casts it into the matching field, and unbind nulls those same
 * ten fields. bind has to run before the adapter writes text, colors or images into the holder,
 * and the field names in both methods must match the holder's package-private fields.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class WorkselectHeadAdapter$ContentViewHolder$$ViewBinder<T extends com.galnovex.adapter.WorkselectHeadAdapter.ContentViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the required view by id, failing with the quoted field name in the
   * message if the layout lacks it. It then casts the view to the field's declared type. The
   * lookups run in the order A image, A text, B to D images, B to D texts, then the result text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_selecttitle_itemwork, "field 'tvSelectTitle'");
    target.tvSelectTitle = finder.castView(view, R.id.tv_selecttitle_itemwork, "field 'tvSelectTitle'");
    view = finder.findRequiredView(source, R.id.iv_aselectimage_itemwork, "field 'ivA'");
    target.ivA = finder.castView(view, R.id.iv_aselectimage_itemwork, "field 'ivA'");
    view = finder.findRequiredView(source, R.id.tv_aselect_itemwork, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_aselect_itemwork, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.iv_bselectimage_itemwork, "field 'ivB'");
    target.ivB = finder.castView(view, R.id.iv_bselectimage_itemwork, "field 'ivB'");
    view = finder.findRequiredView(source, R.id.iv_cselectimage_itemwork, "field 'ivC'");
    target.ivC = finder.castView(view, R.id.iv_cselectimage_itemwork, "field 'ivC'");
    view = finder.findRequiredView(source, R.id.iv_dselectimage_itemwork, "field 'ivD'");
    target.ivD = finder.castView(view, R.id.iv_dselectimage_itemwork, "field 'ivD'");
    view = finder.findRequiredView(source, R.id.tv_bselect_itemwork, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_bselect_itemwork, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.tv_cselect_itemwork, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_cselect_itemwork, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_dselect_itemwork, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_dselect_itemwork, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.tv_result_itemwork, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result_itemwork, "field 'tvResult'");
  }

  @Override public void unbind(T target) {
    target.tvSelectTitle = null;
    target.ivA = null;
    target.tvA = null;
    target.ivB = null;
    target.ivC = null;
    target.ivD = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvResult = null;
  }
}
