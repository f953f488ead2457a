/*
 * Binds each adapter row's group title and tag container fields from the row view, failing if
 * either id is missing from the layout, and unbind sets both fields back to null so the holder
 * stops holding the views.
 */
package com.galnovex.yx.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.utils.ShowButtonLayout;

public class YxSearchTagAdapter$ViewHolder$$ViewBinder<T extends com.galnovex.yx.search.YxSearchTagAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tag_name, "field 'tag_name'");
        target.tag_name = finder.castView(view, R.id.tag_name, "field 'tag_name'");
        view = finder.findRequiredView(source, R.id.tags_ll, "field 'tags_ll'");
        target.tags_ll = finder.castView(view, R.id.tags_ll, "field 'tags_ll'");
    }

    @Override
    public void unbind(T target) {
        target.tag_name = null;
        target.tags_ll = null;
    }
}
