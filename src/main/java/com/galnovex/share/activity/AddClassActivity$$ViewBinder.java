/*
 * Connects AddClassActivity's view fields to the views of its layout. bind looks up each id in the
 * source, casts the found view to the field's type and stores it on the target. unbind clears the
 * same eight fields so the activity holds no view references afterwards. bind must run before any
 * code touches those fields.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class AddClassActivity$$ViewBinder<T extends com.galnovex.share.activity.AddClassActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: findRequiredView throws if an id is missing from the source, and
     * castView throws if the view's class does not match the field. The quoted text names the
     * field in those errors. One local is reused for each step.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        view = finder.findRequiredView(source, R.id.ll_choice_address, "field 'llAddress'");
        target.llAddress = finder.castView(view, R.id.ll_choice_address, "field 'llAddress'");
        view = finder.findRequiredView(source, R.id.tv_choice_area, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tv_choice_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.ll_choice_school, "field 'llSchool'");
        target.llSchool = finder.castView(view, R.id.ll_choice_school, "field 'llSchool'");
        view = finder.findRequiredView(source, R.id.tv_choice_class, "field 'tvClass'");
        target.tvClass = finder.castView(view, R.id.tv_choice_class, "field 'tvClass'");
        view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tv_class_name'");
        target.tv_class_name = finder.castView(view, R.id.tv_class_name, "field 'tv_class_name'");
        view = finder.findRequiredView(source, R.id.tv_send_apply, "field 'tvSend'");
        target.tvSend = finder.castView(view, R.id.tv_send_apply, "field 'tvSend'");
    }

    /**
     * Nulls the fields in the order they were bound; any later use of them by the activity would
     * hit null.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.rlReturn = null;
        target.llAddress = null;
        target.tvArea = null;
        target.llSchool = null;
        target.tvClass = null;
        target.tv_class_name = null;
        target.tvSend = null;
    }
}
