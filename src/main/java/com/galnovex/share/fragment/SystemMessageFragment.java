/*
 * Fragment that fetches the notice list through MyApp.getNetApi() and shows each notice's time,
 * title and muke_title through an inner adapter. The request is signed with an MD5 token built
 * from os, the index name, the device token and a fixed salt. Only a reply with HTTP success and
 * status 0 refills the list; anything else, including a network failure, leaves it unchanged.
 */
package com.galnovex.share.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.NoticeListBean;
import com.galnovex.fragment.BaseFragment;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "系统消息" tab of MyMessageActivity: the user's notices (notice_list), first page.
 */
public class SystemMessageFragment extends BaseFragment {

    RecyclerView recyclerView;
    private SystemMessageAdapter adapter;
    /**
     * os and limit are fixed and sent unchanged on each request; os is also part of the token.
     */
    private String os = "1";
    private int limit = 1;

    public static SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mymessage;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) getView().findViewById(R.id.rv_mymessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new SystemMessageAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String index = "notice_list";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // An empty cached user_id is sent as "0".
        if (user_id.equals("")) {
            user_id = "0";
        }
        String device_token = CacheUtil.getString(act, "deviceToken", "");
        // An empty device token is replaced by the literal string "null", and that replaced value
        // is what goes into the token.
        if (device_token.isEmpty()) {
            device_token = "null";
        }
        // user_id and limit travel in the call but are not part of the hash, so only os, index and
        // device_token are bound by the token.
        String token = UiUtils.md5(os + index + device_token + "API_SALT_PLACEHOLDER");
        Call<NoticeListBean> call = MyApp.getNetApi().getNoticeList(os, index, user_id, device_token, limit, token);
        call.enqueue(new Callback<NoticeListBean>() {
            @Override
            public void onResponse(Call<NoticeListBean> call, Response<NoticeListBean> response) {
                // Status here is numeric, with 0 for success, unlike the "success" string checked
                // in getMessageList replies.
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    adapter.setData(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<NoticeListBean> call, Throwable t) {

            }
        });
    }

    class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
        List<NoticeListBean.DataBean> mList = new ArrayList<>();

        /**
         * Keeps the list by reference and sends no notice; the callback calls notifyDataSetChanged
         * right after.
         */
        public void setData(List<NoticeListBean.DataBean> list) {
            this.mList = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_class, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            NoticeListBean.DataBean dataBean = mList.get(position);
            // create_time is passed through UiUtils.getDataFromString before it is shown.
            holder.tvTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
            holder.tvTitle.setText(dataBean.getTitle());
            holder.tvComment.setText(dataBean.getMuke_title());
        }

        @Override
        public int getItemCount() {
            // A null list from the server counts as empty, so setData(null) shows no rows.
            return mList == null ? 0 : mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTime;
            TextView tvTitle;
            TextView tvComment;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTime = (TextView) itemView.findViewById(R.id.tv_class_time);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_class_title);
                tvComment = (TextView) itemView.findViewById(R.id.tv_class_comment);
            }
        }
    }
}
