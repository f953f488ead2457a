/*
 * Binds the views of one goods row to the ContentViewHolder fields and clears them again. bind
 * looks up each view by resource id inside the given source and casts it to the field's type.
 * unbind sets every field back to null.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxIndexAdapter$ContentViewHolder$$ViewBinder<T extends com.galnovex.adapter.YxIndexAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // row layout, so every id used here must exist in it.
    view = (View) finder.findRequiredView(source, R.id.yx_goods_img, "field 'goodsimg'");
    target.goodsimg = finder.castView(view, R.id.yx_goods_img, "field 'goodsimg'");
    view = (View) finder.findRequiredView(source, R.id.yx_goods_name, "field 'goodsname'");
    target.goodsname = finder.castView(view, R.id.yx_goods_name, "field 'goodsname'");
    view = (View) finder.findRequiredView(source, R.id.yx_goods_subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.yx_goods_subtitle, "field 'subtitle'");
    view = (View) finder.findRequiredView(source, R.id.tags_ll, "field 'tags_ll'");
    target.tags_ll = finder.castView(view, R.id.tags_ll, "field 'tags_ll'");
    view = (View) finder.findRequiredView(source, R.id.yx_item_view_layout, "field 'yx_item_view_layout'");
    target.yx_item_view_layout = finder.castView(view, R.id.yx_item_view_layout, "field 'yx_item_view_layout'");
  }

  @Override
  public void unbind(T target) {
    target.goodsimg = null;
    target.goodsname = null;
    target.subtitle = null;
    target.tags_ll = null;
    target.yx_item_view_layout = null;
  }
}
