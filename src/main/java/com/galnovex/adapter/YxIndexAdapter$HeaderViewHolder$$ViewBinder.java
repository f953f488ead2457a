/*
 * Binds the header row's views to the HeaderViewHolder fields and releases them. Those views are a
 * banner carousel, an image slot and eight tappable category tiles. bind finds each id inside
 * source, requires it to exist and casts it to the field's declared type. unbind nulls all ten
 * fields so the holder no longer keeps the views.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxIndexAdapter$HeaderViewHolder$$ViewBinder<T extends com.galnovex.adapter.YxIndexAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up the view and stops with an error naming the quoted field if the header
    // layout lacks the id, then casts it. A view whose type differs from the field's type also
    // fails here.
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = (View) finder.findRequiredView(source, R.id.vbv_banner, "field 'vbvBanner'");
    target.vbvBanner = finder.castView(view, R.id.vbv_banner, "field 'vbvBanner'");
    view = (View) finder.findRequiredView(source, R.id.zryx_ll, "field 'zryx_ll'");
    target.zryx_ll = finder.castView(view, R.id.zryx_ll, "field 'zryx_ll'");
    view = (View) finder.findRequiredView(source, R.id.whyc_ll, "field 'whyc_ll'");
    target.whyc_ll = finder.castView(view, R.id.whyc_ll, "field 'whyc_ll'");
    view = (View) finder.findRequiredView(source, R.id.hsjy_ll, "field 'hsjy_ll'");
    target.hsjy_ll = finder.castView(view, R.id.hsjy_ll, "field 'hsjy_ll'");
    view = (View) finder.findRequiredView(source, R.id.sjyx_ll, "field 'sjyx_ll'");
    target.sjyx_ll = finder.castView(view, R.id.sjyx_ll, "field 'sjyx_ll'");
    view = (View) finder.findRequiredView(source, R.id.gjyx_ll, "field 'gjyx_ll'");
    target.gjyx_ll = finder.castView(view, R.id.gjyx_ll, "field 'gjyx_ll'");
    view = (View) finder.findRequiredView(source, R.id.kcyx_ll, "field 'kcyx_ll'");
    target.kcyx_ll = finder.castView(view, R.id.kcyx_ll, "field 'kcyx_ll'");
    view = (View) finder.findRequiredView(source, R.id.styx_ll, "field 'styx_ll'");
    target.styx_ll = finder.castView(view, R.id.styx_ll, "field 'styx_ll'");
    view = (View) finder.findRequiredView(source, R.id.dxly_ll, "field 'dxly_ll'");
    target.dxly_ll = finder.castView(view, R.id.dxly_ll, "field 'dxly_ll'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so a field added to bind needs a matching line in
    // this list.
    target.banner = null;
    target.vbvBanner = null;
    target.zryx_ll = null;
    target.whyc_ll = null;
    target.hsjy_ll = null;
    target.sjyx_ll = null;
    target.gjyx_ll = null;
    target.kcyx_ll = null;
    target.styx_ll = null;
    target.dxly_ll = null;
  }
}
