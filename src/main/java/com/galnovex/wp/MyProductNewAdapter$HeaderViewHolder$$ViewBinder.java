/*
 * Connects the header holder's five views to their layout ids: three text views for name, number
 * and address, plus a text view and an image view whose visibility the adapter switches. bind
 * resolves each required view and casts it to the field's type, and unbind nulls every field that
 * bind set, in the same order.
 */
package com.galnovex.wp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyProductNewAdapter$HeaderViewHolder$$ViewBinder<T extends MyProductNewAdapter.HeaderViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup reuses the local view; a missing id stops bind at that step, and the error
        // carries the field's description.
        view = finder.findRequiredView(source, R.id.tv_p_name, "field 'tvPName'");
        target.tvPName = finder.castView(view, R.id.tv_p_name, "field 'tvPName'");

        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");

        view = finder.findRequiredView(source, R.id.tv_my_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_my_address, "field 'tvAddress'");

        view = finder.findRequiredView(source, R.id.tv_shenqing, "field 'tvShenqing'");
        target.tvShenqing = finder.castView(view, R.id.tv_shenqing, "field 'tvShenqing'");

        view = finder.findRequiredView(source, R.id.iv_my_shenqing, "field 'ivShenQing'");
        target.ivShenQing = finder.castView(view, R.id.iv_my_shenqing, "field 'ivShenQing'");
    }

    @Override
    public void unbind(T target) {

        target.tvPName = null;
        target.tvNumber = null;
        target.tvAddress = null;
        target.tvShenqing = null;
        target.ivShenQing = null;
    }
}
