/*
 * Wires the four text views of a MyHireAdaper row holder by id: title, price, day and the rehire
 * control. bind looks up each view, failing with the quoted field name when the id is absent from
 * the row, and casts it into the holder field. unbind clears all four fields so the holder drops
 * its view references until it is bound again.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyHireAdaper$myViewHolder$$ViewBinder<T extends MyHireAdaper.myViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_myhire_title, "field 'tvHireTitle'");
        target.tvHireTitle = finder.castView(view, R.id.tv_myhire_title, "field 'tvHireTitle'");
        view = finder.findRequiredView(source, R.id.tv_hire_price, "field 'tvHirePrice'");
        target.tvHirePrice = finder.castView(view, R.id.tv_hire_price, "field 'tvHirePrice'");
        view = finder.findRequiredView(source, R.id.tv_hire_day, "field 'tvHireDay'");
        target.tvHireDay = finder.castView(view, R.id.tv_hire_day, "field 'tvHireDay'");
        view = finder.findRequiredView(source, R.id.tv_rehire, "field 'tvreHire'");
        target.tvreHire = finder.castView(view, R.id.tv_rehire, "field 'tvreHire'");
    }

    @Override
    public void unbind(T target) {
        target.tvHireTitle = null;
        target.tvHirePrice = null;
        target.tvHireDay = null;
        target.tvreHire = null;
    }
}
