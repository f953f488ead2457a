/*
 * Assigns DonotWorkActivity's four view fields from its layout by resource id, and sets them back
 * to null on unbind. findRequiredView and castView raise an error naming the field when a view is
 * missing or is not of the expected type.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class DonotWorkActivity$$ViewBinder<T extends DonotWorkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rv_donot_list, "field 'rvList'");
        target.rvList = (RecyclerView) finder.castView(view, R.id.rv_donot_list, "field 'rvList'");
        view = (View) finder.findRequiredView(source, R.id.video_full_donot, "field 'fullScreen'");
        target.fullScreen = (FrameLayout) finder.castView(view, R.id.video_full_donot, "field 'fullScreen'");
    }

    /**
     * Clearing the fields only drops the activity's references to the views; the views themselves
     * are left unchanged.
     */
    @Override
    public void unbind(T target) {
        target.rlReturn = null;
        target.tvTitle = null;
        target.rvList = null;
        target.fullScreen = null;
    }
}
