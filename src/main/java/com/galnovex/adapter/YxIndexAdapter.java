/*
 * Feeds a RecyclerView with one header row followed by one row per goods entry in newsList. The
 * header shows a carousel built from bannerList, a single image taken from upBannerList and eight
 * category tiles; goods rows show an image, title, subtitle and comma-separated tags. Data arrives
 * through the three setters, which store the caller's lists and are read when rows bind, so
 * position p above zero shows newsList entry p-1. Taps start other activities, and banner entries
 * of status 4 first ask the server through a Retrofit call whether the item is paid before
 * choosing the screen.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.MukeDetailActivity;
import com.galnovex.activity.NewFreeCKDetailActivity;
import com.galnovex.activity.NewHaveBoughtAcvitity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.bean.IfPayBean;
import com.galnovex.bean.RecommendBean;
import com.galnovex.bean.YsGoodsBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.GlidaImageLoader;
import com.galnovex.utils.MyLinearLayout;
import com.galnovex.yx.YxThemDetailsActivity;
import com.galnovex.yx.YxThemListActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "YxIndexAdapter";
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    private Activity act;
    private XRefreshView refreshView;
    /**
     * Number of header rows. getItemCount adds it to the goods count and isHeaderView tests
     * against it, while getItemViewType and contentDetail assume it is 1.
     */
    private int mHeaderCount = 1;
    private LayoutInflater mLayoutInflater;
    private List<RecommendBean.DataBean> bannerList = new ArrayList<>();
    private List<RecommendBean.DataBean> upBannerList = new ArrayList<>();
    /**
     * Scratch list of banner image URLs, rebuilt on each header bind in the same order as
     * bannerList, so a carousel index maps straight back to its bean.
     */
    private List<String> imageUrlList = new ArrayList<>();
    private List<YsGoodsBean.DataBean> newsList = new ArrayList<>();

    /**
     * Keeps the activity for inflating rows, loading images and starting screens.
     */
    public YxIndexAdapter(Activity context, XRefreshView xvRefresh) {
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.refreshView = xvRefresh;
    }

    /**
     * The three setters keep the passed list itself rather than a copy and send no change
     * notification, so the caller must tell the adapter to refresh before the rows show the new
     * data.
     */
    public void setUpBannerData(List<RecommendBean.DataBean> data) {
         this.upBannerList = data;
    }

    public void setBannerDatas(List<RecommendBean.DataBean> list) {
        this.bannerList = list;
    }

    public void setNewsDatas(List<YsGoodsBean.DataBean> list) {
        this.newsList = list;
    }

    /**
     * Counts goods rows only and leaves out the header.
     */
    public int getContentItemCount() {
        return newsList.size();
    }

    /**
     * With mHeaderCount at 1, this is true only for position 0.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 becomes the header; every later position is a goods row.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_SECOND;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the header layout and type 1 a goods row; getItemViewType yields no
        // other value.
        if (viewType == 0) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.adapter_header_yx, parent, false));
        } else if (viewType == 1) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.yx_index_goods_list, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Chooses how to fill the row by holder class, which follows from the view type picked for
        // the position.
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            contentDetail((ContentViewHolder) holder, position);
        }
    }

    private void contentDetail(ContentViewHolder holder, final int position) {
        // Shifts by one for the header, so position 3 shows newsList index 2.
        final YsGoodsBean.DataBean dataBean = newsList.get(position - 1);
        Glide.with(act).load(dataBean.getImage()).into(holder.goodsimg);
        holder.goodsname.setText(dataBean.getTitle());
        holder.subtitle.setText(dataBean.getSub_title());

        String tag_names = dataBean.getTag_names();
        // Splits the comma-separated tag names. For example "new,hot" gives two tags, a trailing
        // comma adds none, and an empty string still gives one empty tag.
        String[] tag = tag_names.split("\\,");

        // Recycled rows still hold the previous entry's tag views, so those are removed before new
        // ones are added.
        holder.tags_ll.removeAllViews();
        for (int i = 0; i < tag.length; i++) {
            TextView tmp = new TextView(act);
            tmp.setText(tag[i]);
            tmp.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
            tmp.setTextColor(Color.parseColor("#d0121b"));
            // The padding and the right margin below are raw pixel values, and setTextSize with
            // one argument takes scaled pixels.
            tmp.setPadding(30, 5, 30, 12);
            tmp.setTextSize(11);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 20, 0);//4个参数按顺序分别是左上右下
            tmp.setLayoutParams(lp);
            holder.tags_ll.addView(tmp);
        }

        // A fresh listener on each bind captures this row's bean, so a recycled row opens the
        // theme details for the entry it now shows.
        holder.yx_item_view_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(act, YxThemDetailsActivity.class);
                i.putExtra("tid", dataBean.getId());
                act.startActivity(i);
            }
        });
    }

    private void headerDetail(HeaderViewHolder holder) {
        // Rebuilds the URL list from scratch each time the header binds, so repeated binds do not
        // stack duplicates; 3 banner beans give exactly 3 URLs.
        if (!imageUrlList.isEmpty()) {
            imageUrlList.clear();
        }
        for (int i = 0; i < bannerList.size(); i++) {
            imageUrlList.add(bannerList.get(i).getImage());
        }
        holder.banner.setImageLoader(new GlidaImageLoader());
        holder.banner.setImages(imageUrlList);
        holder.banner.setBannerAnimation(Transformer.Default);
        // start applies these settings, so they must come before it; the delay between slides is
        // 3000 ms.
        holder.banner.setBannerStyle(1);
        holder.banner.setIndicatorGravity(6);
        holder.banner.setDelayTime(3000);
        holder.banner.start();
        // Returning false leaves the touch unconsumed, so the banner still handles swipes and
        // clicks itself.
        holder.banner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                Intent bannerIntent;

                // The carousel index is used directly on bannerList because imageUrlList was
                // filled in the same order.
                final RecommendBean.DataBean dataBean = bannerList.get(i);

                // Status is compared as text, so it works whatever type getStatus returns.
                // Statuses without a case, such as 8, open nothing.
                switch (String.valueOf(dataBean.getStatus())) {
                    case "0":
                        // Status 0 opens the web screen by its URL. Status 1 opens the same screen
                        // but passes e_id as id instead of a URL, and statusType tells the two
                        // apart.
                        bannerIntent = new Intent(act, WebViewActivity.class);
                        bannerIntent.putExtra("title", dataBean.getTitle());
                        bannerIntent.putExtra("dscribe", dataBean.getDescribe());
                        bannerIntent.putExtra("url", dataBean.getUrl());
                        bannerIntent.putExtra("imageurl", dataBean.getImage());
                        bannerIntent.putExtra("statusType", "0");
                        act.startActivity(bannerIntent);
                        break;
                    case "1":
                        bannerIntent = new Intent(act, WebViewActivity.class);
                        bannerIntent.putExtra("title", dataBean.getTitle());
                        bannerIntent.putExtra("dscribe", dataBean.getDescribe());
                        bannerIntent.putExtra("id", dataBean.getE_id() + "");
                        bannerIntent.putExtra("imageurl", dataBean.getImage());
                        bannerIntent.putExtra("statusType", "1");
                        act.startActivity(bannerIntent);

                        break;
                    case "2": {
                        bannerIntent = new Intent(act, YxThemDetailsActivity.class);
                        // e_id is turned into a string by concatenation, both for this theme
                        // screen and for the course screen below.
                        bannerIntent.putExtra("tid", dataBean.getE_id() + "");
                        act.startActivity(bannerIntent);

                        break;
                    }
                    case "3":
                        Intent muke = new Intent(act, MukeDetailActivity.class);
                        muke.putExtra("m_id", dataBean.getE_id() + "");
                        act.startActivity(muke);
                        break;
                    case "4":
                        String os = "1";
                        String index = "testing_user_muke_buy";
                        String user_id = CacheUtil.getString(act, "user_id", "");
                        // A missing cached user id is sent as "0".
                        if (user_id.isEmpty()) {
                            user_id = "0";
                        }
                        final String m_id = dataBean.getE_id() + "";
                        // The request token is the MD5 of os, index, user_id and m_id joined in
                        // that order with a fixed suffix. Changing any part or the order changes
                        // the token the server receives.
                        String tmp = os + index + user_id + m_id + "zhidian";
                        String token = UiUtils.md5(tmp);

                        Call<IfPayBean> isPay = MyApp.getNetApi().getIsPay(os, index, user_id, m_id, token);
                        // enqueue runs the request in the background, and Retrofit delivers the
                        // result on the main thread, so starting an activity there is allowed.
                        isPay.enqueue(new Callback<IfPayBean>() {
                            @Override
                            public void onResponse(Call<IfPayBean> call, Response<IfPayBean> response) {
                                // Only a successful HTTP response leads anywhere; failures and
                                // error codes start nothing.
                                if (response.isSuccessful()) {
                                    IfPayBean body = response.body();
                                    List<IfPayBean.DataBean> data = body.getData();
                                    // pay_if from the first data entry is forwarded to the free
                                    // detail screen.
                                    String pay_if = data.get(0).getPay_if();
                                    String password = CacheUtil.getString(act, "password", "");
                                    // Without a cached password, the free detail screen opens
                                    // whatever the server status. With one, status 0 also opens it
                                    // and any other status opens the bought-item screen.
                                    if (password.isEmpty()) {
                                        Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                                        intent.putExtra("pid", m_id);
                                        intent.putExtra("status", pay_if);
                                        act.startActivity(intent);
                                    } else {
                                        int status = body.getStatus();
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
                    case "8":
                        break;
                }
            }
        });

        // Picks the first upBannerList entry whose position is "yx-ads" for the single image below
        // the carousel; with no match, the image view is left unchanged.
        if (!upBannerList.isEmpty()) {
            List<RecommendBean.DataBean> upBannerList_tmp_1 = new ArrayList<>();
            for (int i = 0; i < upBannerList.size(); i++) {
                if(upBannerList.get(i).getPosition().equals("yx-ads"))
                    upBannerList_tmp_1.add(upBannerList.get(i));
            }
            if (!upBannerList_tmp_1.isEmpty()) {
                Glide.with(act).load(upBannerList_tmp_1.get(0).getImage())
                        .into(holder.vbvBanner);
            }
        }

        // One intent is shared by all eight tiles. Each click overwrites the classid extra before
        // starting it, so every tile sends its own value, 4 through 11 in order.
        final Intent YxThemListIntent = new Intent(act, YxThemListActivity.class);

        holder.zryx_ll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxThemListIntent.putExtra("classid", "4");
                        act.startActivity(YxThemListIntent);
                    }
                });
        holder.whyc_ll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxThemListIntent.putExtra("classid", "5");
                        act.startActivity(YxThemListIntent);
                    }
                });
        holder.hsjy_ll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxThemListIntent.putExtra("classid", "6");
                        act.startActivity(YxThemListIntent);
                    }
                });
        holder.sjyx_ll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxThemListIntent.putExtra("classid", "7");
                        act.startActivity(YxThemListIntent);
                    }
                });
        holder.gjyx_ll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxThemListIntent.putExtra("classid", "8");
                        act.startActivity(YxThemListIntent);
                    }
                });
        holder.kcyx_ll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxThemListIntent.putExtra("classid", "9");
                        act.startActivity(YxThemListIntent);
                    }
                });
        holder.styx_ll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxThemListIntent.putExtra("classid", "10");
                        act.startActivity(YxThemListIntent);
                    }
                });
        holder.dxly_ll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YxThemListIntent.putExtra("classid", "11");
                        act.startActivity(YxThemListIntent);
                    }
                });
    }
    @Override
    public int getItemCount() {
        // One header plus the goods, so 5 goods give 6 rows.
        return mHeaderCount + newsList.size();
    }

    /**
     * The fields are package-private so the ViewBinder in this package can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsimg;
        TextView goodsname;
        TextView subtitle;
        MyLinearLayout tags_ll;
        LinearLayout yx_item_view_layout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the carousel, the ad image and eight tiles, all filled by its ViewBinder during
     * construction.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        Banner banner;

        ImageView vbvBanner;

        LinearLayout zryx_ll;
        LinearLayout whyc_ll;
        LinearLayout hsjy_ll;
        LinearLayout sjyx_ll;
        LinearLayout gjyx_ll;
        LinearLayout kcyx_ll;
        LinearLayout styx_ll;
        LinearLayout dxly_ll;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
