/*
 * Feeds a store list RecyclerView with one header row followed by one row per goods item. The
 * header shows a banner built from bannerList, three sort buttons, and a category button that
 * toggles a two-column popup built from classifylist. Every sort choice reaches sortsClickListener
 * as a sort code plus an id. Content rows fill a ContentViewHolder from mDatas, switch which
 * price, discount and points views show by the item's status, and open GoodsDetailActivity on tap.
 * Data arrives through the three setters, which only swap list references, so the caller notifies
 * the adapter afterwards.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.GoodsDetailActivity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.bean.ClassifyBean;
import com.galnovex.bean.StoreBannerBean;
import com.galnovex.bean.StoreDefaultListBean;
import com.galnovex.listener.OnSortsClickListener;
import com.galnovex.utils.GlidaImageLoader;
import com.galnovex.view.FirstClassAdapter;
import com.galnovex.view.MixtureTextView;
import com.galnovex.view.ScreenUtils;
import com.galnovex.view.SecondClassAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorefirstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    /**
     * Number of header rows ahead of the content. With 1, adapter position 0 is the header and
     * position p shows mDatas index p - 1.
     */
    private int mHeaderCount = 1;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives all sort requests from the header and the popup. It may stay null, because each
     * call site checks for null first.
     */
    public OnSortsClickListener sortsClickListener = null;

    private List<StoreBannerBean.DataBean> bannerList = new ArrayList<>();
    /**
     * Rebuilt from bannerList on each header bind and handed to the banner as its image source, so
     * both lists share one order.
     */
    private List<String> imageUrlList = new ArrayList<>();
    private List<StoreDefaultListBean.DataBean> mDatas = new ArrayList<>();
    private ArrayList<ClassifyBean.DataBean> classifylist = new ArrayList<>();
    /**
     * Last category id picked in the popup. onDismiss reports it with sort code 0, and it keeps
     * its initial value until the first pick.
     */
    private String pid = "";
    private ArrayList<ClassifyBean.DataBean> firstList = new ArrayList<>();
    /**
     * The same list object is given to SecondClassAdapter in initPopup. updateSecondListView
     * refills it in place instead of reassigning it.
     */
    private List<ClassifyBean.DataBean> secondList = new ArrayList<>();
    private PopupWindow popupWindow;
    private ListView leftLV;
    private ListView rightLV;
    ArrayList<Objects> provinceList;
    private Activity act;
    private final int IMAGE_OF_VIDEO = 111;
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    /**
     * act serves the inflater, Glide, the popup, the screen size lookups and every startActivity
     * call, so it must be the Activity hosting the list.
     */
    public StorefirstAdapter(Activity act) {
        super();
        this.act = act;
        mLayoutInflater = LayoutInflater.from(act);
    }

    /**
     * Each setter only replaces a reference and never notifies, so rows change only after the
     * caller calls notifyDataSetChanged. A null list makes getItemCount, headerDetail or its
     * classify check throw on size or isEmpty.
     */
    public void setBannerDatas(List<StoreBannerBean.DataBean> datas) {
        bannerList = datas;
    }

    public void setDatas(List<StoreDefaultListBean.DataBean> datas) {
        mDatas = datas;
    }

    public void setClassifyDatas(ArrayList<ClassifyBean.DataBean> datas) {
        classifylist = datas;
    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * True only for positions below mHeaderCount. With mHeaderCount 0, no position is a header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        getContentItemCount();
        if (isHeaderView(position)) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_SECOND;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so the trailing null is not reached for
        // this adapter's own positions.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.adapter_storeheader, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_storedefault, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerDetail(headerViewHolder);
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder secondViewHolder = (ContentViewHolder) holder;
            // Subtracts the single header row, e.g. adapter position 3 binds mDatas index 2. This
            // offset is hard-coded as 1 rather than read from mHeaderCount.
            contentDetail(secondViewHolder, position - 1);
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    private void bottomDetail(BottomViewHolder holder) {

    }

    /**
     * position is a content index. Every status branch sets the visibility of the same eleven
     * price, discount and points views, because holders are reused and a row must not keep views
     * shown for an earlier item.
     */
    private void contentDetail(ContentViewHolder holder, final int position) {
        StoreDefaultListBean.DataBean datas = mDatas.get(position);
        holder.tvGoodsName.setText(datas.getTitle());
        Glide.with(act).load(datas.getImage()).into(holder.ivGoodsPic);
        // real_price must contain a '.', otherwise substring throws. Only the part before the dot
        // is shown and the fraction is drawn separately, e.g. "128.50" shows "128" followed by
        // ".50" (or " 积分" for status "5").
        String realprice = datas.getReal_price();
        // The status is matched as a string against 0, 5, 4, 3 and 6. A null status throws from
        // the switch itself.
        switch (datas.getStatus()) {
            // Shows the currency mark, the split price and the points-given line. Hides the old
            // price, both badges, the countdown and the deduction line.
            case "0":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(realprice.substring(realprice.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvRealPrice.setText(realprice.substring(0, realprice.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("送" + datas.getIntegral() + "积分");
                holder.tvSoldNum.setText("已售"+datas.getDefu_sales()+"件");
                break;
            // Replaces the fraction with a fixed suffix and swaps ivRmb for ivOldRmb. Shows the
            // struck-through getPrice, the huangou badge and a stock line from getNum instead of
            // getDefu_sales.
            case "5":
                holder.ivRmb.setVisibility(View.GONE);
                holder.tvPricePoint.setText(" 积分");
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvRealPrice.setText(realprice.substring(0, realprice.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(datas.getPrice());
                // Strike-through is added to the existing flag set of this view's paint. A reused
                // holder keeps it even while tvOldPrice is hidden.
                holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.huangou);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("限量兑换");
                holder.ivIntegrelpic.setVisibility(View.GONE);
                holder.tvIntegraltext.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.GONE);
                holder.tvSoldNum.setText("仅剩"+datas.getNum()+"件");
                break;
            // Like status 0, but adds the deduction line from getUppers and the dazhe badge with
            // its text, while the old price stays hidden.
            case "4":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(realprice.substring(realprice.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvRealPrice.setText(realprice.substring(0, realprice.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.VISIBLE);
                holder.tvDikou.setText("可用积分抵" + datas.getUppers() + "元");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + datas.getIntegral() + "积分");
                holder.tvSoldNum.setText("已售"+datas.getDefu_sales()+"件");
                break;
            // Shows the struck-through old price, ivDazhe and a day countdown computed by
            // UiUtils.getSurplus from getEnd_time. The discount badge and deduction line are
            // hidden.
            case "3":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(realprice.substring(realprice.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(datas.getEnd_time()) + "天");
                holder.tvRealPrice.setText(realprice.substring(0, realprice.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(datas.getPrice());
                holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvDikou.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + datas.getIntegral() + "积分");
                holder.tvSoldNum.setText("已售"+datas.getDefu_sales()+"件");
                break;
            // Combines 3 and 4: the countdown, the struck-through old price, the dazhe badge, its
            // text and the deduction line all show.
            case "6":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(realprice.substring(realprice.indexOf(".")));
                holder.tvRealPrice.setText(realprice.substring(0, realprice.indexOf(".")));
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(datas.getEnd_time()) + "天");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.tvDikou.setVisibility(View.VISIBLE);
                holder.tvDikou.setText("可用积分抵" + datas.getUppers() + "元");
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(datas.getPrice());
                holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + datas.getIntegral() + "积分");
                holder.tvSoldNum.setText("已售"+datas.getDefu_sales()+"件");
                break;
            default:
                break;
        }

        // A new listener is attached on every bind. It reads mDatas when tapped, so it uses
        // whatever list is current at click time at this content index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, GoodsDetailActivity.class);
                String goodsid = mDatas.get(position).getId();
                String image = mDatas.get(position).getImage();
                intent.putExtra("goods_id", goodsid);
                intent.putExtra("image", image);
                act.startActivity(intent);
            }
        });
    }

    /**
     * Runs on every header bind: it refills the image list, reconfigures and restarts the banner,
     * rebuilds the popup when category data exists, and reattaches the four click listeners.
     */
    private void headerDetail(final HeaderViewHolder holder) {
        // Clearing first keeps repeated binds from piling up URLs. For example, two banners bound
        // twice still give two URLs, not four.
        if (!imageUrlList.isEmpty()) {
            imageUrlList.clear();
        }
        for (int i = 0; i < bannerList.size(); i++) {
            imageUrlList.add(bannerList.get(i).getImage());
        }
        holder.banner.setImageLoader(new GlidaImageLoader());
        holder.banner.setImages(imageUrlList);
        holder.banner.setBannerAnimation(Transformer.Default);
        holder.banner.setIndicatorGravity(6);
        holder.banner.start();
        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(act, WebViewActivity.class);
                intent.putExtra("url", bannerList.get(position).getUrl());
                intent.putExtra("type", 0);
                act.startActivity(intent);
            }
        });
        // Without category data the popup is not rebuilt. The classify button then does nothing,
        // unless an earlier bind already created a popup, until data is set and the header is
        // bound again.
        if (!classifylist.isEmpty()) {
            initPopup();
        }
        holder.llClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab1OnClick(holder);
            }
        });
        // Header sort codes are 2 for sales, 3 for price and 1 for default, each sent with id "0".
        // Code 0 with pid comes only from the popup's dismiss.
        holder.llSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sortsClickListener != null) {
                    sortsClickListener.sorts(2, "0");
                }
            }
        });
        holder.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sortsClickListener != null) {
                    sortsClickListener.sorts(3, "0");
                }
            }
        });
        holder.llDefaul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sortsClickListener != null) {
                    sortsClickListener.sorts(1, "0");
                }
            }
        });
    }

    /**
     * One header plus all content, so an empty mDatas still yields the single header row.
     */
    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        Banner banner;
        LinearLayout llClassify;
        LinearLayout llSales;
        LinearLayout llPrice;
        LinearLayout llDefaul;
        View divLine;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvRealPrice;
        TextView tvOldPrice;
        ImageView ivDisCountPic;//黄购、折扣图片
        TextView tvDisCountText;
        ImageView ivIntegrelpic;
        TextView tvIntegraltext;
        MixtureTextView tvGoodsName;
        ImageView ivGoodsPic;
        TextView tvSoldNum;
        ImageView ivRmb;
        TextView tvPricePoint;
        ImageView ivOldRmb;
        ImageView ivDazhe;
        TextView tvActTime;
        TextView tvDikou;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same effect as assigning sortsClickListener directly. Passing null silences every sort
     * callback.
     */
    public void setOnSortclick(OnSortsClickListener sortclick) {
        sortsClickListener = sortclick;
    }

    private void tab1OnClick(HeaderViewHolder holder) {
        // the popup exists only once classify data has been loaded
        if (popupWindow == null) {
            return;
        }
        // Toggles the popup. A second tap closes it, which fires onDismiss and reports whatever
        // pid currently holds.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(holder.divLine);
            popupWindow.setAnimationStyle(-1);
        }
    }

    /**
     * Creates a new PopupWindow on every call, with first-level entries in the left list and the
     * children of the first left entry in the right list.
     */
    private void initPopup() {
        popupWindow = new PopupWindow(act);
        View view = LayoutInflater.from(act).inflate(R.layout.popup_layout, null);
        leftLV = (ListView) view.findViewById(R.id.pop_listview_left);
        rightLV = (ListView) view.findViewById(R.id.pop_listview_right);
        popupWindow.setContentView(view);

        popupWindow.setBackgroundDrawable(new PaintDrawable());
        //设置popwindow可以相应点击事件
        popupWindow.setFocusable(true);
        // One third of the screen height in integer math, e.g. 1920 gives 640 and 1280 gives 426.
        // The width is the full screen width.
        popupWindow.setHeight(ScreenUtils.getScreenH(act) * 1 / 3);
        popupWindow.setWidth(ScreenUtils.getScreenW(act));
        // Fires however the popup closes, whether by a pick, a second tap or any other dismissal.
        // Each time it reports sort code 0 with the pid of that moment.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (sortsClickListener != null) {
                    sortsClickListener.sorts(0, pid);
                }
            }
        });
        firstList = UiUtils.getchild(classifylist, "1", "");
        final FirstClassAdapter firstAdapter = new FirstClassAdapter(act, firstList);
        leftLV.setAdapter(firstAdapter);
        // Reads index 0, so UiUtils.getchild must return at least one entry for "1" or this line
        // throws.
        secondList = UiUtils.getchild(classifylist, "2", firstList.get(0).getId());
        final SecondClassAdapter secondAdapter = new SecondClassAdapter(act, secondList);
        rightLV.setAdapter(secondAdapter);

        leftLV.setOnItemClickListener(new AdapterView.OnItemClickListener() { // 一级列表点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // pid is set before the empty check. A first-level entry without children
                // therefore closes the popup and reports that entry's own id through onDismiss.
                pid = firstList.get(position).getId();
                final List<ClassifyBean.DataBean> list2 = UiUtils.getchild(classifylist, "2", pid);
                if (list2 == null || list2.size() == 0) {
                    popupWindow.dismiss();
                    return;
                }
                final FirstClassAdapter adapter = (FirstClassAdapter) parent.getAdapter();
                // Tapping the entry already selected returns here. pid was still updated, but the
                // popup stays open and the right list is unchanged.
                if (adapter.getSelectedPosition() == position) {
                    return;
                }
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                updateSecondListView(list2, secondAdapter);

            }
        });

        rightLV.setOnItemClickListener(new AdapterView.OnItemClickListener() { // 二级列表点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // secondList holds exactly what the right list shows, so the position matches the
                // tapped row. The dismiss then reports this child id through onDismiss.
                pid = secondList.get(position).getId();
                popupWindow.dismiss();
                firstAdapter.getSelectedPosition();
            }
        });
    }

    /**
     * Clears and refills the shared secondList before notifying secondAdapter, so the right list's
     * click handler and the adapter both see the new children.
     */
    private void updateSecondListView(List<ClassifyBean.DataBean> list2,
                                      SecondClassAdapter secondAdapter) {
        secondList.clear();
        secondList.addAll(list2);
        secondAdapter.notifyDataSetChanged();
    }
}
