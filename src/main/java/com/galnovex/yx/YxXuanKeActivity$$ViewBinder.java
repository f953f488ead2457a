/*
 * Copies the course-selection screen's title, back area, option list and submit button into
 * YxXuanKeActivity's fields, and nulls all four in unbind. Each lookup is required, so the layout
 * must hold these ids with view types that cast to the fields.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxXuanKeActivity$$ViewBinder<T extends YxXuanKeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
        view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
        target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
        // rvTrace is the RecyclerView that the activity later fills with YxClassInfoAdapter.
        view = finder.findRequiredView(source, R.id.rvTrace, "field 'rvTrace'");
        target.rvTrace = finder.castView(view, R.id.rvTrace, "field 'rvTrace'");
        view = finder.findRequiredView(source, R.id.xkBtn, "field 'xkBtn'");
        target.xkBtn = finder.castView(view, R.id.xkBtn, "field 'xkBtn'");
    }

    @Override public void unbind(T target) {
        target.tv_title_bar = null;
        target.re_return = null;
        target.rvTrace = null;
        target.xkBtn = null;
    }
}
