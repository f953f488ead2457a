/*
 * Wires the name and number text views of a PixelAdapter row holder. bind finds each view by id,
 * failing with the quoted field name if it is missing, and casts it into its field. unbind clears
 * both fields.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class PixelAdapter$myViewHolder$$ViewBinder<T extends PixelAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_pixel_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_pixel_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_pixel_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_pixel_number, "field 'tvNumber'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvNumber = null;
    }
}
