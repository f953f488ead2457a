/*
 * Binds the five header views of the purchased-course detail list into a
 * HaveBoughtClassDeatilAdapter.HeaderViewHolder. ButterKnife.bind in the holder's constructor
 * calls bind, which finds each required view by id in the header layout and casts it to the
 * field's declared type. unbind nulls the same fields.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class HaveBoughtClassDeatilAdapter$HeaderViewHolder$$ViewBinder<T extends HaveBoughtClassDeatilAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_havedetail_header, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rl_havedetail_header, "field 'rlHeader'");
    // rlHeaderBg is declared as an ImageView in the holder, so the view with this id must be one
    // for the cast to succeed.
    view = finder.findRequiredView(source, R.id.rl_havedetail_header_bg, "field 'rlHeaderBg'");
    target.rlHeaderBg = finder.castView(view, R.id.rl_havedetail_header_bg, "field 'rlHeaderBg'");
    view = finder.findRequiredView(source, R.id.tv_havedetail_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_havedetail_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_havedetail_describe, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_havedetail_describe, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_playupdate, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_playupdate, "field 'tvUpdate'");
  }

  @Override public void unbind(T target) {
    target.rlHeader = null;
    target.rlHeaderBg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvUpdate = null;
  }
}
