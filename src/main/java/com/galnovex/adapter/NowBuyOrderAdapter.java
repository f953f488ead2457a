/*
 * Shows a single order row for one product: its name, picture, price, the badges that go with the
 * product's status, and the quantity bought. setDatas stores the product bean, image address and
 * quantity. RecyclerView then creates one ContentViewHolder from item_storedefault, and
 * contentDetail fills it. The row count is fixed at one and no notify is issued, so setDatas must
 * run before the list first binds, and the caller must refresh the view after changing data.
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
import com.galnovex.bean.GoodsDetailBean;
import com.galnovex.listener.OnSortsClickListener;
import com.galnovex.view.MixtureTextView;

public class NowBuyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity act;// 上下文
    private LayoutInflater mLayoutInflater;
    private GoodsDetailBean.DataBean mDatas;
    private String image;
    private int numOfbuy;
    /**
     * Used only by isHeaderView: with a count of 1, position 0 counts as a header.
     */
    private int mHeaderCount = 1;//头部View个数
    public static final int ITEM_TYPE_HEADER = 0;//头部类型
    public static final int ITEM_TYPE_SECOND = 1;//内容类型
    public OnSortsClickListener sortsClickListener = null;

    public NowBuyOrderAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the values. mDatas must be set before binding, since contentDetail reads it
     * without a null check.
     */
    public void setDatas(GoodsDetailBean.DataBean dataBean, String image, int num) {
        this.mDatas = dataBean;
        this.image = image;
        this.numOfbuy = num;
    }

    /**
     * Always one row, whatever mDatas holds; getItemCount returns this.
     */
    public int getContentItemCount() {
        return 1;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the content type, so the header constant never reaches
        // onCreateViewHolder, which ignores viewType anyway.
        return ITEM_TYPE_SECOND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_storedefault, parent, false));
    }


    /**
     * contentDetail does not read its position argument, so position 0 becoming -1 has no effect
     * on what is shown.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //如果有头部View,则[position - 头部View个数]的结果才是数据源中实际的position
        contentDetail((ContentViewHolder) holder, position - 1);
    }

    private void contentDetail(ContentViewHolder holder, int position) {
        // getStatus must be non-null, because switching on a null String throws
        // NullPointerException. A status outside the five cases sets none of the price or badge
        // views, so only the name, the picture and whatever they last held show.
        holder.tvGoodsName.setText(mDatas.getTitle());
        // Glide loads the address passed to setDatas, not a field of mDatas.
        Glide.with(act).load(image).into(holder.ivGoodsPic);//图片
        // Only the integer part of real_price is shown: "199.50" displays "199", and tvPricePoint
        // supplies ".50" or " 积分". real_price must contain a "."; otherwise indexOf gives -1 and
        // substring throws.
        String real_price = mDatas.getReal_price();
        // 按商品状态显示价格与标签
        switch (mDatas.getStatus()) {
            // Status "0" shows a plain price with a points gift: integral 10 and quantity 2 show
            // 送10积分 and x 2. The old price, discount badge and countdown are hidden.
            case "0":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.GONE);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);
                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                // Resets the background that status "4" puts on tvOldPrice.
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvIntegraltext.setText("送" + mDatas.getIntegral() + "积分");
                holder.tvSoldNum.setText("x " + numOfbuy);
                break;
            // Status "3" shows a discounted price, with the old price struck through in gray and a
            // remaining-days label from UiUtils.getSurplus.
            case "3":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(mDatas.getEnd_time()) + "天");
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(mDatas.getPrice());
                // setFlags adds strike-through to the existing paint flags. Status "4" clears
                // it again when the view is reused as a badge.
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDisCountPic.setVisibility(View.GONE);
                holder.tvDisCountText.setVisibility(View.GONE);

                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                // The transparent background and gray color undo the badge look that status "4"
                // gives tvOldPrice on a reused row.
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvIntegraltext.setText("最高送" + mDatas.getIntegral() + "积分");
                holder.tvSoldNum.setText("x " + numOfbuy);
                break;
            // Touches the price, discount, countdown and count views. Old-price and points views
            // keep whatever the layout or the last bind set.
            case "6":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.ivDazhe.setVisibility(View.VISIBLE);
                holder.tvActTime.setVisibility(View.VISIBLE);
                holder.tvActTime.setText("剩" + UiUtils.getSurplus(mDatas.getEnd_time()) + "天");
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");
                holder.tvSoldNum.setText("x " + numOfbuy);
                break;
            // Status "5" is a points exchange. ivRmb is hidden and the suffix becomes 积分, so
            // real_price "300.00" reads 300 积分. The struck old price and the huangou badge with
            // 限量兑换 are shown, and the points-gift views are hidden.
            case "5":
                holder.ivRmb.setVisibility(View.GONE);
                holder.tvPricePoint.setText(" 积分");
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);
                holder.tvOldPrice.setBackgroundResource(R.color.tran);
                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText(mDatas.getPrice());
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.gray));
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.huangou);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("限量兑换");
                holder.ivIntegrelpic.setVisibility(View.GONE);
                holder.tvIntegraltext.setVisibility(View.GONE);
                holder.tvSoldNum.setText("x " + numOfbuy);
                break;
            // Status "4" turns tvOldPrice into an orange badge reading 可用积分抵N元, with N from
            // getUppers. It shows alongside the dazhe badge and a points gift.
            case "4":
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvPricePoint.setText(real_price.substring(real_price.indexOf(".")));
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.ivDazhe.setVisibility(View.GONE);
                holder.tvActTime.setVisibility(View.GONE);

                holder.tvRealPrice.setText(real_price.substring(0, real_price.indexOf(".")));
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText("可用积分抵" + mDatas.getUppers() + "元");
                holder.tvOldPrice.setBackgroundResource(R.drawable.bg_textview);
                holder.tvOldPrice.setTextColor(act.getResources().getColor(R.color.orange));
                // AND-ing with the complement removes only the strike-through bit and leaves the
                // other paint flags as they were.
                holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.ivDisCountPic.setVisibility(View.VISIBLE);
                holder.ivDisCountPic.setImageResource(R.drawable.dazhe);
                holder.tvDisCountText.setVisibility(View.VISIBLE);
                holder.tvDisCountText.setText("积分抵现");

                holder.ivIntegrelpic.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setVisibility(View.VISIBLE);
                holder.tvIntegraltext.setText("最高送" + mDatas.getIntegral() + "积分");
                holder.tvSoldNum.setText("x " + numOfbuy);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }


    /**
     * Only stores the listener in the public sortsClickListener field.
     */
    public void setOnSortclick(OnSortsClickListener listener) {
        sortsClickListener = listener;
    }


    //viewholder
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        //当前价格
        TextView tvRealPrice;
        //旧价格
        TextView tvOldPrice;
        //打折
        ImageView ivDisCountPic;
        //打折文字
        TextView tvDisCountText;
        //积分小图
        ImageView ivIntegrelpic;
        //积分文字
        TextView tvIntegraltext;
        //商品名称
        MixtureTextView tvGoodsName;
        //商品图片
        ImageView ivGoodsPic;
        //销售数量
        TextView tvSoldNum;
        /**
         * contentDetail sets ivRmb, tvPricePoint, ivOldRmb, ivDazhe and tvActTime per status.
         * tvPricePoint shows either the decimal part of real_price or the 积分 suffix.
         */
        ImageView ivRmb;
        TextView tvPricePoint;
        ImageView ivOldRmb;
        ImageView ivDazhe;
        TextView tvActTime;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through NowBuyOrderAdapter$ContentViewHolder$$ViewBinder, so a
            // layout missing any of the fourteen ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
