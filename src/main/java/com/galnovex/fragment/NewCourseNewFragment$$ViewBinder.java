/*
 * Looks up each of ten views in the given source by id and stores it in the matching field of the
 * fragment, then clears those same fields on unbind. Every lookup goes through findRequiredView,
 * so a layout lacking any of these ids makes bind fail rather than leave a field null. Calling
 * unbind drops the fragment's references to those views.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class NewCourseNewFragment$$ViewBinder<T extends NewCourseNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: find the view, then cast it to the field's declared type. The
    // quoted field name only labels the error message.
    view = finder.findRequiredView(source, R.id.ll_classmate_product, "field 'llProduct'");
    target.llProduct = finder.castView(view, R.id.ll_classmate_product, "field 'llProduct'");
    view = finder.findRequiredView(source, R.id.rl_my_classmate, "field 'rlClassMate'");
    target.rlClassMate = finder.castView(view, R.id.rl_my_classmate, "field 'rlClassMate'");
    view = finder.findRequiredView(source, R.id.ll_find, "field 'llFind'");
    target.llFind = finder.castView(view, R.id.ll_find, "field 'llFind'");
    view = finder.findRequiredView(source, R.id.ll_video_teach, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.ll_video_teach, "field 'llVideo'");
    view = finder.findRequiredView(source, R.id.bjzp, "field 'bjzp'");
    target.bjzp = finder.castView(view, R.id.bjzp, "field 'bjzp'");
    view = finder.findRequiredView(source, R.id.zhsf, "field 'zhsf'");
    target.zhsf = finder.castView(view, R.id.zhsf, "field 'zhsf'");
    view = finder.findRequiredView(source, R.id.d2019r, "field 'd2019r'");
    target.d2019r = finder.castView(view, R.id.d2019r, "field 'd2019r'");
    view = finder.findRequiredView(source, R.id.nav_video, "field 'navVideo'");
    target.navVideo = finder.castView(view, R.id.nav_video, "field 'navVideo'");
    view = finder.findRequiredView(source, R.id.image_1, "field 'image_1'");
    target.image_1 = finder.castView(view, R.id.image_1, "field 'image_1'");
    view = finder.findRequiredView(source, R.id.image_2, "field 'image_2'");
    target.image_2 = finder.castView(view, R.id.image_2, "field 'image_2'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets; keep both lists in step when adding a view.
    target.llProduct = null;
    target.rlClassMate = null;
    target.llFind = null;
    target.llVideo = null;
    target.bjzp = null;
    target.zhsf = null;
    target.d2019r = null;
    target.navVideo = null;
    target.image_1 = null;
    target.image_2 = null;
  }
}
