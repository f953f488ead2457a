/*
 * Binds the title text, return bar, more-icon image, tab strip and view pager of a
 * MyMessageActivity from the source by id, and nulls all five fields on unbind.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.R;

public class MyMessageActivity$$ViewBinder<T extends com.galnovex.share.activity.MyMessageActivity> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a missing id or a view of the wrong type raises an error naming
        // the quoted Java field, which differs from the id here (tv_title binds tvTitle, iv_more
        // binds imageView).
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.iv_more, "field 'imageView'");
        view = (View) finder.findRequiredView(source, R.id.borrowback_tablayout, "field 'tab'");
        target.tab = finder.castView(view, R.id.borrowback_tablayout, "field 'tab'");
        view = (View) finder.findRequiredView(source, R.id.borrowback_viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.borrowback_viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field drops the activity's references to the view hierarchy, so
        // none of them may be used after unbind.
        target.tvTitle = null;
        target.rlReturn = null;
        target.imageView = null;
        target.tab = null;
        target.viewpager = null;
    }
}
