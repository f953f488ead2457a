/*
 * Connects the six views of a NewCKAdapter course row to its holder's fields, and later releases
 * them. bind finds each id under source and casts the view to the field's type. unbind nulls the
 * same six fields, so a released holder keeps no views.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class NewCKAdapter$ViewHolder$$ViewBinder<T extends NewCKAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the inflated item_newck row. The quoted
    // text names the field in that error, so it must match the field being set.
    view = finder.findRequiredView(source, R.id.iv_newck_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_newck_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_newck_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_newck_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_newck_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_newck_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_newck_isfree, "field 'tvIsFree'");
    target.tvIsFree = finder.castView(view, R.id.tv_newck_isfree, "field 'tvIsFree'");
    view = finder.findRequiredView(source, R.id.tv_news_time, "field 'tv_news_time'");
    target.tv_news_time = finder.castView(view, R.id.tv_news_time, "field 'tv_news_time'");
    view = finder.findRequiredView(source, R.id.tags_ll, "field 'tags_ll'");
    target.tags_ll = finder.castView(view, R.id.tags_ll, "field 'tags_ll'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvIsFree = null;
    target.tv_news_time = null;
    target.tags_ll = null;
  }
}
