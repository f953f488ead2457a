/*
 * Binds four views of the NewRecodeVideoActivity layout into the activity's fields and clears them
 * again. bind must run before the activity uses any of these fields, and unbind reverses it.
 */
package com.galnovex.cy2020;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class NewRecodeVideoActivity$$ViewBinder<T extends NewRecodeVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view with id re_return fills the iv_return field. findRequiredView fails with the
        // given description if the id is absent, and castView checks that the view has the
        // expected type.
        view = (View) finder.findRequiredView(source, R.id.re_return, "field 'iv_return'");
        target.iv_return = (RelativeLayout) finder.castView(view, R.id.re_return, "field 'iv_return'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
        view = (View) finder.findRequiredView(source, R.id.gotonext, "field 'gotonext'");
        target.gotonext = (Button) finder.castView(view, R.id.gotonext, "field 'gotonext'");
        view = (View) finder.findRequiredView(source, R.id.add_recycleview, "field 'add_recycleview'");
        target.add_recycleview = (RecyclerView) finder.castView(view, R.id.add_recycleview, "field 'add_recycleview'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same four fields set in bind, so the activity no longer holds references to
        // the views.
        target.iv_return = null;
        target.tv_title_bar = null;
        target.gotonext = null;
        target.add_recycleview = null;
    }
}
