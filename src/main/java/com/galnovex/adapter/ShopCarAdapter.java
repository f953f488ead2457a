/*
 * Drives a shopping-cart list in which each row binds one item of mDatas, with a tick box, a
 * quantity, and price and points labels chosen by the item's status. Binding a row also takes over
 * views owned by the screen (the Edit/Done button, the select-all box, the total and the
 * checkout/delete label) and re-registers their listeners. checkList and numList run parallel to
 * mDatas by index, and each tick or quantity change rebuilds the money, points and count totals
 * from the ticked rows. Rebinds go through handler message 123. Leaving edit mode saves all
 * quantities, and the delete label removes ticked rows on the server and then locally.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.AffirmOrderActivity;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.ShopCarGoodsBean;
import com.galnovex.share.bean.ShoppingResultBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.view.AmountView;
import com.galnovex.view.MixtureTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown by the list, one per cart item. Index i here must line up with index i of
     * checkList and numList, which setmDatas and switchOfDeleteResult keep in step.
     */
    private List<ShopCarGoodsBean.DataBean> mDatas = new ArrayList<>();

    // 设置布局类型
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private LayoutInflater mLayoutInflater;
    private Activity act;

    // 记录 CheckBox 的状态
    private ArrayList<Boolean> checkList = new ArrayList<>();
    // 记录要修改的购物车的商品的数量
    private ArrayList<String> numList = new ArrayList<>();
    // 记录要删除的商品的shop_id
    private ArrayList<String> shopIdList = new ArrayList<>();
    /**
     * Set by setJifenData and forwarded unchanged to AffirmOrderActivity. integral is kept as a
     * string and parsed with Double.valueOf whenever it is compared with allJiFen, so it must hold
     * a number before edit mode is left or a row is ticked outside edit mode.
     */
    private int freight, getIntegral, putIntegral;
    private String integral;

    /**
     * Only isHeaderView and isBottomView read these counts; getItemCount and getItemViewType
     * ignore them, so adapter positions map straight onto mDatas.
     */
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数

    // 外部组件
    Button btnTitle;
    /**
     * Views owned by the screen and shared by all rows: binding any row rewrites their text,
     * visibility and click listeners.
     */
    CheckBox checkBoxAll;
    TextView totalMoney, tvAccount, tvTxtTotal;

    /**
     * Sums over the ticked rows whose type is "0". allJiFen collects rows with status "5",
     * allMoney collects the rest, and accountNum adds up their quantities. Each listener zeroes
     * them and rebuilds them from scratch instead of adjusting them.
     */
    private double allMoney = 0, allJiFen = 0;
    private int accountNum;

    /**
     * Takes the given list as it is and appends one false tick and one "shop_id@num" entry per row
     * to checkList and numList, then shows the current money total. It needs totalMoney from the
     * six-argument constructor.
     */
    public void setmDatas(List<ShopCarGoodsBean.DataBean> mDatas) {
        this.mDatas = mDatas;
        for (int i = 0; i < mDatas.size(); i++)
            checkList.add(false);
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCarGoodsBean.DataBean dataBean = this.mDatas.get(i);
            // For a row with shop id "17" and num "2", this stores "17@2"; the amount listener
            // later rewrites the entry at the same index.
            String num = dataBean.getShop_id() + "@" + dataBean.getNum();
            numList.add(num);
        }
        totalMoney.setText("￥ " + allMoney);
    }

    /**
     * Leaves every field at its default, so act, the inflater and the screen views stay null here.
     */
    public ShopCarAdapter(ShoppingResultBean data) {
    }

    /**
     * The inflater comes from the passed activity, which also serves Glide image loads, intent
     * starts and the cached user_id lookup.
     */
    public ShopCarAdapter(Activity context, Button btnTitle, CheckBox checkBoxAll, TextView totalMoney, TextView tvAccount, TextView tvTxtTotal) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.btnTitle = btnTitle;
        this.checkBoxAll = checkBoxAll;
        this.totalMoney = totalMoney;
        this.tvAccount = tvAccount;
        this.tvTxtTotal = tvTxtTotal;
    }

    /**
     * Created with no looper argument, so it attaches to the looper of the thread building the
     * adapter. Posting to it lets a rebind run after the current click or network callback has
     * returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 123 is the only message handled; any other what value is ignored.
                case 123:
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    //获取内容的条目数
    public int getContentItemCount() {
        return mDatas.size();
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * Every position is reported as a content row, so onCreateViewHolder only takes its
     * ITEM_TYPE_CONTENT branch and never creates the header holder.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_CONTENT;
    }

    public void setJifenData(int freight, String integral, int shop_get_integral, int shop_put_integral) {
        this.freight = freight;
        this.integral = integral;
        this.getIntegral = shop_get_integral;
        this.putIntegral = shop_put_integral;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_shopcar, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_shopcar, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder holderContent = (ContentViewHolder) holder;
            contentDetail(holderContent, position);
        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder holderBottom = (BottomViewHolder) holder;
        }
    }

    private void headerDetail(HeaderViewHolder holderHeader) {

    }

    /**
     * Fills one row from mDatas.get(position), then re-registers the row's own listeners plus the
     * screen-level ones. The listeners capture position, so they act on the index the row had when
     * it was bound.
     */
    private void contentDetail(ContentViewHolder holder, final int position) {
        if (mDatas.isEmpty()) return;
        final ShopCarGoodsBean.DataBean dataBean = mDatas.get(position);
        Glide.with(act)
                .load(dataBean.getGoods_info().getImage())
                .into(holder.goodsPic);
        holder.tvGoodsTitle.setText(dataBean.getGoods_info().getTitle());
        // Detaching the listener before setChecked stops the restored tick, and the listener a
        // recycled holder kept for an older position, from firing and changing checkList.
        holder.cbShopCar.setOnCheckedChangeListener(null);
        holder.cbShopCar.setChecked(checkList.get(position));
        holder.tvOldprice.setText(UiUtils.getprice(dataBean.getGoods_info().getPrice()));
        // The strike-through is added to the paint's other flags.
        holder.tvOldprice.getPaint().setFlags(holder.tvOldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvUnitPrice.setText(UiUtils.getprice(dataBean.getGoods_info().getReal_price()));
        // The title text is the mode flag. Showing "编辑" (Edit) means the cart is not being edited,
        // so quantities are read-only and the label offers checkout; otherwise the AmountView
        // stepper, the select-all box and a delete label appear.
        if (btnTitle.getText().equals("编辑")) {
            //   非编辑状态
            holder.tvAmount.setVisibility(View.VISIBLE);
            holder.amountView.setVisibility(View.GONE);
            holder.tvAmount.setText("x" + dataBean.getNum());
            checkBoxAll.setVisibility(View.GONE);
            tvAccount.setText("结算" + "(" + accountNum + ")");

        } else {
            // 编辑状态
            holder.tvAmount.setVisibility(View.GONE);
            holder.amountView.setVisibility(View.VISIBLE);
            // The stock string from goods_info is parsed as an int before going to
            // setGoods_storage; a non-numeric value makes Integer.valueOf throw.
            holder.amountView.setGoods_storage(Integer.valueOf(dataBean.getGoods_info().getKucun()));
            holder.amountView.setAmount(dataBean.getNum());
            checkBoxAll.setVisibility(View.VISIBLE);
            tvAccount.setText("删除" + "(" + accountNum + ")");
        }
        // 按商品状态切换价格、积分和剩余天数的显示
        String status = dataBean.getGoods_info().getStatus();
        // Each case below sets all ten price and points views, so a recycled row with one of these
        // five statuses keeps nothing from its previous status.
        switch (status) {
            case "0":
                // 普通
                holder.ivGoodsDazhe.setVisibility(View.GONE);
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvUnit1.setVisibility(View.VISIBLE);
                holder.tvUnit2.setVisibility(View.GONE);
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.tvOldprice.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.GONE);

                holder.tvJiFenDiXian.setVisibility(View.GONE);
                holder.tvSendJiFen.setVisibility(View.VISIBLE);
                holder.tvSendJiFen.setText("送" + dataBean.getGoods_info().getIntegral() + "积分");
                holder.tvSurPlusTime.setVisibility(View.GONE);
                break;
            // Status "3" adds the badge, the struck-through old price and a remaining-days count,
            // shown as "剩N天", that UiUtils.getSurplus derives from end_time.
            case "3":
                holder.ivGoodsDazhe.setVisibility(View.VISIBLE);
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvUnit1.setVisibility(View.VISIBLE);
                holder.tvUnit2.setVisibility(View.GONE);
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvOldprice.setVisibility(View.VISIBLE);
                holder.tvDikou.setVisibility(View.GONE);

                holder.tvJiFenDiXian.setVisibility(View.GONE);
                holder.tvSendJiFen.setVisibility(View.VISIBLE);
                holder.tvSendJiFen.setText("送" + dataBean.getGoods_info().getIntegral() + "积分");
                holder.tvSurPlusTime.setVisibility(View.VISIBLE);
                holder.tvSurPlusTime.setText("剩" + UiUtils.getSurplus(dataBean.getGoods_info().getEnd_time()) + "天");
                break;
            // Status "4" shows the points-deduction amount from uppers and the "积分抵现" label, and
            // words the bonus as "最高送N积分".
            case "4":
                holder.ivGoodsDazhe.setVisibility(View.GONE);
                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvUnit1.setVisibility(View.VISIBLE);
                holder.tvUnit2.setVisibility(View.GONE);
                holder.ivOldRmb.setVisibility(View.GONE);
                holder.tvOldprice.setVisibility(View.GONE);
                holder.tvDikou.setVisibility(View.VISIBLE);
                holder.tvDikou.setText("可用积分抵" + dataBean.getGoods_info().getUppers() + "元");

                holder.tvJiFenDiXian.setVisibility(View.VISIBLE);
                holder.tvJiFenDiXian.setText("积分抵现");
                holder.tvSendJiFen.setVisibility(View.VISIBLE);
                holder.tvSendJiFen.setText("最高送" + dataBean.getGoods_info().getIntegral() + "积分");
                holder.tvSurPlusTime.setVisibility(View.GONE);
                break;
            // Status "5" swaps the ¥ icon and tvUnit1 for tvUnit2, shows the old price and the
            // "限量兑换" label, and hides the bonus. The totals code counts these rows into allJiFen
            // instead of allMoney.
            case "5":
                holder.ivGoodsDazhe.setVisibility(View.GONE);
                holder.ivRmb.setVisibility(View.GONE);
                holder.tvUnit1.setVisibility(View.GONE);
                holder.tvUnit2.setVisibility(View.VISIBLE);
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvOldprice.setVisibility(View.VISIBLE);
                holder.tvDikou.setVisibility(View.GONE);

                holder.tvJiFenDiXian.setVisibility(View.VISIBLE);
                holder.tvJiFenDiXian.setText("限量兑换");
                holder.tvSendJiFen.setVisibility(View.GONE);
                holder.tvSurPlusTime.setVisibility(View.GONE);
                break;
            // Status "6" combines the "3" layout (badge, old price, remaining days) with the "4"
            // deduction and bonus labels.
            case "6":
                holder.ivGoodsDazhe.setVisibility(View.VISIBLE);

                holder.ivRmb.setVisibility(View.VISIBLE);
                holder.tvUnit1.setVisibility(View.VISIBLE);
                holder.tvUnit2.setVisibility(View.GONE);
                holder.ivOldRmb.setVisibility(View.VISIBLE);
                holder.tvOldprice.setVisibility(View.VISIBLE);
                holder.tvDikou.setVisibility(View.VISIBLE);
                holder.tvDikou.setText("可用积分抵" + dataBean.getGoods_info().getUppers() + "元");

                holder.tvJiFenDiXian.setVisibility(View.VISIBLE);
                holder.tvJiFenDiXian.setText("积分抵现");
                holder.tvSendJiFen.setVisibility(View.VISIBLE);
                holder.tvSendJiFen.setText("最高送" + dataBean.getGoods_info().getIntegral() + "积分");
                holder.tvSurPlusTime.setVisibility(View.VISIBLE);
                holder.tvSurPlusTime.setText("剩" + UiUtils.getSurplus(dataBean.getGoods_info().getEnd_time()) + "天");

                break;
        }
        // holder.amountView的点击监听
        holder.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // dataBean is the same object as mDatas.get(position), so after setNum the next
                // line reads the new amount into the numList entry, for example "17@2" becoming
                // "17@3".
                mDatas.get(position).setNum(amount + "");

                // 记录修改后的数量
                String num = dataBean.getShop_id() + "@" + dataBean.getNum();
                numList.set(position, num);


                // The three totals are rebuilt over every ticked row, counting only type "0" rows.
                // The same loop appears in the select-all and row checkbox listeners, so a change
                // to these rules has to be made in all three.
                allMoney = 0;
                accountNum = 0;
                allJiFen = 0;
                for (int i = 0; i < checkList.size(); i++) {
                    if (checkList.get(i)) {
                        ShopCarGoodsBean.DataBean bean = mDatas.get(i);
                        if (bean.getType().equals("0")) {
                            if (bean.getGoods_info().getStatus().equals("5")) {
                                allJiFen += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
                            } else {
                                allMoney += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
                            }
                            accountNum += Integer.valueOf(bean.getNum());
                        }
                    }
                }
                totalMoney.setText("￥ " + allMoney);
                // This label text also decides what a tap on tvAccount does, because that listener
                // looks for "结算".
                if (btnTitle.getText().equals("编辑"))
                    tvAccount.setText("结算" + "(" + accountNum + ")");
                else
                    tvAccount.setText("删除" + "(" + accountNum + ")");

            }
        });
        // 编辑 完成 按钮的点击监听
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going from "编辑" to "完成" enters edit mode and hides the total; going back leaves
                // edit mode and saves the quantities.
                if (btnTitle.getText().equals("编辑")) {
                    btnTitle.setText("完成");
                    totalMoney.setVisibility(View.GONE);
                    tvTxtTotal.setVisibility(View.GONE);

                } else {
                    btnTitle.setText("编辑");
                    totalMoney.setVisibility(View.VISIBLE);
                    tvTxtTotal.setVisibility(View.VISIBLE);

                    // Quantities for all rows go out from numList, not just the ticked ones, and
                    // the request finishes asynchronously after the rebind below is posted.
                    modifyShopCarNum();

                    // 如果有限制(积分不够)，点击"完成"的时候重置checkList的状态
                    if (Double.valueOf(integral) < allJiFen)
                        for (int i = 0; i < checkList.size(); i++)
                            checkList.set(i, false);
                }
                // The rebind switches every row between the quantity text and the stepper to match
                // the new button text.
                handler.sendEmptyMessage(123);
            }
        });
        // 底部全选checkBox点击监听
        checkBoxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select-all box sets every tick to its own state; no points check runs here,
                // while the row checkbox listener does run one.
                if (checkBoxAll.isChecked()) {
                    for (int i = 0; i < checkList.size(); i++)
                        checkList.set(i, true);
                } else {
                    for (int i = 0; i < checkList.size(); i++)
                        checkList.set(i, false);
                }

                allMoney = 0;
                accountNum = 0;
                allJiFen = 0;
                for (int i = 0; i < checkList.size(); i++) {
                    if (checkList.get(i)) {
                        ShopCarGoodsBean.DataBean bean = mDatas.get(i);

                        if (bean.getType().equals("0")) {
                            if (bean.getGoods_info().getStatus().equals("5")) {
                                allJiFen += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
                            } else {
                                allMoney += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
                            }
                            accountNum += Integer.valueOf(bean.getNum());
                        }
                    }
                }
                totalMoney.setText("￥ " + allMoney);
                // The rebind is what makes the row checkboxes show the new ticks, because
                // contentDetail reads them from checkList.
                handler.sendEmptyMessage(123);

            }
        });
        // 内部itemCheckBox点击监听
        holder.cbShopCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only this row's tick changes, at the captured position.
                if (isChecked) {
                    checkList.set(position, true);
                } else {
                    checkList.set(position, false);
                }
                // 当有item的checkBox没有被选择时，底部全选按钮为没有选中状态
                if (checkList.contains(false)) {
                    // setChecked does not run checkBoxAll's OnClickListener, so keeping the
                    // select-all box in step here does not tick or untick every row.
                    checkBoxAll.setChecked(false);
                } else {
                    checkBoxAll.setChecked(true);
                }
                allMoney = 0;
                accountNum = 0;
                allJiFen = 0;
                for (int i = 0; i < checkList.size(); i++) {
                    if (checkList.get(i)) {
                        ShopCarGoodsBean.DataBean bean = mDatas.get(i);
                        if (bean.getType().equals("0")) {
                            if (bean.getGoods_info().getStatus().equals("5")) {
                                allJiFen += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
                            } else {
                                allMoney += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
                            }
                            accountNum += Integer.valueOf(bean.getNum());
                        }
                    }
                }
                totalMoney.setText("￥ " + allMoney);

                // 只在非编辑状态下检查积分是否足够
                if (isChecked && btnTitle.getText().equals("编辑") && Double.valueOf(integral) < allJiFen) {
                    // This runs only outside edit mode and only when ticking. Example: with
                    // integral "100" and ticked status-"5" rows worth 80 points, ticking one worth
                    // 30 makes allJiFen 110. The toast shows, and the recursive call unticks the
                    // row, brings the total back to 80 and posts the rebind itself.
                    UiUtils.showToast("没有足够的积分");
                    // Counts again without this row: the rebind no longer calls this listener.
                    onCheckedChanged(buttonView, false);
                    return;
                }

                handler.sendEmptyMessage(123);
            }
        });
        // tvAccount: 结算 / 删除
        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice follows the label text that binding and the listeners set: "结算"
                // (checkout) opens the order screen, and anything else deletes.
                if (tvAccount.getText().toString().contains("结算")) {
                    startAffirmAct();
                } else {
                    deleteShopCar();
                }
            }
        });
    }

    /**
     * Gathers the ticked rows in list order and sends them, with the values from setJifenData, to
     * AffirmOrderActivity. With no ticked row it shows a toast and starts nothing.
     */
    private void startAffirmAct() {
        if (mDatas.isEmpty()) return;
        ArrayList<ShopCarGoodsBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < checkList.size(); i++)
            if (checkList.get(i))
                list.add(mDatas.get(i));
        if (list.isEmpty()) {
            UiUtils.showToast("请选择商品");
            return;
        }
        Intent intent = new Intent(act, AffirmOrderActivity.class);
        intent.putExtra("data", list);
        intent.putExtra("freight", this.freight);
        intent.putExtra("integral", this.integral);
        intent.putExtra("getIntegral", this.getIntegral);
        intent.putExtra("putIntegral", this.putIntegral);
        act.startActivity(intent);
    }

    /**
     * Rebuilds shopIdList from the ticked rows and asks the server to remove them. shopIdList must
     * stay as built until the response arrives, because switchOfDeleteResult filters the local
     * lists against it.
     */
    private void deleteShopCar() {
        if (!shopIdList.isEmpty()) shopIdList.clear();
        for (int i = 0; i < checkList.size(); i++)
            if (checkList.get(i))
                shopIdList.add(mDatas.get(i).getShop_id());
        // With nothing ticked, no request is sent.
        if (shopIdList.isEmpty()) return;
        String os = "1";
        String index = "save_shop_car";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String type = "1";
        String num = "0";
        String shop_id = UiUtils.getStringFromList(shopIdList);
        // The hash takes the fields in the order os, index, shop_id, user_id, num, type and then
        // the salt, which differs from the argument order of getModifyShopCar; changing either the
        // order or any value changes the token.
        String token = UiUtils.md5(os + index + shop_id + user_id + num + type + "SIGN_SALT_PLACEHOLDER");
        // type "1" and num "0" set this request apart from the quantity save in modifyShopCarNum,
        // which sends type "0" and the real quantities.
        Call<AddWorkBean> call = MyApp.getNetApi().getModifyShopCar(os, index, user_id, type, num, shop_id, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // Retrofit runs these callbacks on the main thread on Android, so the result
                // handler can touch views directly. An unsuccessful HTTP status or a network
                // failure leaves the cart unchanged.
                if (response.isSuccessful())
                    switchOfDeleteResult(response.body());
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });

    }

    /**
     * Acts only on status 0; any other status leaves the lists and views as they were.
     */
    private void switchOfDeleteResult(AddWorkBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                // 只保留未被删除的商品
                List<ShopCarGoodsBean.DataBean> fDatas = new ArrayList<>();
                ArrayList<Boolean> fCheckList = new ArrayList<>();
                ArrayList<String> fNumList = new ArrayList<>();
                // The three lists are filtered together so their indexes stay aligned. With ids
                // [a, b, c] and shopIdList [b], the new lists hold a and c with their own ticks
                // and numList entries.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (!shopIdList.contains(mDatas.get(i).getShop_id())) {
                        fDatas.add(mDatas.get(i));
                        fCheckList.add(checkList.get(i));
                        fNumList.add(numList.get(i));
                    }
                }
                mDatas = fDatas;
                checkList = fCheckList;
                numList = fNumList;
                // 重置布局显示数据
                accountNum = 0;
                allMoney = 0;
                allJiFen = 0;
                // shopIdList came from the ticked rows, so the remaining rows were unticked when
                // the request went out, and this pass yields zero unless ticks changed while it
                // was pending. Unlike the listeners, it does not test the row type.
                if (!checkList.isEmpty()) {
                    for (int i = 0; i < checkList.size(); i++)
                        if (checkList.get(i)) {
                            ShopCarGoodsBean.DataBean bean = mDatas.get(i);
                            if (bean.getGoods_info().getStatus().equals("5"))
                                allJiFen += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
                            else
                                allMoney += UiUtils.getAllMoney(bean.getGoods_info().getReal_price(), bean.getNum());
                            accountNum += Integer.valueOf(bean.getNum());
                        }
                    totalMoney.setText("￥ " + allMoney);
                } else {
                    // With no rows left, no row bind runs after the rebind, so the delete label
                    // and the select-all box are reset here directly.
                    tvAccount.setText("删除" + "(" + accountNum + ")");
                    checkBoxAll.setChecked(false);
                    totalMoney.setText("￥ " + allMoney);

                }
                handler.sendEmptyMessage(123);
                break;
        }
    }

    /**
     * Saves every row's quantity in one request: num is the joined numList of "shop_id@num"
     * entries, shop_id is the fixed "0", and the token uses the same field order as in
     * deleteShopCar.
     */
    private void modifyShopCarNum() {

        String os = "1";
        String index = "save_shop_car";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String type = "0";
        String num = UiUtils.getStringFromList(numList);
        String shop_id = "0";
        String token = UiUtils.md5(os + index + shop_id + user_id + num + type + "SIGN_SALT_PLACEHOLDER");
        Call<AddWorkBean> call = MyApp.getNetApi().getModifyShopCar(os, index, user_id, type, num, shop_id, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfModifyNumResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("保存失败");
            }
        });
    }

    private void switchOfModifyNumResult(AddWorkBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                // A status-0 reply only triggers a rebind; the amount listener has already updated
                // the local quantities.
                handler.sendEmptyMessage(123);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    /**
     * Runs ButterKnife.bind even though it declares no view fields. onCreateViewHolder builds one
     * only for ITEM_TYPE_HEADER, which getItemViewType never returns.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the row views that ContentViewHolder$$ViewBinder assigns by id when the constructor
     * calls ButterKnife.bind. The fields stay package-private so that binder, in the same package,
     * can set them.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ImageView goodsPic;

        MixtureTextView tvGoodsTitle;

        CheckBox cbShopCar;

        AmountView amountView;

        TextView tvAmount;

        TextView tvUnitPrice;


        ImageView ivGoodsDazhe;
        ImageView ivRmb;
        TextView tvUnit1;
        TextView tvUnit2;
        ImageView ivOldRmb;
        TextView tvOldprice;
        TextView tvDikou;
        TextView tvJiFenDiXian;
        TextView tvSendJiFen;
        TextView tvSurPlusTime;

    }
}
