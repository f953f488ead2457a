package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * ButterKnife binder for MyStudentNewAdapter.ViewHolder. It wires six views: the work image, the
 * student name, the read count, the work name, the like count and the "more" link. Each view is
 * required: findRequiredView fails with the quoted field description if its id is absent, and
 * castView converts the view to the field's declared type.
 */
public class MyStudentNewAdapter$ViewHolder$$ViewBinder<T extends MyStudentNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_student_header, "field 'ivStuHeader'");
        target.ivStuHeader = finder.castView(view, R.id.iv_student_header, "field 'ivStuHeader'");
        view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
        target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
        view = finder.findRequiredView(source, R.id.tv_read_num, "field 'tvReadNum'");
        target.tvReadNum = finder.castView(view, R.id.tv_read_num, "field 'tvReadNum'");
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
        view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum'");
        target.tvLikeNum = finder.castView(view, R.id.tv_like_num, "field 'tvLikeNum'");
        view = finder.findRequiredView(source, R.id.tv_product_more, "field 'tvProductMore'");
        target.tvProductMore = finder.castView(view, R.id.tv_product_more, "field 'tvProductMore'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding clears all six fields so the holder no longer references the item's views.
        target.ivStuHeader = null;
        target.tvStudentName = null;
        target.tvReadNum = null;
        target.tvProductName = null;
        target.tvLikeNum = null;
        target.tvProductMore = null;
    }
}
