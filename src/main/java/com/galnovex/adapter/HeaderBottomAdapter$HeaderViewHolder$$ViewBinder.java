/*
 * Fills a HeaderBottomAdapter.HeaderViewHolder with the views of the header row, and clears them
 * again, through ButterKnife's ViewBinder interface. bind finds each view by id in the header
 * layout, casts it to the type of the matching field and assigns it. The fields cover the image
 * banner, four entry buttons, a "more" text, a single ad image and six goods cards, and each card
 * has a container, an image, a title, an info line and a tag strip.
 * HeaderBottomAdapter.headerDetail relies on all of these fields being set before it runs. unbind
 * resets every field to null.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.galnovex.R;

public class HeaderBottomAdapter$HeaderViewHolder$$ViewBinder<T extends HeaderBottomAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // The banner field is a Banner from the youth banner library. castView checks that the view
    // found under R.id.banner really is one.
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rb_courseVideo, "field 'rbCourseVideo'");
    // The rb-prefixed fields are declared as RelativeLayout in the holder, so castView casts to
    // RelativeLayout even though the prefix suggests a radio button. The ids must therefore point
    // to RelativeLayouts in the layout.
    target.rbCourseVideo = finder.castView(view, R.id.rb_courseVideo, "field 'rbCourseVideo'");
    view = finder.findRequiredView(source, R.id.rb_matchVideo, "field 'rbMatchVideo'");
    target.rbMatchVideo = finder.castView(view, R.id.rb_matchVideo, "field 'rbMatchVideo'");
    view = finder.findRequiredView(source, R.id.rb_originalVideo, "field 'rbOriginalVideo'");
    target.rbOriginalVideo = finder.castView(view, R.id.rb_originalVideo, "field 'rbOriginalVideo'");
    view = finder.findRequiredView(source, R.id.rb_scienceVideo, "field 'rbScienceVideo'");
    target.rbScienceVideo = finder.castView(view, R.id.rb_scienceVideo, "field 'rbScienceVideo'");
    view = finder.findRequiredView(source, R.id.vbv_banner, "field 'vbvBanner'");
    // vbvBanner is an ImageView. headerDetail loads the first "index-ads" image into it.
    target.vbvBanner = finder.castView(view, R.id.vbv_banner, "field 'vbvBanner'");
    view = finder.findRequiredView(source, R.id.more_tv_btn, "field 'more_tv_btn'");
    // more_tv_btn and news_more are TextViews that headerDetail only uses as click targets.
    target.more_tv_btn = finder.castView(view, R.id.more_tv_btn, "field 'more_tv_btn'");
    view = finder.findRequiredView(source, R.id.news_more, "field 'news_more'");
    target.news_more = finder.castView(view, R.id.news_more, "field 'news_more'");
    view = finder.findRequiredView(source, R.id.index_goods_ll_1, "field 'index_goods_ll_1'");
    // Card 1 starts here. Its LinearLayout container gets the click listener, the image and two
    // TextViews show picture, title and description, and the tags LinearLayout receives one
    // TextView per comma-separated tag.
    target.index_goods_ll_1 = finder.castView(view, R.id.index_goods_ll_1, "field 'index_goods_ll_1'");
    view = finder.findRequiredView(source, R.id.index_goods_img_1, "field 'index_goods_img_1'");
    target.index_goods_img_1 = finder.castView(view, R.id.index_goods_img_1, "field 'index_goods_img_1'");
    view = finder.findRequiredView(source, R.id.index_goods_txt_1, "field 'index_goods_txt_1'");
    target.index_goods_txt_1 = finder.castView(view, R.id.index_goods_txt_1, "field 'index_goods_txt_1'");
    view = finder.findRequiredView(source, R.id.index_goods_info_1, "field 'index_goods_info_1'");
    target.index_goods_info_1 = finder.castView(view, R.id.index_goods_info_1, "field 'index_goods_info_1'");
    view = finder.findRequiredView(source, R.id.index_goods_tags_1, "field 'index_goods_tags_1'");
    target.index_goods_tags_1 = finder.castView(view, R.id.index_goods_tags_1, "field 'index_goods_tags_1'");
    view = finder.findRequiredView(source, R.id.index_goods_ll_2, "field 'index_goods_ll_2'");
    // Card 2 uses the same five roles as card 1. headerDetail fills it from the second
    // "index-goods" entry.
    target.index_goods_ll_2 = finder.castView(view, R.id.index_goods_ll_2, "field 'index_goods_ll_2'");
    view = finder.findRequiredView(source, R.id.index_goods_img_2, "field 'index_goods_img_2'");
    target.index_goods_img_2 = finder.castView(view, R.id.index_goods_img_2, "field 'index_goods_img_2'");
    view = finder.findRequiredView(source, R.id.index_goods_txt_2, "field 'index_goods_txt_2'");
    target.index_goods_txt_2 = finder.castView(view, R.id.index_goods_txt_2, "field 'index_goods_txt_2'");
    view = finder.findRequiredView(source, R.id.index_goods_info_2, "field 'index_goods_info_2'");
    target.index_goods_info_2 = finder.castView(view, R.id.index_goods_info_2, "field 'index_goods_info_2'");
    view = finder.findRequiredView(source, R.id.index_goods_tags_2, "field 'index_goods_tags_2'");
    target.index_goods_tags_2 = finder.castView(view, R.id.index_goods_tags_2, "field 'index_goods_tags_2'");
    view = finder.findRequiredView(source, R.id.index_goods_ll_3, "field 'index_goods_ll_3'");
    // Card 3 matches the third "index-goods" entry.
    target.index_goods_ll_3 = finder.castView(view, R.id.index_goods_ll_3, "field 'index_goods_ll_3'");
    view = finder.findRequiredView(source, R.id.index_goods_img_3, "field 'index_goods_img_3'");
    target.index_goods_img_3 = finder.castView(view, R.id.index_goods_img_3, "field 'index_goods_img_3'");
    view = finder.findRequiredView(source, R.id.index_goods_txt_3, "field 'index_goods_txt_3'");
    target.index_goods_txt_3 = finder.castView(view, R.id.index_goods_txt_3, "field 'index_goods_txt_3'");
    view = finder.findRequiredView(source, R.id.index_goods_info_3, "field 'index_goods_info_3'");
    target.index_goods_info_3 = finder.castView(view, R.id.index_goods_info_3, "field 'index_goods_info_3'");
    view = finder.findRequiredView(source, R.id.index_goods_tags_3, "field 'index_goods_tags_3'");
    target.index_goods_tags_3 = finder.castView(view, R.id.index_goods_tags_3, "field 'index_goods_tags_3'");
    view = finder.findRequiredView(source, R.id.index_goods_ll_4, "field 'index_goods_ll_4'");
    // Card 4 matches the fourth "index-goods" entry.
    target.index_goods_ll_4 = finder.castView(view, R.id.index_goods_ll_4, "field 'index_goods_ll_4'");
    view = finder.findRequiredView(source, R.id.index_goods_img_4, "field 'index_goods_img_4'");
    target.index_goods_img_4 = finder.castView(view, R.id.index_goods_img_4, "field 'index_goods_img_4'");
    view = finder.findRequiredView(source, R.id.index_goods_txt_4, "field 'index_goods_txt_4'");
    target.index_goods_txt_4 = finder.castView(view, R.id.index_goods_txt_4, "field 'index_goods_txt_4'");
    view = finder.findRequiredView(source, R.id.index_goods_info_4, "field 'index_goods_info_4'");
    target.index_goods_info_4 = finder.castView(view, R.id.index_goods_info_4, "field 'index_goods_info_4'");
    view = finder.findRequiredView(source, R.id.index_goods_tags_4, "field 'index_goods_tags_4'");
    target.index_goods_tags_4 = finder.castView(view, R.id.index_goods_tags_4, "field 'index_goods_tags_4'");
    view = finder.findRequiredView(source, R.id.index_goods_ll_5, "field 'index_goods_ll_5'");
    // Card 5 matches the fifth "index-goods" entry.
    target.index_goods_ll_5 = finder.castView(view, R.id.index_goods_ll_5, "field 'index_goods_ll_5'");
    view = finder.findRequiredView(source, R.id.index_goods_img_5, "field 'index_goods_img_5'");
    target.index_goods_img_5 = finder.castView(view, R.id.index_goods_img_5, "field 'index_goods_img_5'");
    view = finder.findRequiredView(source, R.id.index_goods_txt_5, "field 'index_goods_txt_5'");
    target.index_goods_txt_5 = finder.castView(view, R.id.index_goods_txt_5, "field 'index_goods_txt_5'");
    view = finder.findRequiredView(source, R.id.index_goods_info_5, "field 'index_goods_info_5'");
    target.index_goods_info_5 = finder.castView(view, R.id.index_goods_info_5, "field 'index_goods_info_5'");
    view = finder.findRequiredView(source, R.id.index_goods_tags_5, "field 'index_goods_tags_5'");
    target.index_goods_tags_5 = finder.castView(view, R.id.index_goods_tags_5, "field 'index_goods_tags_5'");
    view = finder.findRequiredView(source, R.id.index_goods_ll_6, "field 'index_goods_ll_6'");
    // Card 6 is the last card. headerDetail ignores any "index-goods" entries past the sixth.
    target.index_goods_ll_6 = finder.castView(view, R.id.index_goods_ll_6, "field 'index_goods_ll_6'");
    view = finder.findRequiredView(source, R.id.index_goods_img_6, "field 'index_goods_img_6'");
    target.index_goods_img_6 = finder.castView(view, R.id.index_goods_img_6, "field 'index_goods_img_6'");
    view = finder.findRequiredView(source, R.id.index_goods_txt_6, "field 'index_goods_txt_6'");
    target.index_goods_txt_6 = finder.castView(view, R.id.index_goods_txt_6, "field 'index_goods_txt_6'");
    view = finder.findRequiredView(source, R.id.index_goods_info_6, "field 'index_goods_info_6'");
    target.index_goods_info_6 = finder.castView(view, R.id.index_goods_info_6, "field 'index_goods_info_6'");
    view = finder.findRequiredView(source, R.id.index_goods_tags_6, "field 'index_goods_tags_6'");
    target.index_goods_tags_6 = finder.castView(view, R.id.index_goods_tags_6, "field 'index_goods_tags_6'");
  }

  @Override
  public void unbind(T target) {
    target.banner = null;
    target.rbCourseVideo = null;
    target.rbMatchVideo = null;
    target.rbOriginalVideo = null;
    target.rbScienceVideo = null;
    target.vbvBanner = null;
    target.more_tv_btn = null;
    target.news_more = null;
    target.index_goods_ll_1 = null;
    target.index_goods_img_1 = null;
    target.index_goods_txt_1 = null;
    target.index_goods_info_1 = null;
    target.index_goods_tags_1 = null;
    target.index_goods_ll_2 = null;
    target.index_goods_img_2 = null;
    target.index_goods_txt_2 = null;
    target.index_goods_info_2 = null;
    target.index_goods_tags_2 = null;
    target.index_goods_ll_3 = null;
    target.index_goods_img_3 = null;
    target.index_goods_txt_3 = null;
    target.index_goods_info_3 = null;
    target.index_goods_tags_3 = null;
    target.index_goods_ll_4 = null;
    target.index_goods_img_4 = null;
    target.index_goods_txt_4 = null;
    target.index_goods_info_4 = null;
    target.index_goods_tags_4 = null;
    target.index_goods_ll_5 = null;
    target.index_goods_img_5 = null;
    target.index_goods_txt_5 = null;
    target.index_goods_info_5 = null;
    target.index_goods_tags_5 = null;
    target.index_goods_ll_6 = null;
    target.index_goods_img_6 = null;
    target.index_goods_txt_6 = null;
    target.index_goods_info_6 = null;
    target.index_goods_tags_6 = null;
  }
}
