/*
 * Fills the view fields of ChoiceCityActivity from its layout through ButterKnife and clears them
 * again. bind looks up each of the five required views by resource id and casts it to the field's
 * type. unbind sets the same five fields back to null, so unbind must only follow a bind.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChoiceCityActivity$$ViewBinder<T extends ChoiceCityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView and then castView, with the field name passed in as
   * the error message. A view missing from the layout or of the wrong class stops binding at that
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_school_list, "field 'schoolList'");
    target.schoolList = (RecyclerView) finder.castView(view, R.id.rv_school_list, "field 'schoolList'");
    view = (View) finder.findRequiredView(source, R.id.rv_h, "field 'schoolTitleList'");
    target.schoolTitleList = (RecyclerView) finder.castView(view, R.id.rv_h, "field 'schoolTitleList'");
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = (Button) finder.castView(view, R.id.btn_title, "field 'btnTitle'");
  }

  /**
   * This releases the view references held by the activity. After this call, reading any of these
   * fields gives null.
   */
  @Override public void unbind(T target) {
    target.schoolList = null;
    target.schoolTitleList = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.btnTitle = null;
  }
}
