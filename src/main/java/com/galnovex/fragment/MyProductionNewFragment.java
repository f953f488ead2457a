/*
 * Shows a production and its photos through a single MyProductNewAdapter. setProductBean and
 * setimageBean each create and attach that adapter if none exists yet, then pass their part of the
 * data to it. They can therefore come in either order and share one adapter. initData only reruns
 * initView, which installs a vertical layout manager.
 */
package com.galnovex.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.R;
import com.galnovex.bean.MyProductionLastBean;
import com.galnovex.wp.MyProductNewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyProductionNewFragment extends BaseFragment {

    RecyclerView recyclerView;
    MyProductNewAdapter adapter;
    MyProductionLastBean.DataBeanX.ProductBean product;
    List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList = new ArrayList<>();

    public static MyProductionNewFragment newInstance() {

        Bundle args = new Bundle();

        MyProductionNewFragment fragment = new MyProductionNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * recyclerView is used on the first call, so the fragment view must already be bound.
     */
    public void setProductBean(MyProductionLastBean.DataBeanX.ProductBean product) {
        this.product = product;
        if (adapter == null) {
            adapter = new MyProductNewAdapter(act);
            recyclerView.setAdapter(adapter);
        }
        adapter.setProduct(product);
    }

    public void setimageBean(List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> data) {
        imageList = data;
        if (adapter == null) {
            adapter = new MyProductNewAdapter(act);
            recyclerView.setAdapter(adapter);
        }
        adapter.setImageList(data);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_myproduction_new;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initData() {
        initView();
    }

}
