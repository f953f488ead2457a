/*
 * Wires the views of the production header row into a
 * FindProductionContentAdapter.ProductionTopHolder for ButterKnife, and releases them again. bind
 * runs when the holder's constructor calls ButterKnife.bind and assigns all thirteen fields from
 * the inflated header layout. unbind sets the same thirteen fields back to null. The adapter reads
 * these fields in onBindViewHolder, so each one must be bound before data is first shown.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.share.view.TagContainerLayout;
import com.galnovex.view.RoundImageView;

public class FindProductionContentAdapter$ProductionTopHolder$$ViewBinder<T extends FindProductionContentAdapter.ProductionTopHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls looks up a view by id and casts it to the field's type. castView fails if
   * the layout's view is of another class than the field declares, for example if the view behind
   * tagView_hot is not a TagContainerLayout.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_briefing, "field 'textView_briefing'");
    target.textView_briefing = finder.castView(view, R.id.textView_briefing, "field 'textView_briefing'");
    // The field keeps the spelling prodution_image, like the resource id and the holder's field,
    // so renaming only one of them breaks compilation.
    view = finder.findRequiredView(source, R.id.prodution_image, "field 'prodution_image'");
    target.prodution_image = finder.castView(view, R.id.prodution_image, "field 'prodution_image'");
    view = finder.findRequiredView(source, R.id.prodution_type, "field 'prodution_type'");
    target.prodution_type = finder.castView(view, R.id.prodution_type, "field 'prodution_type'");
    view = finder.findRequiredView(source, R.id.production_name, "field 'production_name'");
    target.production_name = finder.castView(view, R.id.production_name, "field 'production_name'");
    view = finder.findRequiredView(source, R.id.production_time, "field 'production_time'");
    target.production_time = finder.castView(view, R.id.production_time, "field 'production_time'");
    view = finder.findRequiredView(source, R.id.review_content_number, "field 'review_content_number'");
    target.review_content_number = finder.castView(view, R.id.review_content_number, "field 'review_content_number'");
    view = finder.findRequiredView(source, R.id.tagView_hot, "field 'tagView_hot'");
    target.tagView_hot = finder.castView(view, R.id.tagView_hot, "field 'tagView_hot'");
    view = finder.findRequiredView(source, R.id.visible_content, "field 'visible_content'");
    target.visible_content = finder.castView(view, R.id.visible_content, "field 'visible_content'");
    view = finder.findRequiredView(source, R.id.dzBtn, "field 'dzBtn'");
    target.dzBtn = finder.castView(view, R.id.dzBtn, "field 'dzBtn'");
    view = finder.findRequiredView(source, R.id.dq, "field 'dq'");
    target.dq = finder.castView(view, R.id.dq, "field 'dq'");
    view = finder.findRequiredView(source, R.id.xx, "field 'xx'");
    target.xx = finder.castView(view, R.id.xx, "field 'xx'");
    view = finder.findRequiredView(source, R.id.zdls, "field 'zdls'");
    target.zdls = finder.castView(view, R.id.zdls, "field 'zdls'");
    view = finder.findRequiredView(source, R.id.like_num, "field 'like_num'");
    target.like_num = finder.castView(view, R.id.like_num, "field 'like_num'");
  }

  /**
   * Nulls every bound field, so the holder no longer refers to the header views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.textView_briefing = null;
    target.prodution_image = null;
    target.prodution_type = null;
    target.production_name = null;
    target.production_time = null;
    target.review_content_number = null;
    target.tagView_hot = null;
    target.visible_content = null;
    target.dzBtn = null;
    target.dq = null;
    target.xx = null;
    target.zdls = null;
    target.like_num = null;
  }
}
