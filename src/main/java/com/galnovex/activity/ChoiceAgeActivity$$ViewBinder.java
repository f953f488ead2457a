/*
 * Binds the grade-picking screen's nine selectable images, its title text and its return bar to
 * the activity's fields, and nulls them in unbind. Each view is looked up by id with ButterKnife's
 * findRequiredView, which fails when the id is absent, then cast to the field's type; the quoted
 * field name only appears in that failure message. The field names must match the activity's
 * declarations exactly, so renaming one there needs the same change here.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChoiceAgeActivity$$ViewBinder<T extends com.galnovex.activity.ChoiceAgeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused; each bound view is kept only in the target's field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.choice_child, "field 'iv_child'");
    target.iv_child = (ImageView) finder.castView(view, R.id.choice_child, "field 'iv_child'");
    view = (View) finder.findRequiredView(source, R.id.choice_xiaoXue_1, "field 'iv_xiaoXue1'");
    target.iv_xiaoXue1 = (ImageView) finder.castView(view, R.id.choice_xiaoXue_1, "field 'iv_xiaoXue1'");
    view = (View) finder.findRequiredView(source, R.id.choice_xiaoXue_2, "field 'iv_xiaoXue2'");
    target.iv_xiaoXue2 = (ImageView) finder.castView(view, R.id.choice_xiaoXue_2, "field 'iv_xiaoXue2'");
    view = (View) finder.findRequiredView(source, R.id.choice_chuZhong_1, "field 'iv_chuZhong_1'");
    target.iv_chuZhong_1 = (ImageView) finder.castView(view, R.id.choice_chuZhong_1, "field 'iv_chuZhong_1'");
    view = (View) finder.findRequiredView(source, R.id.choice_chuZhong_2, "field 'iv_chuZhong_2'");
    target.iv_chuZhong_2 = (ImageView) finder.castView(view, R.id.choice_chuZhong_2, "field 'iv_chuZhong_2'");
    view = (View) finder.findRequiredView(source, R.id.choice_chuZhong_3, "field 'iv_chuZhong_3'");
    target.iv_chuZhong_3 = (ImageView) finder.castView(view, R.id.choice_chuZhong_3, "field 'iv_chuZhong_3'");
    view = (View) finder.findRequiredView(source, R.id.choice_gaoZhong_1, "field 'iv_gaoZhong_1'");
    target.iv_gaoZhong_1 = (ImageView) finder.castView(view, R.id.choice_gaoZhong_1, "field 'iv_gaoZhong_1'");
    view = (View) finder.findRequiredView(source, R.id.choice_gaoZhong_2, "field 'iv_gaoZhong_2'");
    target.iv_gaoZhong_2 = (ImageView) finder.castView(view, R.id.choice_gaoZhong_2, "field 'iv_gaoZhong_2'");
    view = (View) finder.findRequiredView(source, R.id.choice_gaoZhong_3, "field 'iv_gaoZhong_3'");
    target.iv_gaoZhong_3 = (ImageView) finder.castView(view, R.id.choice_gaoZhong_3, "field 'iv_gaoZhong_3'");
    // This screen uses tv_title_bar and re_return rather than the tv_title and rl_return ids bound
    // on the other screens.
    view = (View) finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = (TextView) finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = (View) finder.findRequiredView(source, R.id.re_return, "field 're_return'");
    target.re_return = (RelativeLayout) finder.castView(view, R.id.re_return, "field 're_return'");
  }

  /**
   * Clears all eleven fields set in bind; the two lists must stay in step.
   */
  @Override
  public void unbind(T target) {
    target.iv_child = null;
    target.iv_xiaoXue1 = null;
    target.iv_xiaoXue2 = null;
    target.iv_chuZhong_1 = null;
    target.iv_chuZhong_2 = null;
    target.iv_chuZhong_3 = null;
    target.iv_gaoZhong_1 = null;
    target.iv_gaoZhong_2 = null;
    target.iv_gaoZhong_3 = null;
    target.tv_title_bar = null;
    target.re_return = null;
  }
}
