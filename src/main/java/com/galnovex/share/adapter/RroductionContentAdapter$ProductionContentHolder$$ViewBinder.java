/*
 * Wires a comment row holder of RroductionContentAdapter. bind finds the avatar, name, time and
 * detail views by id in the inflated row and casts each into its holder field, failing with the
 * quoted field name if an id is absent. unbind nulls the same four fields, leaving the holder with
 * no view references until it is bound again.
 */
package com.galnovex.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class RroductionContentAdapter$ProductionContentHolder$$ViewBinder<T extends RroductionContentAdapter.ProductionContentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.comment_title_icon, "field 'comment_title_icon'");
        target.comment_title_icon = finder.castView(view, R.id.comment_title_icon, "field 'comment_title_icon'");
        view = finder.findRequiredView(source, R.id.comment_name, "field 'comment_name'");
        target.comment_name = finder.castView(view, R.id.comment_name, "field 'comment_name'");
        view = finder.findRequiredView(source, R.id.comment_time, "field 'comment_time'");
        target.comment_time = finder.castView(view, R.id.comment_time, "field 'comment_time'");
        view = finder.findRequiredView(source, R.id.content_detail, "field 'content_detail'");
        target.content_detail = finder.castView(view, R.id.content_detail, "field 'content_detail'");
    }

    @Override
    public void unbind(T target) {
        target.comment_title_icon = null;
        target.comment_name = null;
        target.comment_time = null;
        target.content_detail = null;
    }
}
