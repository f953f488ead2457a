/*
 * Fills a MyTalkAdapter row holder's avatar, name, time and message fields from one inflated item
 * view, and nulls all four on unbind. The holder constructor in MyTalkFragment reaches this
 * through ButterKnife.bind.
 */
package com.galnovex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyTalkFragment$MyTalkAdapter$ViewHolder$$ViewBinder<T extends MyTalkFragment.MyTalkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws when its id is absent, so every row layout must contain all four
    // ids before castView narrows the views to the holder's field types.
    view = finder.findRequiredView(source, R.id.iv_header_mytalk, "field 'header'");
    target.header = finder.castView(view, R.id.iv_header_mytalk, "field 'header'");
    view = finder.findRequiredView(source, R.id.tv_myname, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_myname, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mymessage_time, "field 'tvMessageTime'");
    target.tvMessageTime = finder.castView(view, R.id.tv_mymessage_time, "field 'tvMessageTime'");
    view = finder.findRequiredView(source, R.id.tv_mymessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_mymessage, "field 'tvMessage'");
  }

  @Override
  public void unbind(T target) {
    target.header = null;
    target.tvName = null;
    target.tvMessageTime = null;
    target.tvMessage = null;
  }
}
