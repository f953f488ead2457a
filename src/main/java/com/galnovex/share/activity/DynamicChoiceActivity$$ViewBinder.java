/*
 * Binds the three views of the dynamic-options screen to DynamicChoiceActivity fields by resource
 * id and clears them again in unbind. Each lookup is required, so binding fails, naming the field,
 * if the layout lacks one of these ids or holds a different widget type there.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class DynamicChoiceActivity$$ViewBinder<T extends com.galnovex.share.activity.DynamicChoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = (View) finder.findRequiredView(source, R.id.tv_choice_dynamic, "field 'tvChoice'");
    target.tvChoice = (TextView) finder.castView(view, R.id.tv_choice_dynamic, "field 'tvChoice'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.tvChoice = null;
  }
}
