/*
 * Shows a vertical list of the user's message entries, each row with a circular avatar, a name, a
 * comment and a trimmed timestamp. The owner passes the entries in through setData. On the first
 * call that also creates the adapter and attaches it to the bound RecyclerView. initData runs
 * initView, which installs the LinearLayoutManager. The inner adapter inflates item_mytalk rows,
 * and each ViewHolder binds its views through ButterKnife when it is constructed.
 */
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

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.bean.MyProductionLastBean;
import com.galnovex.glides.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTalkFragment extends BaseFragment {
    RecyclerView recyclerView;
    MyTalkAdapter adapter;
    /**
     * Starts as an empty list and is replaced wholesale by setData rather than copied into.
     */
    List<MyProductionLastBean.DataBeanX.MyMessageBean> mListMessagee = new ArrayList<>();


    public MyTalkFragment() {
    }

    /**
     * recyclerView must already be bound when this is called, or setAdapter fails. Only the first
     * call builds and attaches an adapter. A later call reassigns mListMessagee but does not hand
     * the new list to the existing adapter.
     */
    public void setData(List<MyProductionLastBean.DataBeanX.MyMessageBean> data) {
        mListMessagee = data;
        if (adapter == null) {
            adapter = new MyTalkAdapter(act);
            adapter.setData(mListMessagee);
            recyclerView.setAdapter(adapter);
        }
    }

    public static MyTalkFragment newInstance() {
        Bundle args = new Bundle();

        MyTalkFragment fragment = new MyTalkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mytalk;
    }

    @Override
    protected void initView() {
        // The list stays empty until a layout manager is set, so this has to run before rows can
        // appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initData() {
        initView();
    }

    class MyTalkAdapter extends RecyclerView.Adapter<MyTalkAdapter.ViewHolder> {
        Context context;
        List<MyProductionLastBean.DataBeanX.MyMessageBean> mList;

        public MyTalkAdapter(Context context) {
            this.context = context;
        }


        /**
         * Keeps the caller's list by reference and asks RecyclerView to rebind every visible row.
         */
        public void setData(List<MyProductionLastBean.DataBeanX.MyMessageBean> mytalkBeanList) {
            mList = mytalkBeanList;
            notifyDataSetChanged();

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = null;
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mytalk, null);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A null or empty list puts this row into a placeholder state: the name and avatar are
            // hidden and the fixed text string is shown as the message.
            if (mList == null || mList.size() == 0) {
                holder.tvName.setVisibility(View.GONE);
                holder.header.setVisibility(View.GONE);
                holder.tvMessage.setText("暂未留言");
            } else {
                MyProductionLastBean.DataBeanX.MyMessageBean myMessageBean = mList.get(position);
                if (myMessageBean != null) {
                    GlideUtils.circleImage(context, myMessageBean.getAvatar(), holder.header);
                    holder.tvName.setText(myMessageBean.getU_name());
                    holder.tvMessage.setText(myMessageBean.getComment());

                    // Drop the fractional seconds from the timestamp
                    String time = myMessageBean.getUpdated_at().getDate();
                    int length = time.lastIndexOf(".");
                    String newTime = time.substring(0, length);
                    holder.tvMessageTime.setText(newTime);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Treats null the same as empty, so the RecyclerView asks for no rows until a
            // non-empty list arrives.
            if (mList == null || mList.size() == 0) {
                return 0;
            } else {
                return mList.size();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView header;
            TextView tvName;
            TextView tvMessageTime;
            TextView tvMessage;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding here runs the matching ViewHolder binder against this row's view, so the
                // four fields are set before onBindViewHolder touches them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
