/*
 * Binds the picture view and its delete icon from the inflated layout into TOpViewHolder by id,
 * and clears both on unbind.
 */
package com.galnovex.cy2020;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NewVideoAdapter$TOpViewHolder$$ViewBinder<T extends NewVideoAdapter.TOpViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_image, "field 'title_image'");
        target.title_image = finder.castView(view, R.id.title_image, "field 'title_image'");
        // Both views must exist because the holder's constructor sets click listeners on them
        // right after binding.
        view = finder.findRequiredView(source, R.id.title_image_delete, "field 'title_image_delete'");
        target.title_image_delete = finder.castView(view, R.id.title_image_delete, "field 'title_image_delete'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.title_image = null;
        target.title_image_delete = null;
    }
}
