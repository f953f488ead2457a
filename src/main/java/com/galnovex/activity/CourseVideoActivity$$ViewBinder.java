/*
 * Fills the seven view fields of CourseVideoActivity from its layout by resource id, and sets them
 * back to null on unbind. Each view is found with findRequiredView and then cast to the field's
 * declared type with castView. The description string passed to both calls names the field in the
 * error raised when the view is missing or has another type.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;

/**
 * The binder sits in the same package as the activity because it writes the activity's
 * package-private fields directly.
 */
public class CourseVideoActivity$$ViewBinder<T extends CourseVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view variable is reused for each lookup, and each result is cast immediately into
        // its target field. The order of these pairs has no effect on the result.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
        target.ivReturn = (RelativeLayout) finder.castView(view, R.id.rl_return, "field 'ivReturn'");
        view = (View) finder.findRequiredView(source, R.id.video_full_course, "field 'fullScreen'");
        target.fullScreen = (FrameLayout) finder.castView(view, R.id.video_full_course, "field 'fullScreen'");
        view = (View) finder.findRequiredView(source, R.id.iv_title_describe, "field 'ivTitle'");
        target.ivTitle = (ImageView) finder.castView(view, R.id.iv_title_describe, "field 'ivTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_describe, "field 'tvDescribe'");
        target.tvDescribe = (TextView) finder.castView(view, R.id.tv_title_describe, "field 'tvDescribe'");
        view = (View) finder.findRequiredView(source, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
        target.xvFrashCourseAct = (XRefreshView) finder.castView(view, R.id.xv_refresh_courseAct, "field 'xvFrashCourseAct'");
        view = (View) finder.findRequiredView(source, R.id.rv_first_courseAct, "field 'rvCourseAct'");
        target.rvCourseAct = (RecyclerView) finder.castView(view, R.id.rv_first_courseAct, "field 'rvCourseAct'");
    }

    /**
     * Nulling the fields only drops the activity's references to the views; the views themselves
     * are left unchanged.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivReturn = null;
        target.fullScreen = null;
        target.ivTitle = null;
        target.tvDescribe = null;
        target.xvFrashCourseAct = null;
        target.rvCourseAct = null;
    }
}
