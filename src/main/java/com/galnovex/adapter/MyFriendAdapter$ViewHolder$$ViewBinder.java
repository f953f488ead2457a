/*
 * ButterKnife binder for MyFriendAdapter.ViewHolder. It finds the avatar image and name views by
 * id, fails with the quoted field description if either is missing, and nulls both fields on
 * unbind.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyFriendAdapter$ViewHolder$$ViewBinder<T extends MyFriendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_header_friend, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.iv_header_friend, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.tv_header_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_header_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
        target.tvName = null;
    }
}
