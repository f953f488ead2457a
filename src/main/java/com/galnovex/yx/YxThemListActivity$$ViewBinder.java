/*
 * Copies four views from the inflated theme-list layout into YxThemListActivity's package-private
 * fields, and clears them again in unbind. Every lookup is required, so the layout must contain
 * each id with a view type that casts to its field. If a lookup fails, the finder reports the
 * quoted field description.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxThemListActivity$$ViewBinder<T extends YxThemListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
        view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
        target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
        view = finder.findRequiredView(source, R.id.list_ll, "field 'list_ll'");
        target.list_ll = finder.castView(view, R.id.list_ll, "field 'list_ll'");
        view = finder.findRequiredView(source, R.id.rl_titlebg, "field 'rl_titlebg'");
        target.rl_titlebg = finder.castView(view, R.id.rl_titlebg, "field 'rl_titlebg'");
    }

    /**
     * Clears the same four fields that bind set, so the activity stops holding references to its
     * old views.
     */
    @Override public void unbind(T target) {
        target.tv_title_bar = null;
        target.re_return = null;
        target.list_ll = null;
        target.rl_titlebg = null;
    }
}
