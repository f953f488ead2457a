/*
 * Binds the eleven views of the order-confirmation screen into an AffirmOrderActivity. bind
 * resolves each id in source with findRequiredView, which fails naming the quoted field when the
 * id is absent, then castView casts the view to the field's type. unbind nulls the same fields so
 * the activity stops holding the views. Both methods must list the same fields, and the activity
 * must not read them before bind or after unbind.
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

public class AffirmOrderActivity$$ViewBinder<T extends AffirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted name ivRuturn matches the activity's field spelling exactly and appears only
        // in error messages.
        view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivRuturn'");
        target.ivRuturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivRuturn'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rv_affirmact, "field 'rvAffirm'");
        target.rvAffirm = (RecyclerView) finder.castView(view, R.id.rv_affirmact, "field 'rvAffirm'");
        view = (View) finder.findRequiredView(source, R.id.tv_userablejifen_affirmact, "field 'tvUserableJiFen'");
        target.tvUserableJiFen = (TextView) finder.castView(view, R.id.tv_userablejifen_affirmact, "field 'tvUserableJiFen'");
        // llAllStatus and ll5Status are the two alternative panels the activity switches between,
        // so both must exist in the layout even though only one is visible.
        view = (View) finder.findRequiredView(source, R.id.ll_allstatus_affirmact, "field 'llAllStatus'");
        target.llAllStatus = (LinearLayout) finder.castView(view, R.id.ll_allstatus_affirmact, "field 'llAllStatus'");
        view = (View) finder.findRequiredView(source, R.id.ll_5status_affirmact, "field 'll5Status'");
        target.ll5Status = (LinearLayout) finder.castView(view, R.id.ll_5status_affirmact, "field 'll5Status'");
        // etUserJiFen is the editable points amount whose text watcher recomputes the displayed
        // price.
        view = (View) finder.findRequiredView(source, R.id.et_userJiFen_affirmact, "field 'etUserJiFen'");
        target.etUserJiFen = (EditText) finder.castView(view, R.id.et_userJiFen_affirmact, "field 'etUserJiFen'");
        view = (View) finder.findRequiredView(source, R.id.tv_account_affirmact, "field 'tvAccount'");
        target.tvAccount = (TextView) finder.castView(view, R.id.tv_account_affirmact, "field 'tvAccount'");
        view = (View) finder.findRequiredView(source, R.id.tv_postage_affirmact, "field 'tvPostage'");
        target.tvPostage = (TextView) finder.castView(view, R.id.tv_postage_affirmact, "field 'tvPostage'");
        view = (View) finder.findRequiredView(source, R.id.tv_unitprice_affirmact, "field 'tvUnitPrice'");
        target.tvUnitPrice = (TextView) finder.castView(view, R.id.tv_unitprice_affirmact, "field 'tvUnitPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_price_affirmact, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price_affirmact, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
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
