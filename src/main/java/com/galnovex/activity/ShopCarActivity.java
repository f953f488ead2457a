/*
 * Shopping-cart screen that lists cart goods vertically, with a select-all checkbox, totals and a
 * points display. initView styles the title bar with an edit button and hands that button, the
 * checkbox and the total and account text views to ShopCarAdapter, which drives them from then on.
 * initData requests the cached user's cart goods with an MD5 signature of the parameters. A
 * successful response with status 0 is appended to datalist and passed to the adapter together
 * with the freight and point values, and then the list is refreshed. The view fields are filled
 * only by ShopCarActivity$$ViewBinder, so they must be bound before initView runs.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.ShopCarAdapter;
import com.galnovex.bean.ShopCarGoodsBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCarActivity extends ActivityExe {


    RecyclerView rvShopCar;
    RelativeLayout ivReturn;
    private ShopCarAdapter adapter;
    /**
     * The request sends this value and it is also part of the signature; the shown code never
     * changes it.
     */
    private int limit = 1;
    TextView tvTitle;
    Button btnTitle;
    CheckBox checkBoxAll;
    TextView totalMoney;
    TextView tvSurplusJifen;
    /**
     * Each status-0 response appends to this list instead of replacing it, so a repeated load
     * would show the items twice.
     */
    private ArrayList<ShopCarGoodsBean.DataBean> datalist = new ArrayList<>();
    TextView tvAccount;
    TextView tvTxtTotal;




    @Override
    protected int getContentView() {
        return R.layout.activity_shopcar;
    }


    @Override
    protected void initView() {
        tvTitle.setText("购物车");
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setText("编辑");
        btnTitle.setBackgroundColor(getResources().getColor(R.color.tran));
        btnTitle.setTextColor(getResources().getColor(R.color.black));
        rvShopCar.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the title button and footer views so it can update the edit state,
        // the selection and the totals itself.
        adapter = new ShopCarAdapter(act,btnTitle,checkBoxAll,totalMoney,tvAccount,tvTxtTotal);
        rvShopCar.setAdapter(adapter);



        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



    }



    @Override
    protected void initData() {
        String os = "1";
        String type = "shop_car";
        String auth_id = CacheUtil.getString(act, "auth_id", "");
        String user_id = CacheUtil.getString(act, "user_id", "");

        // The signature order differs from the argument order: user_id comes before auth_id. For
        // example, user_id "7" and auth_id "abc" give md5("1shop_car7abc1zhidian").
        String encryption = UiUtils.md5(os+type+user_id+auth_id+limit+"zhidian");
        Call<ShopCarGoodsBean> call = MyApp.getNetApi().getShopCarGoods(os,type,auth_id,user_id,limit,encryption);
        call.enqueue(new Callback<ShopCarGoodsBean>() {
            @Override
            public void onResponse(Call<ShopCarGoodsBean> call, Response<ShopCarGoodsBean> response) {
                // Non-2xx responses are dropped without feedback; only transport failures reach
                // onFailure and show the toast.
                if (response.isSuccessful()) {
                    switchOfShopCarGoodsResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShopCarGoodsBean> call, Throwable t) {
                UiUtils.showToast("购物车加载失败，请检查网络后重试");
            }
        });




    }

    private void switchOfShopCarGoodsResult(ShopCarGoodsBean body) {
        // String.valueOf lets the switch compare text whatever type getStatus returns. Only "0" is
        // handled, and any other status leaves the screen unchanged.
        String status = String.valueOf(body.getStatus());
        switch (status){
            case "0":
                List<ShopCarGoodsBean.DataBean> data = body.getData();
                //购物车剩余积分
                tvSurplusJifen.setText("剩余"+ body.getIntegral()+"积分");
                // If getData returns null, ArrayList.addAll throws a NullPointerException.
                datalist.addAll(data);
                adapter.setmDatas(datalist);

                //运费，剩余积分，赠送积分，消耗积分
                adapter.setJifenData(body.getFreight(),body.getIntegral(),body.getShop_get_integral(),body.getShop_put_integral());
                // Both setters run before this one refresh, so the list and the points are redrawn
                // together.
                adapter.notifyDataSetChanged();

                break;
        }

    }
}
