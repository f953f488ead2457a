/*
 * Wires the header holder of RroductionContentAdapter to nine views of the header layout: briefing
 * text, image, type, name, time, comment count, tag container, the container for the extra panel,
 * and the expand or collapse label. bind finds each view by id and casts it into the matching
 * field. The holder's constructor relies on this having run, because it attaches its click
 * listener to tvOpenClose right after binding. unbind clears all nine fields.
 */
package com.galnovex.share.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class RroductionContentAdapter$ProductionTopHolder$$ViewBinder<T extends RroductionContentAdapter.ProductionTopHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each required lookup fails with the quoted field name when the layout lacks the id, so
        // renaming an id in the layout without changing it here breaks header creation.
        view = finder.findRequiredView(source, R.id.textView_briefing, "field 'textView_briefing'");
        target.textView_briefing = finder.castView(view, R.id.textView_briefing, "field 'textView_briefing'");
        // The view with this id must be of the field's declared type, or the assignment fails when
        // the header is created.
        view = finder.findRequiredView(source, R.id.prodution_image, "field 'prodution_image'");
        target.prodution_image = finder.castView(view, R.id.prodution_image, "field 'prodution_image'");
        view = finder.findRequiredView(source, R.id.prodution_type, "field 'prodution_type'");
        target.prodution_type = finder.castView(view, R.id.prodution_type, "field 'prodution_type'");
        view = finder.findRequiredView(source, R.id.production_name, "field 'production_name'");
        target.production_name = finder.castView(view, R.id.production_name, "field 'production_name'");
        view = finder.findRequiredView(source, R.id.production_time, "field 'production_time'");
        target.production_time = finder.castView(view, R.id.production_time, "field 'production_time'");
        view = finder.findRequiredView(source, R.id.review_content_number, "field 'review_content_number'");
        target.review_content_number = finder.castView(view, R.id.review_content_number, "field 'review_content_number'");
        view = finder.findRequiredView(source, R.id.tagView_hot, "field 'tagView_hot'");
        target.tagView_hot = finder.castView(view, R.id.tagView_hot, "field 'tagView_hot'");
        view = finder.findRequiredView(source, R.id.visible_content, "field 'visible_content'");
        target.visible_content = finder.castView(view, R.id.visible_content, "field 'visible_content'");
        view = finder.findRequiredView(source, R.id.tv_open_close, "field 'tvOpenClose'");
        target.tvOpenClose = finder.castView(view, R.id.tv_open_close, "field 'tvOpenClose'");
    }

    @Override
    public void unbind(T target) {
        target.textView_briefing = null;
        target.prodution_image = null;
        target.prodution_type = null;
        target.production_name = null;
        target.production_time = null;
        target.review_content_number = null;
        target.tagView_hot = null;
        target.visible_content = null;
        target.tvOpenClose = null;
    }
}
