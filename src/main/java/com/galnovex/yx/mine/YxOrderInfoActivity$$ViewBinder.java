/*
 * Binds the order-detail screen's sixteen views to the matching fields of YxOrderInfoActivity, and
 * clears them again. bind looks up each view in the source by resource id through the ButterKnife
 * finder. It then casts the view to the field's declared type and stores it on the target. unbind
 * sets the same fields back to null. bind only works once the layout containing every listed id
 * has been inflated, because each lookup is required.
 */
package com.galnovex.yx.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxOrderInfoActivity$$ViewBinder<T extends YxOrderInfoActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails instead of returning null when an id is missing from the layout. The
     * quoted description names the field in that error, so a layout change that drops one of these
     * ids surfaces at bind time rather than as a later null view.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");

        view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
        target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");

        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");

        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
        target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");

        view = finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'");
        target.total_tv = finder.castView(view, R.id.total_tv, "field 'total_tv'");

        view = finder.findRequiredView(source, R.id.cxr_tv, "field 'cxr_tv'");
        target.cxr_tv = finder.castView(view, R.id.cxr_tv, "field 'cxr_tv'");

        view = finder.findRequiredView(source, R.id.order_id_tv, "field 'order_id_tv'");
        target.order_id_tv = finder.castView(view, R.id.order_id_tv, "field 'order_id_tv'");

        view = finder.findRequiredView(source, R.id.create_time_tv, "field 'create_time_tv'");
        target.create_time_tv = finder.castView(view, R.id.create_time_tv, "field 'create_time_tv'");

        view = finder.findRequiredView(source, R.id.cdate_tv, "field 'cdate_tv'");
        target.cdate_tv = finder.castView(view, R.id.cdate_tv, "field 'cdate_tv'");

        view = finder.findRequiredView(source, R.id.cxxm1_tv, "field 'cxxm1_tv'");
        target.cxxm1_tv = finder.castView(view, R.id.cxxm1_tv, "field 'cxxm1_tv'");

        view = finder.findRequiredView(source, R.id.cxdh1_tv, "field 'cxdh1_tv'");
        target.cxdh1_tv = finder.castView(view, R.id.cxdh1_tv, "field 'cxdh1_tv'");

        // Here the field name and the id differ: the field aqxz is filled from R.id.aqxz_tv, and
        // the description uses the field name.
        view = finder.findRequiredView(source, R.id.aqxz_tv, "field 'aqxz'");
        target.aqxz = finder.castView(view, R.id.aqxz_tv, "field 'aqxz'");

        view = finder.findRequiredView(source, R.id.phone_tv, "field 'phone_tv'");
        target.phone_tv = finder.castView(view, R.id.phone_tv, "field 'phone_tv'");

        view = finder.findRequiredView(source, R.id.xc_ll, "field 'xc_ll'");
        target.xc_ll = finder.castView(view, R.id.xc_ll, "field 'xc_ll'");

        // The field tableView is filled from the view with id R.id.table; castView casts it to the
        // field's TableView type.
        view = finder.findRequiredView(source, R.id.table, "field 'tableView'");
        target.tableView = finder.castView(view, R.id.table, "field 'tableView'");
    }

    /**
     * Must null exactly the fields that bind assigns so the target holds no views after unbinding;
     * a field added to bind belongs here too.
     */
    @Override
    public void unbind(T target) {
        target.tv_title_bar = null;
        target.re_return = null;
        target.img = null;
        target.title = null;
        target.price_tv = null;
        target.total_tv = null;
        target.cxr_tv = null;
        target.order_id_tv = null;
        target.create_time_tv = null;
        target.cdate_tv = null;
        target.cxxm1_tv = null;
        target.cxdh1_tv = null;
        target.aqxz = null;
        target.phone_tv = null;
        target.xc_ll = null;
        target.tableView = null;
    }
}
