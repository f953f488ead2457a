/*
 * Fills the four view fields of a content-row holder (text, edit button, delete button and image)
 * from the inflated layout by resource id, and nulls them all on unbind so the holder drops its
 * view references.
 */
package com.galnovex.cy2020;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NewVideoAdapter$ContentViewHolder$$ViewBinder<T extends NewVideoAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout without one of these ids fails here instead of
        // leaving a null field for onBindViewHolder to use.
        view = finder.findRequiredView(source, R.id.content_text, "field 'content_text'");
        target.content_text = finder.castView(view, R.id.content_text, "field 'content_text'");
        view = finder.findRequiredView(source, R.id.edit_message, "field 'edit_message'");
        target.edit_message = finder.castView(view, R.id.edit_message, "field 'edit_message'");
        view = finder.findRequiredView(source, R.id.delete_message, "field 'delete_message'");
        target.delete_message = finder.castView(view, R.id.delete_message, "field 'delete_message'");
        // castView converts the found view to the field's declared type, which is ImageView for
        // content_iv.
        view = finder.findRequiredView(source, R.id.content_iv, "field 'content_iv'");
        target.content_iv = finder.castView(view, R.id.content_iv, "field 'content_iv'");
    }

    @Override
    public void unbind(T target) {
        target.content_text = null;
        target.edit_message = null;
        target.delete_message = null;
        target.content_iv = null;
    }
}
