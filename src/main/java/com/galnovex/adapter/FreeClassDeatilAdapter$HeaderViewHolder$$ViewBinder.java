/*
 * Binds the six header views of the free-class detail list into a
 * FreeClassDeatilAdapter.HeaderViewHolder. bind runs from ButterKnife.bind in the holder's
 * constructor. For each field it finds the required view by id in the header layout, then casts it
 * to the declared field type, so a missing id or a mismatched type fails at holder creation with
 * the quoted field name in the message.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class FreeClassDeatilAdapter$HeaderViewHolder$$ViewBinder<T extends FreeClassDeatilAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_freedetail_header, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rl_freedetail_header, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_freeclass_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_describe, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_freeclass_describe, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_freeclass_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_freeclass_classdetail, "field 'tvClassDetail'");
    target.tvClassDetail = finder.castView(view, R.id.tv_freeclass_classdetail, "field 'tvClassDetail'");
    view = finder.findRequiredView(source, R.id.tv_updateplay, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_updateplay, "field 'tvUpdate'");
  }

  /**
   * Nulls exactly the six fields that bind set, so the holder no longer references the header's
   * views.
   */
  @Override public void unbind(T target) {
    target.rlHeader = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvNum = null;
    target.tvClassDetail = null;
    target.tvUpdate = null;
  }
}
