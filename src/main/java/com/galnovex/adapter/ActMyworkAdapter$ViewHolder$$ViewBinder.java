/*
 * Looks up the eleven views of one ActMyworkAdapter item row by resource id and stores them in the
 * ViewHolder fields, then nulls them all in unbind. The ViewHolder constructor calls
 * ButterKnife.bind, so every holder has these fields filled before onBindViewHolder uses them.
 * Every lookup is required, so the item layout must contain each of these ids.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ActMyworkAdapter$ViewHolder$$ViewBinder<T extends com.galnovex.adapter.ActMyworkAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The three divider lines are declared as plain View, so they are assigned without a cast; the
    // adapter only changes their visibility.
    view = finder.findRequiredView(source, R.id.v_line1_mywork, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.v_line2_mywork, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.v_line3_mywork, "field 'line3'");
    target.line3 = view;
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    // From here on, each view is cast to the widget type of its field: ImageView, LinearLayout,
    // RelativeLayout or FrameLayout.
    target.ivType = (ImageView) finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.ll_3pic_mywork, "field 'llPic'");
    target.llPic = (LinearLayout) finder.castView(view, R.id.ll_3pic_mywork, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.rl_video_mywork, "field 'rlVideo'");
    target.rlVideo = (RelativeLayout) finder.castView(view, R.id.rl_video_mywork, "field 'rlVideo'");
    view = finder.findRequiredView(source, R.id.ll_pencontent_mywork, "field 'llPenContent'");
    target.llPenContent = (LinearLayout) finder.castView(view, R.id.ll_pencontent_mywork, "field 'llPenContent'");
    view = finder.findRequiredView(source, R.id.ll_empty_myworkact, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty_myworkact, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.iv_videocover_itemworkact, "field 'ivVideoCover'");
    target.ivVideoCover = (ImageView) finder.castView(view, R.id.iv_videocover_itemworkact, "field 'ivVideoCover'");
    view = finder.findRequiredView(source, R.id.iv_play_workact, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play_workact, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.fl_videocontent_mywork, "field 'flVideo'");
    target.flVideo = (FrameLayout) finder.castView(view, R.id.fl_videocontent_mywork, "field 'flVideo'");
  }

  @Override
  public void unbind(T target) {
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.ivType = null;
    target.llPic = null;
    target.rlVideo = null;
    target.llPenContent = null;
    target.llEmpty = null;
    target.ivVideoCover = null;
    target.ivPlay = null;
    target.flVideo = null;
  }
}
