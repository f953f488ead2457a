/*
 * Connects MyFriendActivity's fields and handlers to its layout: bind stores six views in fields,
 * forwards editor actions on the search field to onEditorAction and clicks on the search button to
 * onViewClicked, and unbind clears the six fields.
 */
package com.galnovex.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.R;

public class MyFriendActivity$$ViewBinder<T extends com.galnovex.activity.MyFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xv_refresh_classtask, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_classtask, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.rv_worklist_classtask, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_worklist_classtask, "field 'recyclerView'");
    // The search field is both stored and given a listener; the listener returns the activity's
    // boolean, so onEditorAction decides whether the action was consumed.
    view = finder.findRequiredView(source, R.id.et_student_search, "field 'etStudentSearch' and method 'onEditorAction'");
    target.etStudentSearch = finder.castView(view, R.id.et_student_search, "field 'etStudentSearch'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_view_title, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_view_title, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'relative'");
    target.relative = finder.castView(view, R.id.rl_return, "field 'relative'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_title, "field 'textView'");
    // The search button is only wired, not stored; DebouncingOnClickListener ignores further
    // clicks until the current one has been dispatched, so a double tap triggers one search.
    view = finder.findRequiredView(source, R.id.tv_student_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the editor and click listeners set in bind stay attached to
    // their views and keep referencing target.
    target.xRefreshView = null;
    target.recyclerView = null;
    target.etStudentSearch = null;
    target.relativeLayout = null;
    target.relative = null;
    target.textView = null;
  }
}
