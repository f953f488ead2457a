/*
 * Fills the nine view fields of a myViewHolder from the child views of one list item, and sets
 * them all back to null on unbind. Each field gets one find-then-cast step, in the same order that
 * unbind clears them. Every lookup is required, so ButterKnife fails, quoting the field name, if
 * the layout lacks an id or holds a view of another type there. The myViewHolder constructor in
 * VideoTeachAdapter starts this through ButterKnife.bind.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.view.RoundImageView;

public class VideoTeachAdapter$myViewHolder$$ViewBinder<T extends com.galnovex.share.adapter.VideoTeachAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup and holds each found view only until it is
    // cast and stored in the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_schoolmate_product, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.rl_schoolmate_product, "field 'relativeLayout'");

    view = (View) finder.findRequiredView(source, R.id.iv_schoolmate_url, "field 'ivUrl'");
    target.ivUrl = (ImageView) finder.castView(view, R.id.iv_schoolmate_url, "field 'ivUrl'");

    view = (View) finder.findRequiredView(source, R.id.tv_find_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_find_name, "field 'tvName'");

    view = (View) finder.findRequiredView(source, R.id.iv_schoolmate_header, "field 'imageView'");
    // This id is cast to the app's RoundImageView, so the layout must use that class at this id
    // and not a plain ImageView.
    target.imageView = (RoundImageView) finder.castView(view, R.id.iv_schoolmate_header, "field 'imageView'");

    view = (View) finder.findRequiredView(source, R.id.tv_schoolmate_name, "field 'tvStudentName'");
    target.tvStudentName = (TextView) finder.castView(view, R.id.tv_schoolmate_name, "field 'tvStudentName'");

    view = (View) finder.findRequiredView(source, R.id.tv_likes_num, "field 'tvLikeNum'");
    target.tvLikeNum = (TextView) finder.castView(view, R.id.tv_likes_num, "field 'tvLikeNum'");

    view = (View) finder.findRequiredView(source, R.id.tv_starts_num, "field 'tvStartNum'");
    target.tvStartNum = (TextView) finder.castView(view, R.id.tv_starts_num, "field 'tvStartNum'");

    view = (View) finder.findRequiredView(source, R.id.tv_comments_num, "field 'tvCommentNum'");
    target.tvCommentNum = (TextView) finder.castView(view, R.id.tv_comments_num, "field 'tvCommentNum'");

    view = (View) finder.findRequiredView(source, R.id.find_content_lin, "field 'find_content_lin'");
    target.find_content_lin = (LinearLayout) finder.castView(view, R.id.find_content_lin, "field 'find_content_lin'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references means the holder no longer points at the item's views, and any
    // later access to these fields sees null.
    target.relativeLayout = null;
    target.ivUrl = null;
    target.tvName = null;
    target.imageView = null;
    target.tvStudentName = null;
    target.tvLikeNum = null;
    target.tvStartNum = null;
    target.tvCommentNum = null;
    target.find_content_lin = null;
  }
}
