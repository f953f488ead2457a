/*
 * Connects ContentViewHolder.rvOrderList to the rv_receiver_orderList view of a
 * WaitReceiverAdapter row during ButterKnife.bind and nulls it out on unbind.
 */
package com.galnovex.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class WaitReceiverAdapter$ContentViewHolder$$ViewBinder<T extends WaitReceiverAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, and the "field 'rvOrderList'" text
    // appears in that error.
    view = finder.findRequiredView(source, R.id.rv_receiver_orderList, "field 'rvOrderList'");
    target.rvOrderList = finder.castView(view, R.id.rv_receiver_orderList, "field 'rvOrderList'");
  }

  @Override
  public void unbind(T target) {
    target.rvOrderList = null;
  }
}
