/*
 * Copies view references for a ChuangKeAdapter.ViewHolder out of an inflated item view, and clears
 * them again. bind walks twenty-two resource ids in a fixed order. It fetches each one with
 * finder.findRequiredView and casts it with finder.castView into the matching holder field. unbind
 * sets the same twenty-two fields back to null. Every lookup is required, so the item layout must
 * contain the views of all three blocks and the video frame at once, even though the adapter shows
 * at most one block per row. A field added to or removed from the holder needs a matching line in
 * both methods.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * T is bounded by ChuangKeAdapter.ViewHolder so the assignments compile against the holder's
 * package-private fields, which means this class must stay in the same package.
 */
public class ChuangKeAdapter$ViewHolder$$ViewBinder<T extends ChuangKeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves each id against source, which is the root view given to ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view is cast and stored before the next id
    // overwrites it.
    View view;
    // The quoted description names the holder field in the error the finder raises when the id is
    // absent or the view has the wrong type. These first six lookups serve the block rooted at
    // rl_type1.
    view = finder.findRequiredView(source, R.id.rl_type1, "field 'rlType1'");
    target.rlType1 = (RelativeLayout) finder.castView(view, R.id.rl_type1, "field 'rlType1'");
    view = finder.findRequiredView(source, R.id.iv_oneImage, "field 'ivOneImage'");
    target.ivOneImage = (ImageView) finder.castView(view, R.id.iv_oneImage, "field 'ivOneImage'");
    view = finder.findRequiredView(source, R.id.tv_onetitle, "field 'tvOneTitle'");
    target.tvOneTitle = (TextView) finder.castView(view, R.id.tv_onetitle, "field 'tvOneTitle'");
    view = finder.findRequiredView(source, R.id.tv_game_sign, "field 'tvGameSign'");
    target.tvGameSign = (TextView) finder.castView(view, R.id.tv_game_sign, "field 'tvGameSign'");
    view = finder.findRequiredView(source, R.id.tv_news_time, "field 'tvNewsTime'");
    target.tvNewsTime = (TextView) finder.castView(view, R.id.tv_news_time, "field 'tvNewsTime'");
    view = finder.findRequiredView(source, R.id.tv_news_type, "field 'tvNewsType'");
    target.tvNewsType = (TextView) finder.castView(view, R.id.tv_news_type, "field 'tvNewsType'");
    // Next come the rl_type2 block and its six child views.
    view = finder.findRequiredView(source, R.id.rl_type2, "field 'rlType2'");
    target.rlType2 = (RelativeLayout) finder.castView(view, R.id.rl_type2, "field 'rlType2'");
    view = finder.findRequiredView(source, R.id.tv_title_type2, "field 'tvTitleType2'");
    target.tvTitleType2 = (TextView) finder.castView(view, R.id.tv_title_type2, "field 'tvTitleType2'");
    view = finder.findRequiredView(source, R.id.iv_video_type2, "field 'ivVideoType2'");
    target.ivVideoType2 = (ImageView) finder.castView(view, R.id.iv_video_type2, "field 'ivVideoType2'");
    view = finder.findRequiredView(source, R.id.iv_play_type2, "field 'ivPlayType2'");
    target.ivPlayType2 = (ImageView) finder.castView(view, R.id.iv_play_type2, "field 'ivPlayType2'");
    view = finder.findRequiredView(source, R.id.tv_content_type2, "field 'tvContentType2'");
    target.tvContentType2 = (TextView) finder.castView(view, R.id.tv_content_type2, "field 'tvContentType2'");
    view = finder.findRequiredView(source, R.id.tv_time_type2, "field 'tvTimeType2'");
    target.tvTimeType2 = (TextView) finder.castView(view, R.id.tv_time_type2, "field 'tvTimeType2'");
    view = finder.findRequiredView(source, R.id.tv_name_type2, "field 'tvNameType2'");
    target.tvNameType2 = (TextView) finder.castView(view, R.id.tv_name_type2, "field 'tvNameType2'");
    // The rl_type3 block and its seven children are still required lookups, although the adapter
    // only ever hides rl_type3.
    view = finder.findRequiredView(source, R.id.rl_type3, "field 'rlType3'");
    target.rlType3 = (RelativeLayout) finder.castView(view, R.id.rl_type3, "field 'rlType3'");
    view = finder.findRequiredView(source, R.id.tv_title_type3, "field 'tvTitleType3'");
    target.tvTitleType3 = (TextView) finder.castView(view, R.id.tv_title_type3, "field 'tvTitleType3'");
    view = finder.findRequiredView(source, R.id.iv_one_image_type3, "field 'ivOneImageType3'");
    target.ivOneImageType3 = (ImageView) finder.castView(view, R.id.iv_one_image_type3, "field 'ivOneImageType3'");
    view = finder.findRequiredView(source, R.id.iv_second_image_type3, "field 'ivSecondImageType3'");
    target.ivSecondImageType3 = (ImageView) finder.castView(view, R.id.iv_second_image_type3, "field 'ivSecondImageType3'");
    view = finder.findRequiredView(source, R.id.iv_third_image_type3, "field 'ivThirdImageType3'");
    target.ivThirdImageType3 = (ImageView) finder.castView(view, R.id.iv_third_image_type3, "field 'ivThirdImageType3'");
    view = finder.findRequiredView(source, R.id.tv_content_type3, "field 'tvContentType3'");
    target.tvContentType3 = (TextView) finder.castView(view, R.id.tv_content_type3, "field 'tvContentType3'");
    view = finder.findRequiredView(source, R.id.tv_time_type3, "field 'tvTimeType3'");
    target.tvTimeType3 = (TextView) finder.castView(view, R.id.tv_time_type3, "field 'tvTimeType3'");
    view = finder.findRequiredView(source, R.id.tv_name_type3, "field 'tvNameType3'");
    target.tvNameType3 = (TextView) finder.castView(view, R.id.tv_name_type3, "field 'tvNameType3'");
    view = finder.findRequiredView(source, R.id.fl_videocontent, "field 'flVideoContent'");
    target.flVideoContent = (FrameLayout) finder.castView(view, R.id.fl_videocontent, "field 'flVideoContent'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the holder drops its references to the
   * item's views. The fields must not be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.rlType1 = null;
    target.ivOneImage = null;
    target.tvOneTitle = null;
    target.tvGameSign = null;
    target.tvNewsTime = null;
    target.tvNewsType = null;
    target.rlType2 = null;
    target.tvTitleType2 = null;
    target.ivVideoType2 = null;
    target.ivPlayType2 = null;
    target.tvContentType2 = null;
    target.tvTimeType2 = null;
    target.tvNameType2 = null;
    target.rlType3 = null;
    target.tvTitleType3 = null;
    target.ivOneImageType3 = null;
    target.ivSecondImageType3 = null;
    target.ivThirdImageType3 = null;
    target.tvContentType3 = null;
    target.tvTimeType3 = null;
    target.tvNameType3 = null;
    target.flVideoContent = null;
  }
}
