/*
 * Binds the five views of the class notice layout by resource id onto the activity's fields and
 * clears them again on unbind. Each lookup uses findRequiredView, so a missing id makes binding
 * fail with an error naming the field given in the quoted string.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ClassTaskDetailActivity$$ViewBinder<T extends ClassTaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The rl_return id goes to rlReturn here, the same id that the choice detail binder assigns to
    // ivReturn.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_classtask, "field 'tvTaskTitle'");
    target.tvTaskTitle = finder.castView(view, R.id.tv_title_classtask, "field 'tvTaskTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_classtask, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time_classtask, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content_classtask, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content_classtask, "field 'tvContent'");
  }

  /**
   * Setting each field to null drops the activity's references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.tvTaskTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
