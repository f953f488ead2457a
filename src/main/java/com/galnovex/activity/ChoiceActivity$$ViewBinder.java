/*
 * Binds the choice screen's question list, title button, title text and return bar to the
 * activity's fields, and nulls them in unbind. Each lookup uses ButterKnife's findRequiredView, so
 * a layout missing any of these four ids fails at bind time.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChoiceActivity$$ViewBinder<T extends com.galnovex.activity.ChoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_choiceAct, "field 'rvChoice'");
    target.rvChoice = (RecyclerView) finder.castView(view, R.id.rv_choiceAct, "field 'rvChoice'");
    view = (View) finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = (Button) finder.castView(view, R.id.btn_title, "field 'btnTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rlRetrun'");
    target.rlRetrun = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlRetrun'");
  }

  /**
   * Clears the same four fields that bind set, so the activity no longer holds the views.
   */
  @Override
  public void unbind(T target) {
    target.rvChoice = null;
    target.btnTitle = null;
    target.tvTitle = null;
    target.rlRetrun = null;
  }
}
