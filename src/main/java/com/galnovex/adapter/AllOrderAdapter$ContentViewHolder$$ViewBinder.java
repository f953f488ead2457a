/*
 * Binds AllOrderAdapter.ContentViewHolder's nested RecyclerView, rv_orderList, and its
 * tv_watchOrder_allorder TextView when the holder's constructor calls ButterKnife.bind. Binding
 * fails at once if either id is missing from the row, and unbind nulls both fields again.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class AllOrderAdapter$ContentViewHolder$$ViewBinder<T extends com.galnovex.adapter.AllOrderAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    public AllOrderAdapter$ContentViewHolder$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
View view = (View) finder.findRequiredView(source, R.id.rv_orderList, "field 'rvOrderList'");
        target.rvOrderList = (RecyclerView) finder.castView(view, R.id.rv_orderList, "field 'rvOrderList'");
    view = (View) finder.findRequiredView(source, R.id.tv_watchOrder_allorder, "field 'tvWatchOrder'");
    target.tvWatchOrder = (TextView) finder.castView(view, R.id.tv_watchOrder_allorder, "field 'tvWatchOrder'");
    }

    public void unbind(T target) {
        target.rvOrderList = null;
        target.tvWatchOrder = null;
    }
}
