/*
 * Connects NowBuyOrderActivity's eleven view fields to the views in its layout, and clears them
 * again. bind looks up each view by resource id through the Finder and casts it to the type of its
 * field. unbind sets the same fields back to null. initView dereferences these fields directly, so
 * they must be bound before it runs.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class NowBuyOrderActivity$$ViewBinder<T extends NowBuyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair looks up a required view and then casts it to the field's declared type.
    // findRequiredView fails, naming the quoted field description, when the id is missing from
    // source. castView fails when the view has another type, so a mismatched layout stops here
    // rather than later in the activity.
    View view;
    // The rl_return container is stored in the field named ivRuturn; the id and the field name
    // need not match.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivRuturn'");
    target.ivRuturn = finder.castView(view, R.id.rl_return, "field 'ivRuturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_nowbuymact, "field 'rvAffirm'");
    target.rvAffirm = finder.castView(view, R.id.rv_nowbuymact, "field 'rvAffirm'");
    view = finder.findRequiredView(source, R.id.tv_userablejifen_nowbuyact, "field 'tvUserableJiFen'");
    target.tvUserableJiFen = finder.castView(view, R.id.tv_userablejifen_nowbuyact, "field 'tvUserableJiFen'");
    view = finder.findRequiredView(source, R.id.ll_allstatus_affirmact, "field 'llAllStatus'");
    target.llAllStatus = finder.castView(view, R.id.ll_allstatus_affirmact, "field 'llAllStatus'");
    view = finder.findRequiredView(source, R.id.ll_5status_nowbuymact, "field 'll5Status'");
    target.ll5Status = finder.castView(view, R.id.ll_5status_nowbuymact, "field 'll5Status'");
    // This must resolve to an EditText, because the activity attaches its points TextWatcher to
    // this field.
    view = finder.findRequiredView(source, R.id.et_userJiFen_nowbuymact, "field 'etUserJiFen'");
    target.etUserJiFen = finder.castView(view, R.id.et_userJiFen_nowbuymact, "field 'etUserJiFen'");
    view = finder.findRequiredView(source, R.id.tv_account_nowbuymact, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account_nowbuymact, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_postage_nowbuymact, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tv_postage_nowbuymact, "field 'tvPostage'");
    view = finder.findRequiredView(source, R.id.tv_unitprice_nowbuyact, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tv_unitprice_nowbuyact, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_nowbuyact, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price_nowbuyact, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity no longer holds the views after unbinding;
    // any later use of these fields in the activity would find null.
    target.ivRuturn = null;
    target.tvTitle = null;
    target.rvAffirm = null;
    target.tvUserableJiFen = null;
    target.llAllStatus = null;
    target.ll5Status = null;
    target.etUserJiFen = null;
    target.tvAccount = null;
    target.tvPostage = null;
    target.tvUnitPrice = null;
    target.tvPrice = null;
  }
}
