/*
 * Binds the recycler list and the XRefreshView container of HaveBoughtCKDetailActivity by resource
 * id, failing with the quoted field name if either id is missing or of the wrong type. unbind
 * clears both fields.
 */
package com.galnovex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;

public class HaveBoughtCKDetailActivity$$ViewBinder<T extends HaveBoughtCKDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_haveboughtdetail, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_haveboughtdetail, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.xv_refresh_have, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_have, "field 'xRefreshView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.xRefreshView = null;
  }
}
