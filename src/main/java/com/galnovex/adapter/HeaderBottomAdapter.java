/*
 * Backs a RecyclerView for a discovery screen. Position 0 is a header that holds an image banner,
 * four entry buttons, an ad image and up to six goods cards, and every later position is a news
 * row taken from newsList. Callers push data in through the setters, which replace the stored
 * lists; getItemCount and the bind methods read those lists at bind time, so new data shows only
 * after the RecyclerView is told to refresh. Header clicks either start other activities with
 * intent extras or reach into the host Activity's own views to switch its ViewPager page and tab
 * buttons. One banner case first asks the server through Retrofit whether a course was bought, and
 * picks the target screen from the reply.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.CourseVideoActivity;
import com.galnovex.activity.LoginActivity;
import com.galnovex.activity.MukeDetailActivity;
import com.galnovex.activity.NewFreeCKDetailActivity;
import com.galnovex.activity.NewHaveBoughtAcvitity;
import com.galnovex.activity.ScienceVideoActivity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.bean.BannerBean;
import com.galnovex.bean.IfPayBean;
import com.galnovex.bean.NewsBean;
import com.galnovex.bean.OriginalBean;
import com.galnovex.bean.RecommendBean;
import com.galnovex.bean.TeacherImageBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.GlidaImageLoader;
import com.galnovex.yx.YxThemDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主界面(发现页面)
 */
