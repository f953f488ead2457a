/*
 * Shows one profile card (name, school, grade and class, region) in a list. A caller passes the
 * profile through setInfo, which creates and attaches the adapter on first use and then hands it
 * the data. The adapter always reports a single row and fills it only once a profile is set.
 * initView only installs the layout manager.
 */
package com.galnovex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.bean.MyProductionLastBean;
import com.galnovex.listener.IRefreshData;

public class MyMessageFragment extends BaseFragment implements IRefreshData {
    RecyclerView recyclerView;
    MyMessageAdapter adapter;
    MyProductionLastBean.DataBeanX.InfoBean info;

    public static MyMessageFragment newInstance() {

        Bundle args = new Bundle();

        MyMessageFragment fragment = new MyMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dereferences recyclerView when the adapter is first created, so the fragment's view must
     * already be bound. Later calls reuse the adapter and only swap the data.
     */
    public void setInfo(MyProductionLastBean.DataBeanX.InfoBean info) {
        this.info = info;
        if (adapter == null) {
            adapter = new MyMessageAdapter(act);
            recyclerView.setAdapter(adapter);

        }

        adapter.setMYMessage(info);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mymessage;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


    }

    @Override
    protected void initData() {


    }

    @Override
    public void FragmentRefresh() {
        initData();
    }

    class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.ViewHolder> {
        Context context;
        MyProductionLastBean.DataBeanX.InfoBean info;

        public MyMessageAdapter(Context context) {
            this.context = context;
        }

        /**
         * notifyDataSetChanged rebinds the one row so the new profile shows at once.
         */
        public void setMYMessage(MyProductionLastBean.DataBeanX.InfoBean info) {

            this.info = info;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_message, null);

            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            if (info != null) {
                holder.tvInfoName.setText(info.getName());
                holder.tvInfoSchool.setText(info.getSchool());
                // For example, grade year 3 and class 2 read as 3年级2班.
                holder.tvInfoGroup.setText(info.getGrade_year() + "年级" + info.getClassX() + "班");
                holder.tvInfoCity.setText(info.getProvince() + info.getCity());
            }

        }

        @Override
        public int getItemCount() {
            // Always one row: the card is shown even before a profile arrives, with its texts left
            // as the layout has them.
            return 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvInfoName;
            TextView tvInfoSchool;
            TextView tvInfoGroup;
            TextView tvInfoCity;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
