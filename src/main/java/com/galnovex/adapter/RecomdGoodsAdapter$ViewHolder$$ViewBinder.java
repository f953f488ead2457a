/*
 * Fills the four view fields of a RecomdGoodsAdapter.ViewHolder from one item view and clears them
 * again. bind looks up each id in source, casts the view to the field's type and assigns it.
 * unbind sets the same four fields back to null.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class RecomdGoodsAdapter$ViewHolder$$ViewBinder<T extends RecomdGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: if source has no view with this id, ButterKnife throws with the field
    // description in the message, rather than leaving ivPic null.
    view = finder.findRequiredView(source, R.id.iv_recomdpic_item, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_recomdpic_item, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_recomdtitle_item, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_recomdtitle_item, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_recomdprice_item, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_recomdprice_item, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_recomdnum_item, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_recomdnum_item, "field 'tvNum'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
