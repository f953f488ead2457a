/*
 * Looks up the three views of the choice detail layout by resource id, assigns them to the
 * activity's fields cast to each field's type, and sets those fields back to null on unbind.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChoiceDetailActivity$$ViewBinder<T extends ChoiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name is used only in the error ButterKnife raises when the id is missing or
    // the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.rv_choiceAct, "field 'rvChoice'");
    target.rvChoice = finder.castView(view, R.id.rv_choiceAct, "field 'rvChoice'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
  }

  /**
   * Setting the fields to null drops the activity's references to the views once binding ends.
   */
  @Override public void unbind(T target) {
    target.rvChoice = null;
    target.tvTitle = null;
    target.ivReturn = null;
  }
}
