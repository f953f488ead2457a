/*
 * Fragment that fetches one type of message with a signed getMessageList request and shows the
 * result in a MyClassAdapter list. initView builds the list and the adapter that the request
 * callback later fills. Subclasses change only messageType(), as MyClassFragment does by returning
 * 2.
 */
package com.galnovex.share.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.fragment.BaseFragment;
import com.galnovex.share.adapter.MyClassAdapter;
import com.galnovex.share.bean.MyMessageBean;
import com.galnovex.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "评论与回复" tab of MyMessageActivity: comments on and replies to the user (getMessageList, type 1).
 */
public class CommentReplyFragment extends BaseFragment {

    RecyclerView recyclerView;
    private MyClassAdapter adapter;

    public static CommentReplyFragment newInstance() {
        return new CommentReplyFragment();
    }

    /** The getMessageList type this tab shows. */
    protected int messageType() {
        return 1;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mymessage;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) getView().findViewById(R.id.rv_mymessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new MyClassAdapter(act);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // If the time cannot be made, time stays empty and the request is still sent, with that
        // empty string also fed into the token.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // A missing user_id falls back to "0"; the cached value must be a decimal integer, or
        // parseInt throws NumberFormatException.
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        bean.type = messageType();
        String data = new Gson().toJson(bean);
        String op = "getMessageList";
        // The token is the MD5 of data, op and time joined in that order plus a fixed salt, so
        // these same three values must go into the call unchanged.
        String token = UiUtils.md5(data + op + time + "SIGN_SALT");
        Call<MyMessageBean> call = MyApp.getNetShareApi().postMyMessage(time, op, data, token);
        call.enqueue(new Callback<MyMessageBean>() {
            @Override
            public void onResponse(Call<MyMessageBean> call, Response<MyMessageBean> response) {
                // Only a successful HTTP reply whose status is "success" replaces the list; any
                // other reply, or a failure, leaves it as it was.
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    adapter.setDate(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MyMessageBean> call, Throwable t) {

            }
        });
    }
}
