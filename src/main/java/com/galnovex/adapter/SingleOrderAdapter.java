/*
 * Lists the goods of one order in a RecyclerView, one item_storedefault row per GoodsInfoBean.
 * setFirstData stores the caller's list by reference and calls no notify method, so the caller has
 * to trigger the redraw. onBindViewHolder fills title and image, then switches on the item's
 * status string to decide which price, discount, points and remaining-time views are visible and
 * what they read. Statuses 0, 3, 4, 5 and 6 each set the visibility of all ten views they toggle,
 * which matters because holders are recycled between items; any other status changes only title
 * and image and keeps the rest of the row as the previous item left it.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.OrderBean;
import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.view.MixtureTextView;

import java.util.ArrayList;
import java.util.List;

public class SingleOrderAdapter extends RecyclerView.Adapter<SingleOrderAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setFirstData is called; afterwards it is the
     * caller's own list, so later changes to it show after the next redraw.
     */
    private List<OrderBean.DataBean.GoodsInfoBean> goods_info=new ArrayList<>();

    private Activity act;

    /**
     * Only the activity is kept, used as the Glide context for loading images.
     */
    public SingleOrderAdapter(Activity act) {
        this.act = act;

    }

    //条目点击监听
    private OnAdapterItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, letting RecyclerView add the row itself while
        // keeping the layout params from XML.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_storedefault, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Position indexes the current list directly, so the list must not shrink without a
        // matching notify call.
        OrderBean.DataBean.GoodsInfoBean goodsInfoBean = goods_info.get(position);
        holder.tvGoodsName.setText(goodsInfoBean.getTitle());
        Glide.with(act).load(goodsInfoBean.getImage()).into(holder.ivGoodsPic);
        // Every price branch except status 5 splits this at its first dot and needs it to contain
        // one; status 5 uses only the part before the dot.
        String real_price = goodsInfoBean.getReal_price();

        // Statuses are matched as strings, so a numeric 0 from the server must arrive as "0".
        switch (goodsInfoBean.getStatus()) {
            case "0":
                holder.ivRmb.setVisibility(View.VISIBLE);
                // substring from the dot keeps the dot, so "12.50" shows ".50" here and "12" in
                // tvRealPrice.
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                // Plain items hide every discount, old-price and time view and show only the
                // points bonus.
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                // The points text wraps getMax_inger; statuses 3, 4 and 6 use a "最高" prefix in the
                // same view.
                holder.tvIntegraltext.setText("送" + goodsInfoBean.getMax_inger() + "积分");
                holder.tvSoldNum.setText("x " + goodsInfoBean.getNum());
                break;
            case "5":
                holder.ivRmb.setVisibility(View.GONE);
                // The integer part of real_price is followed by the literal " 积分" instead of
                // decimals, so "300.00" shows "300" then " 积分" with the currency icon hidden.
                holder.tvPricePoint.setText(" 积分");
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(goodsInfoBean.getPrice());
                // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags keeps other flags and
                // leaves the text unchanged when a recycled holder already has it set.
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.huangou);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("限量兑换");
                holder.ivIntegrelpic.setVisibility(View.GONE);
                holder.tvIntegraltext.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.GONE);
                holder.tvSoldNum.setText("x " + goodsInfoBean.getNum());
                break;
            // Status 6 turns on every optional view: old price, discount badge, deduction text,
            // remaining time and points bonus.
            case "6":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                // The day count comes from UiUtils.getSurplus on the item's end time and is placed
                // between the two literal characters.
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(goodsInfoBean.getEnd_time()) + "天");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.tvDikou.setVisibility(View.VISIBLE);
                holder.tvDikou.setText("可用积分抵" + goodsInfoBean.getUppers() + "元");
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(goodsInfoBean.getPrice());
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + goodsInfoBean.getMax_inger() + "积分");
                holder.tvSoldNum.setText("x " + goodsInfoBean.getNum());
                break;
            // Same as status 6 except the discount badge, its text and the deduction line are
            // hidden.
            case "3":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(goodsInfoBean.getEnd_time()) + "天");
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(goodsInfoBean.getPrice());
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder.tvDikou.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + goodsInfoBean.getMax_inger() + "积分");
                holder.tvSoldNum.setText("x " + goodsInfoBean.getNum());
                break;
            // Shows the deduction badge and text like status 6 but hides the old price, its
            // currency icon, the dazhe icon and the remaining time.
            case"4":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.VISIBLE);
                holder.tvDikou.setText("可用积分抵" + goodsInfoBean.getUppers() + "元");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + goodsInfoBean.getMax_inger() + "积分");
                holder.tvSoldNum.setText("x " + goodsInfoBean.getNum());
                break;
        }

    }


    @Override
    public int getItemCount() {
        // Reads the current list size; setFirstData with null would make this throw.
        return goods_info.size();
    }


    // 重写ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRealPrice;
        TextView tvOldPrice;
        ImageView ivDisCountPic;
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

        /**
         * ButterKnife.bind finds the generated binder for this class and fills the fields, so they
         * are package-private for the binder to assign directly.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Replaces the list reference without notifying; call notifyDataSetChanged after it for the
     * RecyclerView to rebind.
     */
    public void setFirstData(List<OrderBean.DataBean.GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }


    /**
     * Stores the listener only; nothing in this adapter reads it.
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
