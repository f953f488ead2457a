/*
 * Binds the views of a CompleteClassActivity target to its fields and clears them again. bind
 * looks up each required view by resource id and casts it into the matching field, and unbind sets
 * those same five fields back to null.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class CompleteClassActivity$$ViewBinder<T extends CompleteClassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup. Each findRequiredView is followed by castView
        // into the field named in the description string that the finder is given.
        View view;
        view = finder.findRequiredView(source, R.id.rv_school_list, "field 'schoolList'");
        target.schoolList = finder.castView(view, R.id.rv_school_list, "field 'schoolList'");
        view = finder.findRequiredView(source, R.id.rv_h, "field 'schoolTitleList'");
        target.schoolTitleList = finder.castView(view, R.id.rv_h, "field 'schoolTitleList'");
        view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
        target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
        target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
    }

    /**
     * Nulls exactly the five fields that bind assigned, so that the target stops holding
     * references to its views.
     */
    @Override
    public void unbind(T target) {
        target.schoolList = null;
        target.schoolTitleList = null;
        target.ivReturn = null;
        target.tvTitle = null;
        target.btnTitle = null;
    }
}
