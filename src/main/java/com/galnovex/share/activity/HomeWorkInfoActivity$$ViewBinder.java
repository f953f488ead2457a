/*
 * Binds the back area, the title, the header action text and the expandable list of
 * HomeWorkInfoActivity by resource id. findRequiredView fails with the quoted field name when an
 * id is missing. unbind clears the same four fields, so any binding added to bind needs a matching
 * null here.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class HomeWorkInfoActivity$$ViewBinder<T extends HomeWorkInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rl_return'");
        target.rl_return = finder.castView(view, R.id.rl_return, "field 'rl_return'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_affirmname, "field 'tv_affirmname'");
        target.tv_affirmname = finder.castView(view, R.id.tv_affirmname, "field 'tv_affirmname'");
        view = finder.findRequiredView(source, R.id.homework_expandlist, "field 'homework_expandlist'");
        target.homework_expandlist = finder.castView(view, R.id.homework_expandlist, "field 'homework_expandlist'");
    }

    @Override public void unbind(T target) {
        target.rl_return = null;
        target.tv_title = null;
        target.tv_affirmname = null;
        target.homework_expandlist = null;
    }
}
