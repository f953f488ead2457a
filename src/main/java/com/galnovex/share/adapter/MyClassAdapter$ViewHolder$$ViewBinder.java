/*
 * Connects the three text views of a class-message row to MyClassAdapter.ViewHolder for
 * ButterKnife; bind fills the fields by id and unbind clears them.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyClassAdapter$ViewHolder$$ViewBinder<T extends MyClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from their ids: tvTime comes from tv_class_time, tvTitle from
    // tv_class_title and tvComment from tv_class_comment.
    view = finder.findRequiredView(source, R.id.tv_class_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_class_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_class_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_class_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_class_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_class_comment, "field 'tvComment'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvTitle = null;
    target.tvComment = null;
  }
}
