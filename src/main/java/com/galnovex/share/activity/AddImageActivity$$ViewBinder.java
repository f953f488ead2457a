/*
 * Connects AddImageActivity's title, return, confirm and four image views to its layout. bind
 * finds each id in the source, casts it to the field's type and assigns it. unbind clears all
 * seven fields.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class AddImageActivity$$ViewBinder<T extends com.galnovex.share.activity.AddImageActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a view of the wrong class makes the finder throw, with the quoted text
     * naming the field. The activity's listeners need every one of these fields set first.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        view = finder.findRequiredView(source, R.id.iv_add_one, "field 'ivOne'");
        target.ivOne = finder.castView(view, R.id.iv_add_one, "field 'ivOne'");
        view = finder.findRequiredView(source, R.id.iv_add_two, "field 'ivTwo'");
        target.ivTwo = finder.castView(view, R.id.iv_add_two, "field 'ivTwo'");
        view = finder.findRequiredView(source, R.id.iv_add_three, "field 'ivThree'");
        target.ivThree = finder.castView(view, R.id.iv_add_three, "field 'ivThree'");
        view = finder.findRequiredView(source, R.id.iv_add_four, "field 'ivFour'");
        target.ivFour = finder.castView(view, R.id.iv_add_four, "field 'ivFour'");
    }

    /**
     * After this the fields are null, so click setup or other view access must not run again.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.rlReturn = null;
        target.tvConfirm = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.ivThree = null;
        target.ivFour = null;
    }
}
