/*
 * Looks up four required views by id in the source, stores them in MyworkActivity's fields, and
 * unbind sets them back to null. No listeners are attached here, so the activity wires the return
 * click itself.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyworkActivity$$ViewBinder<T extends MyworkActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ivReturn field holds the rl_return view. castView casts each view to the field's
    // declared type and throws when the layout's view is of another type.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_mywork_act, "field 'rvMywork'");
    target.rvMywork = finder.castView(view, R.id.rv_mywork_act, "field 'rvMywork'");
    view = finder.findRequiredView(source, R.id.video_full_container, "field 'videoFullContainer'");
    target.videoFullContainer = finder.castView(view, R.id.video_full_container, "field 'videoFullContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.tvTitle = null;
    target.rvMywork = null;
    target.videoFullContainer = null;
  }
}
