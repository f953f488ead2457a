/*
 * Binds the six views of ClasstaskAdapter.ViewHolder by resource id and clears them again. bind
 * fetches each id with finder.findRequiredView and casts it into its holder field, so the
 * item_classtask layout that the adapter inflates must contain all six ids. unbind nulls the same
 * fields. Some field names differ from their ids: tcTime is fed from tv_time_classtask, and
 * ivThree from iv_threeimage_classtask. Keep both methods in step whenever the holder changes.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ClasstaskAdapter$ViewHolder$$ViewBinder<T extends ClasstaskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when a view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.tv_title_classtask, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title_classtask, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_classtask, "field 'tcTime'");
    target.tcTime = (TextView) finder.castView(view, R.id.tv_time_classtask, "field 'tcTime'");
    view = finder.findRequiredView(source, R.id.tv_describe_classtask, "field 'tvDescribe'");
    target.tvDescribe = (TextView) finder.castView(view, R.id.tv_describe_classtask, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.iv_firstimage_classtask, "field 'ivFirst'");
    target.ivFirst = (ImageView) finder.castView(view, R.id.iv_firstimage_classtask, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.iv_secondimage_classtask, "field 'ivSecond'");
    target.ivSecond = (ImageView) finder.castView(view, R.id.iv_secondimage_classtask, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.iv_threeimage_classtask, "field 'ivThree'");
    target.ivThree = (ImageView) finder.castView(view, R.id.iv_threeimage_classtask, "field 'ivThree'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tcTime = null;
    target.tvDescribe = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThree = null;
  }
}
