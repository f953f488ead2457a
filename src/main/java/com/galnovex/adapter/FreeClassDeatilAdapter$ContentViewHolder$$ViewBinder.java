/*
 * Binds the five views of one free-class lesson row into a
 * FreeClassDeatilAdapter.ContentViewHolder, and clears them again. ButterKnife.bind in the
 * holder's constructor runs bind, which looks up each view by its id in the row layout and casts
 * it to the field's declared type. The quoted field text only labels the error raised when a
 * required view is missing or has the wrong type. unbind nulls the same five fields.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class FreeClassDeatilAdapter$ContentViewHolder$$ViewBinder<T extends FreeClassDeatilAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_freeclass_trylisten, "field 'rlTryListen'");
    target.rlTryListen = finder.castView(view, R.id.rl_freeclass_trylisten, "field 'rlTryListen'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_listtitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_freeclass_listtitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_playnum, "field 'tvPlayNum'");
    target.tvPlayNum = finder.castView(view, R.id.tv_freeclass_playnum, "field 'tvPlayNum'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_time, "field 'tvTitme'");
    target.tvTitme = finder.castView(view, R.id.tv_freeclass_time, "field 'tvTitme'");
    view = finder.findRequiredView(source, R.id.iv_mediotype, "field 'ivMedioType'");
    target.ivMedioType = finder.castView(view, R.id.iv_mediotype, "field 'ivMedioType'");
  }

  @Override public void unbind(T target) {
    target.rlTryListen = null;
    target.tvTitle = null;
    target.tvPlayNum = null;
    target.tvTitme = null;
    target.ivMedioType = null;
  }
}
