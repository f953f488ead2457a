package com.galnovex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.bean.MyProductionLastBean;

import java.util.List;

public class MyProductionFragment extends BaseFragment {
    TextView tvPName;
    TextView tvNumber;
    TextView tvAddress;
    TextView tvShenqing;
    ImageView ivShenQing;
    TextView tvDream;
    RecyclerView recyclerView;
    MyProductionAdapter adapter;

    MyProductionLastBean.DataBeanX.DataBean data;
    MyProductionLastBean.DataBeanX.ProductBean product;
    List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList;
    int use_copyright;       //1  已申请   0 未申请
    int copyright_status;    //0 拒绝     1  已授权   2 未授权

    public static MyProductionFragment newInstance() {

        Bundle args = new Bundle();

        MyProductionFragment fragment = new MyProductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setProductBean(MyProductionLastBean.DataBeanX.ProductBean product) {
        this.product = product;
        initData();
    }

    /**
     * Later calls keep the existing adapter and only replace its list.
     */
    public void setDataBean(List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> data) {

        imageList = data;
        if (adapter == null) {
            adapter = new MyProductionAdapter(act);
            recyclerView.setAdapter(adapter);

        }
        adapter.setData(imageList);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_myproduction;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Both flags default to 0, so before any product is set this shows the 未申请 text and hides
        // the badge.
        if (use_copyright == 0) {
            tvShenqing.setText("未申请");
            tvShenqing.setVisibility(View.VISIBLE);
            ivShenQing.setVisibility(View.GONE);
        } else if (use_copyright == 1) {
            tvShenqing.setVisibility(View.GONE);
            if (copyright_status == 0) {
                ivShenQing.setVisibility(View.VISIBLE);
                ivShenQing.setImageResource(R.drawable.sqfailed);
            } else if (copyright_status == 2) {
                ivShenQing.setVisibility(View.VISIBLE);
                ivShenQing.setImageResource(R.drawable.sq);

            } else if (copyright_status == 1) {
                ivShenQing.setVisibility(View.VISIBLE);
                ivShenQing.setImageResource(R.drawable.sqok);

            }


        }


    }

    @Override
    protected void initData() {
        // A null product leaves every view untouched.
        if (product != null) {
            use_copyright = product.getUse_copyright();
            copyright_status = product.getCopyright_status();

            tvPName.setText(product.getP_name());
            tvNumber.setText(product.getNumber());
            // For example, province A, city B and area C give AB市C; the 市 suffix is added here,
            // not taken from the data.
            tvAddress.setText(product.getProvince() + product.getCity() + "市" + product.getArea());
            tvDream.setText(product.getStory());
            // initView is rerun because the flags were just changed; besides the badge, it also
            // installs a fresh layout manager.
            initView();
        }


    }

    class MyProductionAdapter extends RecyclerView.Adapter<MyProductionAdapter.ViewHolder> {
        List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList;
        Context context;

        public MyProductionAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList) {
            this.imageList = imageList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_product_iamge, null);

            ViewHolder holder = new ViewHolder(convertView);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // position stays below imageList.size(), because getItemCount reports 0 when the list
            // is null, so get is not reached without data.
            MyProductionLastBean.DataBeanX.DataBean.PhotoBean dataBean = imageList.get(position);
            String image = dataBean.getUrl();

            // If the URL fails to load, the heard_backgroup image is shown instead.
            Glide.with(context).load(image)

                    .error(R.mipmap.heard_backgroup)
                    .into(holder.header);
        }

        @Override
        public int getItemCount() {
            if (imageList == null || imageList.size() == 0) {
                return 0;
            } else {
                return imageList.size();
            }

        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView header;

            public ViewHolder(View itemView) {
                super(itemView);
                header = itemView.findViewById(R.id.iv_myproduct_image);
            }
        }
    }
}
