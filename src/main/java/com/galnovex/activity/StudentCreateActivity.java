/*
 * Detail page for one work, selected by the "pid" intent extra. A header shows the author's
 * avatar, name, like and read counts and address, and three fragment tabs sit in a ViewPager.
 * onCreate sets the layout and binds the views with ButterKnife, then runs initView and initData
 * in that order, so the fragments exist before the request is sent. initData builds a JSON body,
 * signs it with MD5 over json, op, timestamp and a fixed suffix, and posts it. A "success"
 * response fills the header through setData and passes the comments, the info and the product with
 * its photos to the matching fragments.
 */
package com.galnovex.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.StudentCreateAdapter;
import com.galnovex.bean.JsonBean;
import com.galnovex.bean.MyProductionLastBean;
import com.galnovex.fragment.MyMessageFragment;
import com.galnovex.fragment.MyProductionFragment;
import com.galnovex.fragment.MyProductionNewFragment;
import com.galnovex.fragment.MyTalkFragment;
import com.galnovex.glides.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentCreateActivity extends FragmentActivity {

    public static final String[] tabTitle = {"作品", "留言", "信息"};
    RelativeLayout relativeLayout;
    TextView textView;
    ImageView ivAvatar;
    TextView tvSName;
    TextView tvLikeName;
    TextView tvReadName;
    TextView tvAddress;
    TabLayout tab;
    ViewPager mViewPager;
    private MyProductionNewFragment myProductionNewFragment;
    private MyProductionFragment myProductionFragment;
    private MyTalkFragment myTalkFragment;
    private MyMessageFragment myMessageFragment;
    /**
     * List order sets the page order: index 0 is MyProductionNewFragment, 1 is MyTalkFragment, 2
     * is MyMessageFragment.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    private StudentCreateAdapter adapter;
    String pid;
    MyProductionLastBean.DataBeanX.ProductBean product;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studentcreate);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The colour is opaque white, with an alpha of FF.
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        // This must come before initView, because initView uses the bound textView, mViewPager and
        // tab fields.
        ButterKnife.bind(this);
        initView();
        initData();


    }


    protected int getContentView() {
        return R.layout.activity_studentcreate;
    }


    protected void initView() {
        textView.setText("创新力");


        myProductionNewFragment = MyProductionNewFragment.newInstance();
        fragments.add(myProductionNewFragment);

        myTalkFragment = MyTalkFragment.newInstance();
        fragments.add(myTalkFragment);

        myMessageFragment = MyMessageFragment.newInstance();
        fragments.add(myMessageFragment);

        adapter = new StudentCreateAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every fragment alive, so the data pushed after
        // the response reaches live instances.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager builds one tab per adapter page and takes the labels from the
        // adapter's page titles.
        tab.setupWithViewPager(mViewPager);
        addListener();
    }

    protected void initData() {
        pid = getIntent().getStringExtra("pid");

        String finalTimeStamp = "";
        try {
            String currentDate = UiUtils.getDate();
            // If the date lookup or the conversion throws, finalTimeStamp stays empty and the
            // request is still sent.
            finalTimeStamp = UiUtils.dateToStamp(currentDate);

        } catch (Exception e) {
            e.printStackTrace();
        }


        Gson gson = new Gson();
        String op = "getProductDetails";
        JsonBean bean = new JsonBean();
        bean.sign = "match";
        // A null or empty pid becomes 0, and "42" becomes 42. Non-numeric text throws a
        // NumberFormatException here, inside onCreate.
        bean.pid = TextUtils.isEmpty(pid) ? 0 : Integer.parseInt(pid);
        // The fixed page 1 and length 999 are serialized into the JSON and therefore become part
        // of the signed text.
        bean.length = 999;
        bean.page = 1;
        String json = gson.toJson(bean);
        // The signed text is the JSON, then "getProductDetails", then the timestamp, then
        // "zhidian". The call below passes these values in a different order.
        String encryption = UiUtils.md5(json + op + finalTimeStamp + "zhidian");
        //网络请求
        Call<MyProductionLastBean> postLastProuction = MyApp.getNetApi().postLastProuction(
                finalTimeStamp, encryption, json, op
        );
        postLastProuction.enqueue(new Callback<MyProductionLastBean>() {
            @Override
            public void onResponse(Call<MyProductionLastBean> call, Response<MyProductionLastBean> response) {
                // Non-2xx responses and failures are ignored, and the header keeps its layout
                // defaults.
                if (response.isSuccessful()) {
                    switchOfClassMateResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<MyProductionLastBean> call, Throwable t) {

            }
        });


    }

    private void switchOfClassMateResult(MyProductionLastBean body) {
        // A null status makes the String switch throw a NullPointerException. Statuses other than
        // "success" do nothing.
        String status = body.getStatus();
        switch (status) {
            case "success":
                // product may be null. setData skips it, but the fragments below still receive the
                // null.
                product = body.getData().getProduct();
                setData(product);

                MyProductionLastBean.DataBeanX.DataBean dataBean = body.getData().getData();
                // A null data object would throw here before any fragment is updated.
                List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> photo = dataBean.getPhoto();
                List<MyProductionLastBean.DataBeanX.MyMessageBean> comment = body.getData().getComment();
                // The null checks only guard the fragment fields themselves, which initView
                // assigns before the request is sent.
                if (myTalkFragment != null) {
                    myTalkFragment.setData(comment);
                }
                MyProductionLastBean.DataBeanX.InfoBean info = body.getData().getInfo();
                if (myMessageFragment != null) {
                    myMessageFragment.setInfo(info);
                }
                if (myProductionFragment != null) {
                    myProductionFragment.setProductBean(product);
                    myProductionFragment.setDataBean(photo);
                }
                if (myProductionNewFragment != null) {
                    myProductionNewFragment.setProductBean(product);
                    myProductionNewFragment.setimageBean(photo);
                }




                break;
        }
    }

    private void addListener() {
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    public void setData(MyProductionLastBean.DataBeanX.ProductBean product) {
        if(product != null){
            //图标
            if (!product.getAvatar().isEmpty()) {
                GlideUtils.circleImage(this, product.getAvatar(), ivAvatar);
            } else {
                Glide.with(this).load(product.getAvatar()).placeholder(R.mipmap.herad_image).error(R.mipmap.herad_image).into(ivAvatar);
            }
            //姓名
            tvSName.setText(product.getU_name());
            //点赞数，浏览量，地址
            tvLikeName.setText(""+product.getLike_num());
            tvReadName.setText(""+product.getRead_num());
            // Province "P", city "C" and area "D" give "PC市D". A null part prints as "null".
            tvAddress.setText(product.getProvince()+product.getCity()+"市"+product.getArea());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
