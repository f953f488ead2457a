/*
 * Binds YxPayActivity's seven views from the layout: the return area, the title, the two
 * payment-method rows, their check marks and the confirm button. unbind clears all of them.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxPayActivity$$ViewBinder<T extends YxPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The two rows get the click handlers that choose the payment method. The check images only
    // show which method is selected.
    view = finder.findRequiredView(source, R.id.ll_payweixin, "field 'llPayweixin'");
    target.llPayweixin = finder.castView(view, R.id.ll_payweixin, "field 'llPayweixin'");
    view = finder.findRequiredView(source, R.id.ll_payzhifubao, "field 'llPayzhifubao'");
    target.llPayzhifubao = finder.castView(view, R.id.ll_payzhifubao, "field 'llPayzhifubao'");
    view = finder.findRequiredView(source, R.id.iv_checkweixin, "field 'ivCheckWeixin'");
    target.ivCheckWeixin = finder.castView(view, R.id.iv_checkweixin, "field 'ivCheckWeixin'");
    view = finder.findRequiredView(source, R.id.iv_checkzhifubao, "field 'ivCheckZzhifubao'");
    target.ivCheckZzhifubao = finder.castView(view, R.id.iv_checkzhifubao, "field 'ivCheckZzhifubao'");
    // Confirm button; clicking it starts order creation in the activity.
    view = finder.findRequiredView(source, R.id.tv_affirmpay, "field 'tvAffirm'");
    target.tvAffirm = finder.castView(view, R.id.tv_affirmpay, "field 'tvAffirm'");
  }

  /**
   * Nulls every bound field so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.llPayweixin = null;
    target.llPayzhifubao = null;
    target.ivCheckWeixin = null;
    target.ivCheckZzhifubao = null;
    target.tvAffirm = null;
  }
}
