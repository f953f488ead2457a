/*
 * Binds NewCKFragment's list, its pull-to-refresh container and its four category tab TextViews to
 * their layout ids. unbind sets each of the six fields back to null. Any missing id makes
 * findRequiredView throw during bind, so the fragment layout must contain all six.
 */
package com.galnovex.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;

public class NewCKFragment$$ViewBinder<T extends NewCKFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_first_newck, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_first_newck, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.xv_refresh_newck, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_newck, "field 'xRefreshView'");
    // These four TextViews act as category filter tabs. setBtnStats reads each one's tag with
    // getTag().toString(), so each tab needs a non-null tag in the layout.
    view = finder.findRequiredView(source, R.id.all_btn, "field 'all_btn'");
    target.all_btn = finder.castView(view, R.id.all_btn, "field 'all_btn'");
    view = finder.findRequiredView(source, R.id.yxjy_btn, "field 'yxjy_btn'");
    target.yxjy_btn = finder.castView(view, R.id.yxjy_btn, "field 'yxjy_btn'");
    view = finder.findRequiredView(source, R.id.ydjy_btn, "field 'ydjy_btn'");
    target.ydjy_btn = finder.castView(view, R.id.ydjy_btn, "field 'ydjy_btn'");
    view = finder.findRequiredView(source, R.id.lxjy_btn, "field 'lxjy_btn'");
    target.lxjy_btn = finder.castView(view, R.id.lxjy_btn, "field 'lxjy_btn'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.xRefreshView = null;
    target.all_btn = null;
    target.yxjy_btn = null;
    target.ydjy_btn = null;
    target.lxjy_btn = null;
  }
}
