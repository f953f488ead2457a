/*
 * Looks up each view that the create-class screen needs by its resource id in the given source,
 * casts it to the declared widget type and stores it in the matching CreateClassActivity field.
 * unbind clears those same fields to null. CreateClassActivity uses these fields in initView
 * without null checks, so bind has to run before that.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class CreateClassActivity$$ViewBinder<T extends com.galnovex.share.activity.CreateClassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from the source, and castView fails when the
   * found view is not the expected type. The quoted field name labels that failure, so a missing
   * or mistyped view stops binding instead of leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is kept on the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = (View) finder.findRequiredView(source, R.id.ll_choice_address, "field 'llAddress'");
    target.llAddress = (LinearLayout) finder.castView(view, R.id.ll_choice_address, "field 'llAddress'");
    view = (View) finder.findRequiredView(source, R.id.tv_choice_area, "field 'tvArea'");
    target.tvArea = (TextView) finder.castView(view, R.id.tv_choice_area, "field 'tvArea'");
    view = (View) finder.findRequiredView(source, R.id.ll_choice_school, "field 'llSchool'");
    target.llSchool = (LinearLayout) finder.castView(view, R.id.ll_choice_school, "field 'llSchool'");
    view = (View) finder.findRequiredView(source, R.id.tv_choice_class, "field 'tvClass'");
    target.tvClass = (TextView) finder.castView(view, R.id.tv_choice_class, "field 'tvClass'");
    // This id is separate from tv_choice_class above. tvClass shows the cached school name, while
    // tv_choice_banji shows the chosen class in the join layout.
    view = (View) finder.findRequiredView(source, R.id.tv_choice_banji, "field 'tv_choice_banji'");
    target.tv_choice_banji = (TextView) finder.castView(view, R.id.tv_choice_banji, "field 'tv_choice_banji'");
    view = (View) finder.findRequiredView(source, R.id.ed_class_name, "field 'edName'");
    target.edName = (EditText) finder.castView(view, R.id.ed_class_name, "field 'edName'");
    view = (View) finder.findRequiredView(source, R.id.tv_send_apply, "field 'tvSend'");
    target.tvSend = (TextView) finder.castView(view, R.id.tv_send_apply, "field 'tvSend'");
    view = (View) finder.findRequiredView(source, R.id.ll_class, "field 'll_class'");
    target.ll_class = (LinearLayout) finder.castView(view, R.id.ll_class, "field 'll_class'");
    view = (View) finder.findRequiredView(source, R.id.ll_choice_class, "field 'll_choice_class'");
    target.ll_choice_class = (LinearLayout) finder.castView(view, R.id.ll_choice_class, "field 'll_choice_class'");
  }

  /**
   * Nulls exactly the eleven fields that bind assigned, dropping the activity's references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.llAddress = null;
    target.tvArea = null;
    target.llSchool = null;
    target.tvClass = null;
    target.tv_choice_banji = null;
    target.edName = null;
    target.tvSend = null;
    target.ll_class = null;
    target.ll_choice_class = null;
  }
}
