/*
 * Looks up the name text and image views by id in a source view, casts them into a
 * YxKbAdapter.ViewHolder's fields, and clears those fields on unbind; a missing id makes the
 * lookup fail with the field named in the message.
 */
package com.galnovex.yx.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxKbAdapter$ViewHolder$$ViewBinder<T extends YxKbAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.name_tv = null;
    target.img = null;
  }
}
