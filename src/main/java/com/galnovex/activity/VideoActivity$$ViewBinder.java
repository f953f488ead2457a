/*
 * Looks up the camera view in the layout, stores it in a VideoActivity's cameraView field, and
 * clears that field again on unbind.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string labels the error raised if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.cameraview, "field 'cameraView'");
    target.cameraView = finder.castView(view, R.id.cameraview, "field 'cameraView'");
  }

  @Override
  public void unbind(T target) {
    target.cameraView = null;
  }
}
