/*
 * Shows a RecyclerView list of gender options, marks the one equal to the current selection and
 * sends the chosen value to the server. onBindViewHolder shows iv_sex2 only on the row whose text
 * equals msex; tapping a row overwrites msex and redraws every row, and tapping the confirm view
 * calls postSexModify with whatever msex holds at that moment. postSexModify maps the choice to a
 * code, builds an MD5 token from cached user values and enqueues postModifyInfo.
 * switchOfSexModifyResult runs only on an HTTP-success reply: when status is 0 it caches the code
 * and finishes the activity with result 3.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SexListAdapter extends RecyclerView.Adapter<SexListAdapter.ViewHolder> {

    ArrayList<String> mDatas = new ArrayList<String>();
    private Activity act;
    /**
     * Current selection, matched against list entries by string equality; it starts as the value
     * passed to the constructor and must be non-null, because equals is called on it during every
     * bind.
     */
    private String msex;
    private TextView tvAffirm;
    /**
     * Code sent with the request and cached on success; postSexModify writes it before the call,
     * and the callback reads it later.
     */
    private String sex;


    public SexListAdapter(Activity act, ArrayList<String> list, String setsex, TextView tvAffirm) {
        this.act = act;
        mDatas = list;
        msex = setsex;
        this.tvAffirm=tvAffirm;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sex, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvSex1.setText(mDatas.get(position));
        if (msex.equals(mDatas.get(position))) {
            holder.ivSex2.setVisibility(View.VISIBLE);
        } else {
            holder.ivSex2.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap only replaces msex and redraws everything, so on the next pass iv_sex2
                // appears only on the row equal to the new value.
                msex = mDatas.get(position);
                notifyDataSetChanged();

            }
        });
        // Set again on every bind, but the listener reads the msex field when tapped, so confirm
        // always sends the latest selection, not the one current at bind time.
        tvAffirm.setVisibility(View.VISIBLE);
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSexModify(msex);
            }
        });

    }

    private void postSexModify(String msex) {
        // The literal 男 yields code "1"; any other value, including the other list entries, yields
        // "0".
        if (msex.equals("男")) {
            sex = "1";
        } else {
            sex = "0";
        }
        String os = "1";
        String index = "per_modify_avatar";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String icon = "";
        String auth_id = CacheUtil.getString(act, "auth_id", "");
        String name = "";
        String birthday = "";
        String group_id = "";
        String type = CacheUtil.getString(act, "type", "0");
        // Token input is os, index, user_id, auth_id and type joined in that order plus a fixed
        // suffix; with user_id 7, auth_id 9 and type 0 it is 1per_modify_avatar790zhidian.
        String tokenUnencryption = os + index + user_id + auth_id + type + "zhidian";
        String token = UiUtils.md5(tokenUnencryption);
        Call<AddWorkBean> call = MyApp.getNetApi().postModifyInfo(os, index, user_id, auth_id,
                name, icon, birthday, sex, group_id, type,
                token, CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // Non-2xx replies end here with no message; only transport failures reach
                // onFailure and show the toast.
                if (response.isSuccessful()) {
                    AddWorkBean body = response.body();
                    switchOfSexModifyResult(body);//根据返回的结果判断处理逻辑

                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("修改失败，请检查网络后重试");
            }
        });


    }

    private void switchOfSexModifyResult(AddWorkBean body) {
        String statusStr = String.valueOf(body.getStatus());

        // Status is compared as text, so any value other than "0" leaves status at -1 and the
        // second switch does nothing.
        int status = -1;
        switch (statusStr) {
            case "0":
                status = 0;
                break;

        }
        switch (status) {
            case 0://0成功
                // The cached sex is written only after the server reports 0.
                CacheUtil.putString(act,"sex", sex);
               
                // Result code 3 reaches the launching activity only on this success path;
                // finishing closes the screen hosting this list.
                act.setResult(3);
                act.finish();

                break;
        }
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    // 重写ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSex1;
        ImageView ivSex2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
