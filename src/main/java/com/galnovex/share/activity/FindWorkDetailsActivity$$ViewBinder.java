/*
 * Copies the views of the inflated layout into the activity's widget fields and clears them again.
 * bind looks up each id through the ButterKnife Finder and casts the view to the field's declared
 * type. unbind nulls the same eleven fields so the activity no longer holds the views. bind must
 * run before the activity touches any of these fields, and FindWorkDetailsActivity.onCreate
 * arranges this by calling ButterKnife.bind ahead of initView.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.magic.library.MagicFlyLinearLayout;

import com.galnovex.R;

/**
 * The type is generic over T so a subclass of the activity can reuse this binding. The fields are
 * assigned directly on the target, so they must stay non-private in the activity.
 */
public class FindWorkDetailsActivity$$ViewBinder<T extends FindWorkDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views. The single local view is reused for each lookup, and
   * the cast then assigns it to the matching field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name given with each id is only used in the error the Finder raises when a
    // required view is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.button_back, "field 'button_back'");
    target.button_back = (ImageView) finder.castView(view, R.id.button_back, "field 'button_back'");
    view = finder.findRequiredView(source, R.id.button_like, "field 'button_like'");
    target.button_like = (ImageView) finder.castView(view, R.id.button_like, "field 'button_like'");
    view = finder.findRequiredView(source, R.id.button_star, "field 'button_star'");
    target.button_star = (ImageView) finder.castView(view, R.id.button_star, "field 'button_star'");
    view = finder.findRequiredView(source, R.id.button_pix, "field 'button_pix'");
    target.button_pix = (ImageView) finder.castView(view, R.id.button_pix, "field 'button_pix'");
    view = finder.findRequiredView(source, R.id.button_share, "field 'button_share'");
    target.button_share = (ImageView) finder.castView(view, R.id.button_share, "field 'button_share'");
    view = finder.findRequiredView(source, R.id.content_recycleview, "field 'content_recycleview'");
    target.content_recycleview = (RecyclerView) finder.castView(view, R.id.content_recycleview, "field 'content_recycleview'");
    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'comment_edittext'");
    target.comment_edittext = (EditText) finder.castView(view, R.id.comment_edittext, "field 'comment_edittext'");
    view = finder.findRequiredView(source, R.id.send_comment, "field 'send_comment'");
    target.send_comment = (Button) finder.castView(view, R.id.send_comment, "field 'send_comment'");
    view = finder.findRequiredView(source, R.id.base_content, "field 'base_content'");
    target.base_content = (LinearLayout) finder.castView(view, R.id.base_content, "field 'base_content'");
    view = finder.findRequiredView(source, R.id.page_num, "field 'page_num'");
    target.page_num = (TextView) finder.castView(view, R.id.page_num, "field 'page_num'");
    view = finder.findRequiredView(source, R.id.fly_layout, "field 'fly_layout'");
    // fly_layout is the container the activity's clickListener fills with heart drawables and
    // animates.
    target.fly_layout = (MagicFlyLinearLayout) finder.castView(view, R.id.fly_layout, "field 'fly_layout'");
  }

  /**
   * Drops every view reference set in bind. Any later use of these fields on the target sees null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.button_back = null;
    target.button_like = null;
    target.button_star = null;
    target.button_pix = null;
    target.button_share = null;
    target.content_recycleview = null;
    target.comment_edittext = null;
    target.send_comment = null;
    target.base_content = null;
    target.page_num = null;
    target.fly_layout = null;
  }
}
