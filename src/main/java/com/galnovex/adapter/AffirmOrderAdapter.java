/*
 * Shows an order-confirmation list: one header row with a cached name, followed by one row for
 * each shopping-cart goods entry. getItemCount adds the fixed header count to the data size.
 * getItemViewType gives position 0 the header type and every later position the content type.
 * onBindViewHolder shifts content positions down by one before it indexes mDatas, and
 * contentDetail then picks the price and label layout from the goods' status string. The data
 * arrives through setDatas, and each holder's views come from the ButterKnife binding made in its
 * constructor.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.ShopCarGoodsBean;
import com.galnovex.listener.OnSortsClickListener;
import com.galnovex.utils.CacheUtil;
import com.galnovex.view.MixtureTextView;

import java.util.ArrayList;
import java.util.List;

public class AffirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity act;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    /**
     * Number of rows placed before the data. getItemViewType, isHeaderView and getItemCount all
     * read it, but onBindViewHolder hard-codes an offset of 1, so the two values must stay equal.
     */
    private int mHeaderCount = 1;
    public OnSortsClickListener sortsClickListener = null;
    /**
     * Starts as an empty list so the counts are valid before setDatas is called; with no data the
     * list shows only the header.
     */
    private List<ShopCarGoodsBean.DataBean> mDatas = new ArrayList<>();

    public AffirmOrderAdapter(Activity context){
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, and does not notify the RecyclerView. A
     * null list makes getContentItemCount throw.
     */
    public void setDatas(List<ShopCarGoodsBean.DataBean> datas){
        mDatas = datas;
    }

    public int getContentItemCount(){
        return mDatas.size();
    }

    /**
     * With mHeaderCount at 1, only position 0 counts as the header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        }else{
            return ITEM_TYPE_SECOND;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header rows inflate item_affrimheader and content rows inflate item_storedefault.
        // getItemViewType returns only these two types, so the final return null is not reached.
        if (viewType == ITEM_TYPE_HEADER) {
            View view = mLayoutInflater.inflate(R.layout.item_affrimheader,parent,false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_SECOND){
            View view = mLayoutInflater.inflate(R.layout.item_storedefault,parent,false);
            return new ContentViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class. Content positions are shifted past the header: adapter
        // position 3 reads mDatas index 2, and the last position, mDatas.size(), reads index
        // size()-1.
        if (holder instanceof HeaderViewHolder){
            headerDetail((HeaderViewHolder)holder);
        } else if (holder instanceof ContentViewHolder){
            // 减去头部占用的位置
            contentDetail((ContentViewHolder) holder,position-1);
        } else if (holder instanceof BottomViewHolder){
            bottomDetail((BottomViewHolder)holder);
        }
    }
    private void headerDetail(HeaderViewHolder holder){
       // Shows the string that CacheUtil returns for the key "name", with "" passed as the third
       // argument; the header has no other content.
       holder.tvName.setText(CacheUtil.getString(act,"name",""));
    }
    private void bottomDetail(BottomViewHolder holder){

    }
    private void contentDetail(ContentViewHolder holder,int position){
        // Receives an index that is already shifted, so position here runs from 0 to
        // mDatas.size()-1.
        ShopCarGoodsBean.DataBean dataBean = mDatas.get(position);
        holder.tvGoodsName.setText(dataBean.getGoods_info().getTitle());
        // Glide loads the image asynchronously into ivGoodsPic, tied to the Activity's lifecycle.
        Glide.with(act).load(dataBean.getGoods_info().getImage()).into(holder.ivGoodsPic);
        // real_price is split at its first '.'. For "12.50", indexOf gives 2, so tvRealPrice shows
        // "12" and tvPricePoint shows ".50". Every case calls indexOf, so the price must contain a
        // '.'; otherwise the substring call throws StringIndexOutOfBoundsException.
        String real_price = dataBean.getGoods_info().getReal_price();
        // 按商品状态设置价格与标签
        switch (dataBean.getGoods_info().getStatus()) {
            // Status 0 shows a plain yuan price with no old price, no discount and no countdown,
            // plus a "送N积分" line built from the goods' integral value.
            case "0":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0,real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvIntegraltext.setText("送"+dataBean.getGoods_info().getIntegral()+"积分");
                holder.tvSoldNum.setText("x "+dataBean.getNum());
                break;

            // Status 5 is priced in points, so the yuan sign is hidden and tvPricePoint reads "
            // 积分" after the integer part of real_price. The old price is shown grey and struck
            // through, next to the huangou badge and the text "限量兑换". The points-reward line is
            // hidden.
            case "5":
                holder.ivRmb.setVisibility(View.GONE);
                holder.tvPricePoint.setText(" "+"积分");
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvRealPrice.setText(real_price.substring(0,real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getGoods_info().getPrice());
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                // The strike-through is added to the paint's other flags. Status 4 clears it again,
                // so a recycled view loses the strike there.
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.huangou);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("限量兑换");
                holder.ivIntegrelpic.setVisibility(View.GONE);
                holder.tvIntegraltext.setVisibility(View.GONE);
                holder.tvSoldNum.setText("x "+dataBean.getNum());
                break;
            // Status 4 turns the old-price view into an orange badge drawn on bg_textview. It
            // reads "可用积分抵N元" with the goods' uppers value, alongside the dazhe badge and the text
            // "积分抵现".
            case "4":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0,real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText("可用积分抵"+dataBean.getGoods_info().getUppers()+"元");
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvOldPrice.setBackgroundResource(R.drawable.bg_textview);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.orange));
                // Masking with & ~ removes only the strike-through bit and leaves the paint's
                // other flags as they were.
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送"+dataBean.getGoods_info().getIntegral()+"积分");
                holder.tvSoldNum.setText("x "+dataBean.getNum());
                break;
            // Status 3 shows a time-limited discount: the yuan price, the old price grey and
            // struck through, the dazhe marker, and a countdown "剩N天". N is whatever
            // UiUtils.getSurplus returns for end_time. The discount badge and its text are hidden.
            case "3":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩"+ UiUtils.getSurplus(dataBean.getGoods_info().getEnd_time())+"天");
                holder.tvRealPrice.setText(real_price.substring(0,real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getGoods_info().getPrice());
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvIntegraltext.setText("最高送"+dataBean.getGoods_info().getIntegral()+"积分");
                holder.tvSoldNum.setText("x "+dataBean.getNum());
                break;
            // Status "6" shows the old price struck through, as the store's rows do.
            case "6":
                // Status 6 combines status 3's countdown and dazhe marker with status 4's dazhe
                // badge and "积分抵现" text.
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(dataBean.getGoods_info().getPrice());
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩"+ UiUtils.getSurplus(dataBean.getGoods_info().getEnd_time())+"天");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送"+dataBean.getGoods_info().getIntegral()+"积分");
                holder.tvSoldNum.setText("x "+dataBean.getNum());
                break;
        }
    }
    @Override
    public int getItemCount() {
        // One header row plus one row per entry, so an empty list still gives 1.
        return mHeaderCount+getContentItemCount();
    }
    public void setOnSortclick(OnSortsClickListener listener){
        sortsClickListener = listener;
    }
    /**
     * Holds the header's name view. The constructor's ButterKnife.bind fills tvName through
     * AffirmOrderAdapter$HeaderViewHolder$$ViewBinder, so the field must stay non-private.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        public HeaderViewHolder(@NonNull  View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Holds one goods row. The constructor's ButterKnife.bind fills all fourteen fields from the
     * inflated item_storedefault view, so each field name must match the one the matching
     * ViewBinder assigns, and none may be private.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder{

        MixtureTextView tvGoodsName;
        ImageView ivGoodsPic;
        TextView tvRealPrice;
        TextView tvOldPrice;
        ImageView ivDisCountPic;
        TextView tvDisCountText;
        ImageView ivIntegrelpic;
        TextView tvIntegraltext;
        TextView tvSoldNum;
        ImageView ivRmb;
        TextView tvPricePoint;
        ImageView ivOldRmb;
        ImageView ivDazhe;
        //到期时间
        TextView tvActTime;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public static class BottomViewHolder extends RecyclerView.ViewHolder{


        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
