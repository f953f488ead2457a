/*
 * Looks up the view with id add_image_button in the inflated row, stores it in the holder's
 * add_image_button field, and clears that field again on unbind.
 */
package com.galnovex.cy2020;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NewVideoAdapter$BottomViewHolder$$ViewBinder<T extends NewVideoAdapter.BottomViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.add_image_button, "field 'add_image_button'");
        target.add_image_button = finder.castView(view, R.id.add_image_button, "field 'add_image_button'");
    }

    @Override
    public void unbind(T target) {
        target.add_image_button = null;
    }
}
