/*
 * Fills the content row holder's image view from its layout in bind and nulls it in unbind, so a
 * released holder keeps no view reference.
 */
package com.galnovex.wp;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyProductNewAdapter$ContentViewHolder$$ViewBinder<T extends MyProductNewAdapter.ContentViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The quoted field name only appears in the error raised when the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.iv_myproduct_image, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.iv_myproduct_image, "field 'imageView'");
    }

    @Override
    public void unbind(T target) {

        target.imageView = null;
    }
}
