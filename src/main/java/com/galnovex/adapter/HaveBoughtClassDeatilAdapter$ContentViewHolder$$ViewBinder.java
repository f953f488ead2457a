/*
 * Binds the title text and thumbnail image of one purchased-course row into a
 * HaveBoughtClassDeatilAdapter.ContentViewHolder when the holder's constructor calls
 * ButterKnife.bind. Each view is looked up by id and cast to its field type, failing with the
 * quoted field name if absent. unbind nulls both fields.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class HaveBoughtClassDeatilAdapter$ContentViewHolder$$ViewBinder<T extends HaveBoughtClassDeatilAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_havecontent, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_havecontent, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_havecontent_content, "field 'iv_havecontent_content'");
    target.iv_havecontent_content = finder.castView(view, R.id.iv_havecontent_content, "field 'iv_havecontent_content'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.iv_havecontent_content = null;
  }
}
