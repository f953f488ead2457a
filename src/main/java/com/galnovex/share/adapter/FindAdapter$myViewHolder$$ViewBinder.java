/*
 * Connects a FindAdapter.myViewHolder to its card layout. bind looks up nine ids in the source
 * view, casts each to the declared type of the matching holder field and stores it, and unbind
 * nulls those nine fields. The holder's avatarTarget is not handled here, because it holds a Glide
 * target rather than a view. Every lookup is required, so a layout missing any id fails at bind
 * time with a message that names the field.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galnovex.R;
import com.galnovex.view.RoundImageView;

public class FindAdapter$myViewHolder$$ViewBinder<T extends FindAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and field names differ: rl_schoolmate_product feeds relativeLayout and
    // iv_schoolmate_header feeds imageView. Renaming an id therefore means changing both calls of
    // its pair.
    view = finder.findRequiredView(source, R.id.rl_schoolmate_product, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_schoolmate_product, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.iv_schoolmate_url, "field 'ivUrl'");
    target.ivUrl = finder.castView(view, R.id.iv_schoolmate_url, "field 'ivUrl'");
    view = finder.findRequiredView(source, R.id.tv_find_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_find_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_schoolmate_header, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_schoolmate_header, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_schoolmate_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_schoolmate_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_likes_num, "field 'tvLikeNum'");
    target.tvLikeNum = finder.castView(view, R.id.tv_likes_num, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.tv_starts_num, "field 'tvStartNum'");
    target.tvStartNum = finder.castView(view, R.id.tv_starts_num, "field 'tvStartNum'");
    view = finder.findRequiredView(source, R.id.tv_comments_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comments_num, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.find_content_lin, "field 'find_content_lin'");
    target.find_content_lin = finder.castView(view, R.id.find_content_lin, "field 'find_content_lin'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so a newly bound field needs a line in both methods.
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