public class HeaderBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "FindFragment";
    /**
     * View type constants. getItemViewType compares the raw position against ITEM_TYPE_HEADER, so
     * this value also serves as the header's position.
     */
    public static final int ITEM_TYPE_HEADER = 0; //header的数据
    public static final int ITEM_TYPE_SECOND = 1; //新闻内容
    public static final int ITEM_TYPE_THIRD = 2; //导师列表
    public static final int ITEM_TYPE_FOURTH = 3;
    /**
     * Offset between adapter positions and newsList indexes: the news row at position p reads
     * newsList.get(p - mHeaderCount), written in the code as p - 1.
     */
    private int mHeaderCount = 1;//头部View个数
    private int mOriginalCount = 1;
    private int mSpecial = 6;
    private List<OriginalBean.DataBean> originalList = new ArrayList<>();
    private List<BannerBean.DataBean> bannerList = new ArrayList<>();
    /**
     * Banner image URLs rebuilt from bannerList on every header bind, in the same order, so a
     * banner click index maps straight back into bannerList.
     */
    private List<String> imageUrlList = new ArrayList<>();
    private List<String> imageUpUrlList = new ArrayList<>();
    private List<NewsBean.DataBean> newsList = new ArrayList<>(); //新闻栏目详情
    private LayoutInflater mLayoutInflater;
    /**
     * Holds both ad and goods entries together. headerDetail separates them by each entry's
     * position string.
     */
    private List<RecommendBean.DataBean> upBannerList = new ArrayList<>(); //card广告页面list
    private List<TeacherImageBean.DataBean> imageList = new ArrayList<>(); //导师列表
    private Activity act;
    private XRefreshView refreshView;
    private ListVideoUtil listVideoUtil;
    /**
     * The message code that the handler at the end of the class reacts to.
     */
    private final int IMAGE_OF_VIDEO = 111;//视频图片消息

    /**
     * The inflater is taken once from the activity and reused for every row. act is also used to
     * start activities and to look up the host's views by id.
     */
    public HeaderBottomAdapter(Activity context, XRefreshView xvRefresh) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
        refreshView = xvRefresh;
    }

    /**
     * 初始化upBanner数据
     */
    public void setUpBannerData(List<RecommendBean.DataBean> data) {
        // Stores the caller's list reference itself, without copying or notifying. It must not be
        // null, because headerDetail calls isEmpty on it.
        upBannerList = data;
    }

    public void setBannerDatas(List<BannerBean.DataBean> list) {
        // The list must not be null. headerDetail iterates it, and the banner click indexes it by
        // the clicked position.
        bannerList = list;
    }

    public void setNewsDatas(List<NewsBean.DataBean> list) {
        // This list drives getItemCount, so replacing it changes the row count. The caller must
        // then notify the RecyclerView.
        newsList = list;
    }

    public void setOriginalDatas(List<OriginalBean.DataBean> list) {
        originalList = list;
    }

    public void setTeacherImageDatas(List<TeacherImageBean.DataBean> list) {
        imageList = list;
    }

    /**
     * Counts news rows only and excludes the header.
     */
    public int getContentItemCount() {
        return newsList.size();
    }

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    /**
     * Returns originalList's size, not the mOriginalCount field.
     */
    public int getmOriginalCount() {
        return originalList.size();
    }

    public int getTeacherImageCount() {
        return imageList.size();
    }

    /**
     * 判断当前是否是头部
     */
    public boolean isHeaderView(int position) {
        // With mHeaderCount at 1, only position 0 is a header. A count of 0 makes every position a
        // non-header.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 根据position判断当前的Item_type
     */
    @Override
    public int getItemViewType(int position) {
        // Only two types come out of this method: position 0 gives HEADER and every other position
        // gives SECOND.
        if (position == ITEM_TYPE_HEADER) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_SECOND;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView attaches the returned
        // item views itself.
        if (viewType == ITEM_TYPE_HEADER) {
            //加载的是banner这一块
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.adapter_header, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            //底部的真实内容，根据newsList中的内容设置新闻
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_news_list, parent, false));
        } else if (viewType == ITEM_TYPE_THIRD) {
            //导师列表
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.item_teacher_list, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than on the view type, so each bind method
        // receives its own holder type.
        if (holder instanceof HeaderViewHolder) {
            //设置头部banner以及广告栏目的内容
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            //设置主要内容
            contentDetail((ContentViewHolder) holder, position);
        } else if (holder instanceof BottomViewHolder) {//设置导师列表,未使用
            bottomDetail((BottomViewHolder) holder);
        }
    }

    /**
     * 设置item类型为ITEM_TYPE_THIRD的item，设置数据给导师列表的Recycler
     */
    private void bottomDetail(BottomViewHolder holder) {
        // Three-column grid. A new ItemTeacherImageAdapter with the current imageList is built on
        // each bind.
        GridLayoutManager manager = new GridLayoutManager(act, 3);
        holder.rvTeacherImage.setLayoutManager(manager);
        ItemTeacherImageAdapter adapter = new ItemTeacherImageAdapter(act);
        adapter.setmDatas(imageList);
        holder.rvTeacherImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //导师列表单击事件，未登录时跳转到登录页
        holder.rlTeacherlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cached password is treated as logged out. Request code 147 comes back
                // to act's onActivityResult, together with loginType "mine".
                String password = CacheUtil.getString(act, "password", "");
                if (password.isEmpty()) {
                    Intent intent = new Intent(act, LoginActivity.class);
                    intent.putExtra("loginType", "mine");
                    act.startActivityForResult(intent, 147);

                }
            }
        });
    }

    /**
     * 设置itemType为ITEM_TYPE_SECOND的item详细内容
     */
    private void contentDetail(final ContentViewHolder holder, final int position) {

        int typeIndex = -1;
        // Skips the header. For example, position 3 reads newsList index 2.
        NewsBean.DataBean dataBean = newsList.get(position - 1);
        // Both layouts and the click handler use image.get(0), so every news item needs at least
        // one image.
        List<String> image = dataBean.getImage();
        String movie = dataBean.getMovie();
        // movie "0" selects the plain layout and "1" selects the video layout. Any other value
        // leaves typeIndex at -1, and then no visibility or text is changed.
        switch (movie) {
            case "0"://展示普通的新闻页面
                typeIndex = 0;
                break;
            case "1"://展示视频的新闻页面
                typeIndex = 1;
                break;

        }

        switch (typeIndex) {
            case 0:
                // Holders are recycled, so the other two layouts must be hidden explicitly.
                // Otherwise a row could still show the layout from the item it last displayed.
                holder.rlType1.setVisibility(View.VISIBLE);
                holder.rlType2.setVisibility(View.GONE);
                holder.rlType3.setVisibility(View.GONE);
                Glide.with(act).load(image.get(0)).into(holder.ivOneImage);
                holder.tvOneTitle.setText(dataBean.getTitle());
                holder.tvGameSign.setText(dataBean.getDescribe());
                // create_time is passed through UiUtils.getDataFromString before display, and the
                // type label is filled from classX by UiUtils.setTypeContent.
                holder.tvNewsTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
                UiUtils.setTypeContent(holder.tvNewsType, dataBean.getClassX());
                break;
            case 1:
                // Video layout: same title, description, time and type fields, with the first
                // image used as the preview picture.
                holder.rlType1.setVisibility(View.GONE);
                holder.rlType2.setVisibility(View.VISIBLE);
                holder.rlType3.setVisibility(View.GONE);
                holder.tvTitleType2.setText(dataBean.getTitle());
                holder.tvContentType2.setText(dataBean.getDescribe());
                holder.tvTimeType2.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
                UiUtils.setTypeContent(holder.tvNameType2, dataBean.getClassX());
                Glide.with(act).load(dataBean.getImage().get(0)).into(holder.ivVideoType2);
        }
        //item的点击事件,跳转到WebViewActivity界面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // newsList is read again at click time with the captured position, so the click
                // follows whatever list is current when the user taps.
                NewsBean.DataBean dataBean = newsList.get(position - 1);
                String imageurl = dataBean.getImage().get(0);
                Intent webView = new Intent(act, WebViewActivity.class);
                webView.putExtra("title", dataBean.getTitle());
                webView.putExtra("dscribe", dataBean.getDescribe());
                webView.putExtra("imageurl", imageurl);
                webView.putExtra("id", dataBean.getId());
                // News rows send id and link_ext with statusType "1". The banner's news case also
                // uses "1" but sends no link_ext.
                webView.putExtra("link_ext", dataBean.getLink_ext());
                webView.putExtra("statusType", "1");
                act.startActivity(webView);
            }
        });
    }

    /**
     * 设置item类型为ITEM_TYPE_HEADER的item，设置头部信息
     */
    private void headerDetail(HeaderViewHolder holder) {
        // The list is cleared before refilling so that repeated header binds do not pile up URLs.
        // For example, 3 banners bound twice still give 3 entries.
        if (!imageUrlList.isEmpty()) {
            imageUrlList.clear();
        }
        for (int i = 0; i < bannerList.size(); i++) {
            imageUrlList.add((bannerList.get(i)).getImage());
        }

        //更多内容
        holder.more_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These views belong to the host activity, not to this row, so act's layout must
                // contain vp_main, ll_titleBar and rb_store.
                ViewPager vpMain = (ViewPager) act.findViewById(R.id.vp_main);
                LinearLayout llTitleBar = (LinearLayout) act.findViewById(R.id.ll_titleBar);
                vpMain.setCurrentItem(2);
                llTitleBar.setVisibility(View.GONE);
                // The selected tab id is saved under "rbID" in CacheUtil. The RadioButton is then
                // checked to match page 2.
                CacheUtil.putInt(act, "rbID", R.id.rb_store);
                RadioButton rbStore = (RadioButton) act.findViewById(R.id.rb_store);
                rbStore.setChecked(true);
                // Pauses the shared GSYVideoManager player before showing page 2.
                GSYVideoManager.onPause();
                rbStore.setChecked(true);
            }
        });
        //设置Banner的图片加载器
        holder.banner.setImageLoader(new GlidaImageLoader());
        //设置图片集合
        holder.banner.setImages(imageUrlList);
        //设置banner动画模式
        holder.banner.setBannerAnimation(Transformer.Default);
        holder.banner.setBannerStyle(1);
        holder.banner.setIndicatorGravity(6);
        //设置轮播间隔
        holder.banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        holder.banner.start();
        // Returning false does not consume the touch, so the banner's own swipe and click handling
        // still receive it.
        holder.banner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });

        //banner点击事件，根据status跳转到不同页面
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // The position indexes bannerList directly. This is valid because imageUrlList was
                // built from bannerList in the same order.
                BannerBean.DataBean dataBean = bannerList.get(position);
                int typeIndex = -1;
                // The status is compared as text and mapped to typeIndex: "0" to "4" map to 0 to
                // 4, and "8" maps to 5. Any other status, for example 5, leaves -1 and the click
                // does nothing.
                switch (String.valueOf(dataBean.getStatus())) {
                    case "0"://H5
                        typeIndex = 0;
                        break;
                    case "1"://新闻详细
                        typeIndex = 1;
                        break;
                    case "2"://主题详细
                        typeIndex = 2;
                        break;
                    case "3":
                        typeIndex = 3;
                        break;
                    case "4"://收费课程
                        typeIndex = 4;
                        break;
                    case "8":
                        typeIndex = 5;
                        break;
                }

                switch (typeIndex) {
                    case 0:
                        // H5 case: WebViewActivity gets the url plus title, description and image,
                        // with statusType "0".
                        Intent webView = new Intent(act, WebViewActivity.class);
                        webView.putExtra("title", dataBean.getTitle());
                        webView.putExtra("dscribe", dataBean.getDescribe());
                        webView.putExtra("url", dataBean.getUrl());
                        webView.putExtra("imageurl", dataBean.getImage());
                        webView.putExtra("statusType", "0");
                        act.startActivity(webView);
                        break;
                    case 1:

                        // News case: the e_id is passed as the string extra "id" with statusType
                        // "1", and no url is passed.
                        Intent web = new Intent(act, WebViewActivity.class);
                        web.putExtra("title", dataBean.getTitle());
                        web.putExtra("dscribe", dataBean.getDescribe());
                        web.putExtra("id", String.valueOf(dataBean.getE_id()));
                        web.putExtra("imageurl", dataBean.getImage());
                        web.putExtra("statusType", "1");
                        act.startActivity(web);
                        break;
                    case 2://主题
                        // Theme and Muke cases pass the same e_id as the "tid" or "m_id" string
                        // extra.
                        final Intent themIntent = new Intent(act, YxThemDetailsActivity.class);
                        themIntent.putExtra("tid", "" + dataBean.getE_id());
                        act.startActivity(themIntent);
                        break;
                    case 3:
                        final Intent iMuke = new Intent(act, MukeDetailActivity.class);
                        iMuke.putExtra("m_id", String.valueOf(dataBean.getE_id()));
                        act.startActivity(iMuke);
                        break;
                    case 4://先查询是否已购买，再跳转到对应的课程页面
                        // Request parameters for the purchase check. A user with no cached user_id
                        // is sent as "0".
                        String os = "1";
                        String index = "testing_user_muke_buy";
                        String user_id = CacheUtil.getString(act, "user_id", "");
                        if (user_id.isEmpty()) {
                            user_id = "0";
                        }
                        String m_id = String.valueOf(dataBean.getE_id());
                        // The token is the md5 of os, index, user_id and m_id joined in that
                        // order, followed by a fixed suffix. For example, user "0" with m_id "42"
                        // hashes "1", then index, then "0", "42" and the suffix.
                        String token = UiUtils.md5(os + index + user_id + m_id + "zhidian");
                        Call<IfPayBean> isPay = MyApp.getNetApi().getIsPay(os, index, user_id, m_id, token);
                        // enqueue runs the request asynchronously. Navigation happens only later,
                        // inside onResponse.
                        isPay.enqueue(new Callback<IfPayBean>() {
                            @Override
                            public void onResponse(Call<IfPayBean> call, Response<IfPayBean> response) {
                                // Only a successful HTTP response leads anywhere, and its body
                                // must have at least one data entry, because get(0) is read.
                                if (response.isSuccessful()) {
                                    IfPayBean body = response.body();
                                    String pay_if = body.getData().get(0).getPay_if();
                                    String password = CacheUtil.getString(act, "password", "");
                                    // Logged-out users always go to the NewFreeCKDetailActivity
                                    // page with the server's pay_if value, whatever the response
                                    // status.
                                    if (password.isEmpty()) {
                                        Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                                        intent.putExtra("pid", m_id);
                                        intent.putExtra("status", pay_if);
                                        act.startActivity(intent);
                                    } else {
                                        int status = body.getStatus();
                                        // For logged-in users, response status 0 opens the same
                                        // detail page. Any other status opens
                                        // NewHaveBoughtAcvitity with type "0".
                                        if (status == 0) {
                                            Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                                            intent.putExtra("pid", m_id);
                                            intent.putExtra("status", pay_if);
                                            act.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(act, NewHaveBoughtAcvitity.class);
                                            intent.putExtra("pid", m_id);
                                            intent.putExtra("type", "0");
                                            act.startActivity(intent);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<IfPayBean> call, Throwable t) {

                            }
                        });

                        break;
                    // Status "8" lands here and performs no action.
                    case 5:
                        break;
                }
            }
        });

        // Opens CourseVideoActivity with no extras.
        holder.rbCourseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent iCourse = new Intent(act, CourseVideoActivity.class);
                act.startActivity(iCourse);
            }
        });

        holder.rbMatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the host to page 2, hides ll_titleBar, checks rb_store, saves it as
                // "rbID" and pauses video.
                ViewPager vpMain = (ViewPager) act.findViewById(R.id.vp_main);
                vpMain.setCurrentItem(2);
                LinearLayout llTitleBar = (LinearLayout) act.findViewById(R.id.ll_titleBar);
                llTitleBar.setVisibility(View.GONE);
                RadioButton rbStore = (RadioButton) act.findViewById(R.id.rb_store);
                rbStore.setChecked(true);
                CacheUtil.putInt(act, "rbID", R.id.rb_store);
                GSYVideoManager.onPause();
            }
        });

        //切换到导师培训页
        holder.rbOriginalVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the host to page 1, then sets up its title bar for that page: the bar
                // is shown with a title and a buy text, the image is hidden and the background is
                // set from a hex colour.
                ViewPager vpMain = (ViewPager) act.findViewById(R.id.vp_main);

                vpMain.setCurrentItem(1);
                LinearLayout llTitleBar = (LinearLayout) act.findViewById(R.id.ll_titleBar);

                llTitleBar.setVisibility(View.VISIBLE);
                ImageView ivTitlebar = (ImageView) act.findViewById(R.id.iv_title_bar);
                ivTitlebar.setVisibility(View.GONE);
                TextView tvTitlebar = (TextView) act.findViewById(R.id.tv_title_bar);
                tvTitlebar.setVisibility(View.VISIBLE);
                TextView tvBuyClass = (TextView) act.findViewById(R.id.tv_buyclass);
                tvBuyClass.setVisibility(View.VISIBLE);
                RelativeLayout rlTitlebg = (RelativeLayout) act.findViewById(R.id.rl_titlebg);
                rlTitlebg.setBackgroundColor(Color.parseColor("#d0121b"));
                tvTitlebar.setText("导师培训");
                ImageView iVideo = (ImageView) act.findViewById(R.id.iv_nav_video);
                iVideo.setVisibility(View.GONE);

                // Moves the tab selection by hand, unchecking rb_find and checking rb_course, then
                // saves rb_course under "rbID".
                RadioButton rbFind = (RadioButton) act.findViewById(R.id.rb_find);
                rbFind.setChecked(false);
                RadioButton rbCourse = (RadioButton) act.findViewById(R.id.rb_course);

                rbCourse.setChecked(true);

                CacheUtil.putInt(act, "rbID", R.id.rb_course);
                GSYVideoManager.onPause();
            }
        });


        //跳转到ScienceVideoActivity
        holder.rbScienceVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this button and news_more open ScienceVideoActivity with no extras.
                final Intent iScience = new Intent(act, ScienceVideoActivity.class);
                act.startActivity(iScience);
            }
        });

        //更多新闻，同样跳转到ScienceVideoActivity
        holder.news_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent iScience = new Intent(act, ScienceVideoActivity.class);
                act.startActivity(iScience);
            }
        });


        //非空判断upBannerList，按position分组，显示广告图和最多6组商品卡片
        if (!upBannerList.isEmpty()) {
            // Entries are sorted by position string: "index-ads" go to the first list and
            // "index-goods" to the second. Entries matching neither are skipped, and a null
            // position would throw here.
            List<RecommendBean.DataBean> upBannerList_tmp_1 = new ArrayList<>();
            List<RecommendBean.DataBean> upBannerList_tmp_2 = new ArrayList<>();
            for (int i = 0; i < upBannerList.size(); i++) {
                if (upBannerList.get(i).getPosition().equals("index-ads")) {
                    upBannerList_tmp_1.add(upBannerList.get(i));
                }
                if (upBannerList.get(i).getPosition().equals("index-goods")) {
                    upBannerList_tmp_2.add(upBannerList.get(i));
                }
            }

            if (!upBannerList_tmp_1.isEmpty()) {
                // Only the first ad is shown. With no ads, vbvBanner keeps whatever it last
                // showed.
                Glide.with(act).load(upBannerList_tmp_1.get(0).getImage()).into(holder.vbvBanner);
            }
            // The goods index picks the card: index 0 fills card 1 and index 5 fills card 6.
            // Entries past the sixth are ignored, and with fewer than six the remaining cards keep
            // their earlier contents.
            for(int i=0;i<upBannerList_tmp_2.size();i++)
            {
                if(i==0)
                {
                    Glide.with(act).load(upBannerList_tmp_2.get(i).getImage()).into(holder.index_goods_img_1);
                    holder.index_goods_txt_1.setText(upBannerList_tmp_2.get(i).getTitle());
                    holder.index_goods_info_1.setText(upBannerList_tmp_2.get(i).getDescribe());
                    String tags=upBannerList_tmp_2.get(i).getTags();
                    // Tags must not be null. Splitting on a comma turns "a,b" into two chips, an
                    // empty string into one empty chip, and trailing empty parts are dropped.
                    String [] split_tags=tags.split("\\,");
                    // Old chips are removed first so that rebinding the header does not stack
                    // duplicate tags.
                    holder.index_goods_tags_1.removeAllViews();
                    for(int j=0;j<split_tags.length;j++)
                    {
                        TextView tmp_textview=new TextView(act);
                        tmp_textview.setText(split_tags[j]);
                        tmp_textview.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
                        tmp_textview.setTextColor(Color.parseColor("#fa2545"));
                        // Padding and margins are in pixels, while setTextSize with one argument
                        // uses sp.
                        tmp_textview.setPadding(30,5,30,5);
                        tmp_textview.setTextSize(10);
                        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(20,0,0,0);
                        tmp_textview.setLayoutParams(lp);
                        holder.index_goods_tags_1.addView(tmp_textview);
                    }

                    // The id is captured per card as a String, so each card's listener opens
                    // YxThemDetailsActivity with its own "tid".
                    final String yid= upBannerList_tmp_2.get(i).getE_id()+"";
                    holder.index_goods_ll_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(act, YxThemDetailsActivity.class);
                            intent.putExtra("tid", yid);
                            act.startActivity(intent);
                        }
                    });
                }
                // Card 2 repeats the card 1 steps with the second goods entry.
                if(i==1)
                {
                    Glide.with(act).load(upBannerList_tmp_2.get(i).getImage()).into(holder.index_goods_img_2);
                    holder.index_goods_txt_2.setText(upBannerList_tmp_2.get(i).getTitle());
                    holder.index_goods_info_2.setText(upBannerList_tmp_2.get(i).getDescribe());
                    String tags=upBannerList_tmp_2.get(i).getTags();
                    String [] split_tags=tags.split("\\,");
                    holder.index_goods_tags_2.removeAllViews();
                    for(int j=0;j<split_tags.length;j++)
                    {
                        TextView tmp_textview=new TextView(act);
                        tmp_textview.setText(split_tags[j]);
                        tmp_textview.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
                        tmp_textview.setTextColor(Color.parseColor("#fa2545"));
                        tmp_textview.setPadding(30,5,30,5);
                        tmp_textview.setTextSize(10);
                        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(20,0,0,0);
                        tmp_textview.setLayoutParams(lp);
                        holder.index_goods_tags_2.addView(tmp_textview);
                    }
                    final String yid= upBannerList_tmp_2.get(i).getE_id()+"";
                    holder.index_goods_ll_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(act, YxThemDetailsActivity.class);
                            intent.putExtra("tid", yid);
                            act.startActivity(intent);
                        }
                    });
                }
                // Card 3 repeats the card 1 steps with the third goods entry.
                if(i==2)
                {
                    Glide.with(act).load(upBannerList_tmp_2.get(i).getImage()).into(holder.index_goods_img_3);
                    holder.index_goods_txt_3.setText(upBannerList_tmp_2.get(i).getTitle());
                    holder.index_goods_info_3.setText(upBannerList_tmp_2.get(i).getDescribe());
                    String tags=upBannerList_tmp_2.get(i).getTags();
                    String [] split_tags=tags.split("\\,");
                    holder.index_goods_tags_3.removeAllViews();
                    for(int j=0;j<split_tags.length;j++)
                    {
                        TextView tmp_textview=new TextView(act);
                        tmp_textview.setText(split_tags[j]);
                        tmp_textview.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
                        tmp_textview.setTextColor(Color.parseColor("#fa2545"));
                        tmp_textview.setPadding(30,5,30,5);
                        tmp_textview.setTextSize(10);
                        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(20,0,0,0);
                        tmp_textview.setLayoutParams(lp);
                        holder.index_goods_tags_3.addView(tmp_textview);
                    }
                    final String yid= upBannerList_tmp_2.get(i).getE_id()+"";
                    holder.index_goods_ll_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(act, YxThemDetailsActivity.class);
                            intent.putExtra("tid", yid);
                            act.startActivity(intent);
                        }
                    });
                }
                // Card 4 repeats the card 1 steps with the fourth goods entry.
                if(i==3)
                {
                    Glide.with(act).load(upBannerList_tmp_2.get(i).getImage()).into(holder.index_goods_img_4);
                    holder.index_goods_txt_4.setText(upBannerList_tmp_2.get(i).getTitle());
                    holder.index_goods_info_4.setText(upBannerList_tmp_2.get(i).getDescribe());
                    String tags=upBannerList_tmp_2.get(i).getTags();
                    String [] split_tags=tags.split("\\,");
                    holder.index_goods_tags_4.removeAllViews();
                    for(int j=0;j<split_tags.length;j++)
                    {
                        TextView tmp_textview=new TextView(act);
                        tmp_textview.setText(split_tags[j]);
                        tmp_textview.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
                        tmp_textview.setTextColor(Color.parseColor("#fa2545"));
                        tmp_textview.setPadding(30,5,30,5);
                        tmp_textview.setTextSize(10);
                        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(20,0,0,0);
                        tmp_textview.setLayoutParams(lp);
                        holder.index_goods_tags_4.addView(tmp_textview);
                    }
                    final String yid= upBannerList_tmp_2.get(i).getE_id()+"";
                    holder.index_goods_ll_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(act, YxThemDetailsActivity.class);
                            intent.putExtra("tid", yid);
                            act.startActivity(intent);
                        }
                    });
                }
                // Card 5 repeats the card 1 steps with the fifth goods entry.
                if(i==4)
                {
                    Glide.with(act).load(upBannerList_tmp_2.get(i).getImage()).into(holder.index_goods_img_5);
                    holder.index_goods_txt_5.setText(upBannerList_tmp_2.get(i).getTitle());
                    holder.index_goods_info_5.setText(upBannerList_tmp_2.get(i).getDescribe());
                    String tags=upBannerList_tmp_2.get(i).getTags();
                    String [] split_tags=tags.split("\\,");
                    holder.index_goods_tags_5.removeAllViews();
                    for(int j=0;j<split_tags.length;j++)
                    {
                        TextView tmp_textview=new TextView(act);
                        tmp_textview.setText(split_tags[j]);
                        tmp_textview.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
                        tmp_textview.setTextColor(Color.parseColor("#fa2545"));
                        tmp_textview.setPadding(30,5,30,5);
                        tmp_textview.setTextSize(10);
                        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(20,0,0,0);
                        tmp_textview.setLayoutParams(lp);
                        holder.index_goods_tags_5.addView(tmp_textview);
                    }
                    final String yid= upBannerList_tmp_2.get(i).getE_id()+"";
                    holder.index_goods_ll_5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(act, YxThemDetailsActivity.class);
                            intent.putExtra("tid", yid);
                            act.startActivity(intent);
                        }
                    });
                }
                // Card 6 repeats the card 1 steps with the sixth and last goods entry.
                if(i==5)
                {
                    Glide.with(act).load(upBannerList_tmp_2.get(i).getImage()).into(holder.index_goods_img_6);
                    holder.index_goods_txt_6.setText(upBannerList_tmp_2.get(i).getTitle());
                    holder.index_goods_info_6.setText(upBannerList_tmp_2.get(i).getDescribe());
                    String tags=upBannerList_tmp_2.get(i).getTags();
                    String [] split_tags=tags.split("\\,");
                    holder.index_goods_tags_6.removeAllViews();
                    for(int j=0;j<split_tags.length;j++)
                    {
                        TextView tmp_textview=new TextView(act);
                        tmp_textview.setText(split_tags[j]);
                        tmp_textview.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
                        tmp_textview.setTextColor(Color.parseColor("#fa2545"));
                        tmp_textview.setPadding(30,5,30,5);
                        tmp_textview.setTextSize(10);
                        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(20,0,0,0);
                        tmp_textview.setLayoutParams(lp);
                        holder.index_goods_tags_6.addView(tmp_textview);
                    }
                    final String yid= upBannerList_tmp_2.get(i).getE_id()+"";
                    holder.index_goods_ll_6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(act, YxThemDetailsActivity.class);
                            intent.putExtra("tid", yid);
                            act.startActivity(intent);
                        }
                    });
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per news item. For example, 5 news items give 6 rows: the header
        // at position 0 and news at positions 1 to 5.
        return mHeaderCount + newsList.size();
    }

    /**
     * HeaderView：作为首条广告栏目
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-private so that the binder class in this package can assign them
         * directly.
         */
        Banner banner;
        RelativeLayout rbCourseVideo;
        RelativeLayout rbMatchVideo;
        RelativeLayout rbOriginalVideo;
        RelativeLayout rbScienceVideo;
        ImageView vbvBanner;
        TextView more_tv_btn;
        TextView news_more;
        LinearLayout index_goods_ll_1;
        ImageView index_goods_img_1;
        TextView index_goods_txt_1;
        TextView index_goods_info_1;
        LinearLayout index_goods_tags_1;

        LinearLayout index_goods_ll_2;
        ImageView index_goods_img_2;
        TextView index_goods_txt_2;
        TextView index_goods_info_2;
        LinearLayout index_goods_tags_2;

        LinearLayout index_goods_ll_3;
        ImageView index_goods_img_3;
        TextView index_goods_txt_3;
        TextView index_goods_info_3;
        LinearLayout index_goods_tags_3;

        LinearLayout index_goods_ll_4;
        ImageView index_goods_img_4;
        TextView index_goods_txt_4;
        TextView index_goods_info_4;
        LinearLayout index_goods_tags_4;

        LinearLayout index_goods_ll_5;
        ImageView index_goods_img_5;
        TextView index_goods_txt_5;
        TextView index_goods_info_5;
        LinearLayout index_goods_tags_5;

        LinearLayout index_goods_ll_6;
        ImageView index_goods_img_6;
        TextView index_goods_txt_6;
        TextView index_goods_info_6;
        LinearLayout index_goods_tags_6;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Fills every field through HeaderBottomAdapter$HeaderViewHolder$$ViewBinder. It must
            // finish before headerDetail touches any field.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item内容
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * rlType1 to rlType3 are the alternative row layouts that contentDetail switches between
         * with setVisibility.
         */
        RelativeLayout rlType1;
        ImageView ivOneImage;
        TextView tvOneTitle;
        TextView tvGameSign;
        TextView tvNewsTime;
        TextView tvNewsType;
        RelativeLayout rlType2;
        TextView tvTitleType2;
        ImageView ivVideoType2;
        ImageView ivPlayType2;
        TextView tvContentType2;
        TextView tvTimeType2;
        TextView tvNameType2;
        RelativeLayout rlType3;
        TextView tvTitleType3;
        ImageView ivOneImageType3;
        ImageView ivSecondImageType3;
        ImageView ivThirdImageType3;
        TextView tvContentType3;
        TextView tvTimeType3;
        TextView tvNameType3;
        RelativeLayout rlVideotype2;
        FrameLayout flVideoContent;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Fills every field through the ContentViewHolder binder, which fails if any listed id
            // is missing from item_news_list.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 导师列表
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlTeacherlist;
        RecyclerView rvTeacherImage;

        public BottomViewHolder(View itemView) {
            super(itemView);
            // This holder looks up its two views itself with findViewById, without a binder, and a
            // missing id leaves the field null.
            rlTeacherlist = (RelativeLayout) itemView.findViewById(R.id.rl_teacherList);
            rvTeacherImage = (RecyclerView) itemView.findViewById(R.id.rv_teacherImage);
        }
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that builds the adapter.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case IMAGE_OF_VIDEO:
                    // Senders must put a ContentViewHolder in obj and a Bitmap under the key
                    // "bitmap" in the data bundle. The bitmap then replaces the video preview
                    // image.
                    ContentViewHolder holder = (ContentViewHolder) msg.obj;
                    Bitmap photo = msg.getData().getParcelable("bitmap");
                    holder.ivVideoType2.setImageBitmap(photo);
                    break;
            }
        }
    };


}
