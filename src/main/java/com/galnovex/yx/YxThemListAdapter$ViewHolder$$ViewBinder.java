/*
 * Fills one theme row's holder with its image, name, description, tag container and clickable row
 * layout, and nulls the same five fields in unbind. Field and id names differ for the first two:
 * goodsimg comes from yx_goods_img and goodsname from yx_goods_name. The quoted descriptions name
 * the field the finder was filling when a lookup fails.
 */
package com.galnovex.yx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.utils.MyLinearLayout;

public class YxThemListAdapter$ViewHolder$$ViewBinder<T extends YxThemListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.yx_goods_img, "field 'goodsimg'");
        target.goodsimg = finder.castView(view, R.id.yx_goods_img, "field 'goodsimg'");
        view = finder.findRequiredView(source, R.id.yx_goods_name, "field 'goodsname'");
        target.goodsname = finder.castView(view, R.id.yx_goods_name, "field 'goodsname'");
        view = finder.findRequiredView(source, R.id.yx_desc, "field 'yx_desc'");
        target.yx_desc = finder.castView(view, R.id.yx_desc, "field 'yx_desc'");
        // The cast targets the holder's MyLinearLayout field, so the view with id tags_ll in the
        // row layout must be of that class.
        view = finder.findRequiredView(source, R.id.tags_ll, "field 'tags_ll'");
        target.tags_ll =finder.castView(view, R.id.tags_ll, "field 'tags_ll'");
        view = finder.findRequiredView(source, R.id.yx_item_view_layout, "field 'yx_item_view_layout'");
        target.yx_item_view_layout = finder.castView(view, R.id.yx_item_view_layout, "field 'yx_item_view_layout'");
    }

    @Override public void unbind(T target) {
        target.goodsimg = null;
        target.goodsname = null;
        target.yx_desc = null;
        target.tags_ll = null;
        target.yx_item_view_layout = null;

    }
}
