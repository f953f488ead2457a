/*
 * Connects six views of NewAddPicActivity to its fields by resource id when binding, and clears
 * them again when unbinding. Each lookup goes through the Finder so that the same code serves any
 * source object the finder can search. The fields must be non-private because this class assigns
 * them directly from inside the same package.
 */
package com.galnovex.cy2020;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * Bounding T by NewAddPicActivity lets subclasses of the activity reuse this binder.
 */
public class NewAddPicActivity$$ViewBinder<T extends NewAddPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // fails in the same way when the found view has the wrong type.
    view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = (RelativeLayout) finder.castView(view, R.id.re_return, "field 're_return'");
    view = finder.findRequiredView(source, R.id.title_image, "field 'title_image'");
    target.title_image = (ImageView) finder.castView(view, R.id.title_image, "field 'title_image'");
    view = finder.findRequiredView(source, R.id.title_image_delete, "field 'title_image_delete'");
    target.title_image_delete = (ImageView) finder.castView(view, R.id.title_image_delete, "field 'title_image_delete'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.confim_image_info, "field 'confim_image_info'");
    target.confim_image_info = (Button) finder.castView(view, R.id.confim_image_info, "field 'confim_image_info'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
  }

  /**
   * Nulling each reference keeps the target from holding onto views after it is unbound.
   */
  @Override public void unbind(T target) {
    target.re_return = null;
    target.title_image = null;
    target.title_image_delete = null;
    target.gridview = null;
    target.confim_image_info = null;
    target.tv_title_bar = null;
  }
}
