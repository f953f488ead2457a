/*
 * Lists the works in one SchoolMateProductBean in a RecyclerView. A selection mode, switched by
 * isShowButton, lets the user tick works, and the ticked works are collected as
 * SendPixToStudent.IssueBean entries. Outside selection mode, a tap on a row's content reaches the
 * OnItemClickListener with the row position. In selection mode that tap is ignored and each row
 * shows a check toggle instead. The isShow flag is read on each bind, so a change reaches only
 * rows that are bound after it.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galnovex.R;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.share.bean.SendPixToStudent;
import com.galnovex.view.ToggleImageButton;

import java.util.ArrayList;
import java.util.List;

public class CollengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mcontext;
    private SchoolMateProductBean mBean;
    private ArrayList<SendPixToStudent.IssueBean> mCheckPosition;

    public CollengeAdapter(Activity mcontext, SchoolMateProductBean bean) {

        this.mcontext = mcontext;
        mBean = bean;

        // Starts empty and changes only through the check listeners. getList hands out this same
        // list.
        mCheckPosition = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        view = View.inflate(mcontext, R.layout.challenge_item, null);
        return new CollengeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CollengeViewHolder) {
            CollengeViewHolder mholder = (CollengeViewHolder) holder;
            // Every field is read from mBean.getData() at the adapter position, so the data list
            // must be non-null and hold at least getItemCount entries.
            mholder.title.setText(mBean.getData().get(position).getProduction_name());
            mholder.source.setText(mBean.getData().get(position).getP_intro());
            mholder.count.setText(mBean.getData().get(position).getUser_name());
            Glide.with(mcontext).load(mBean.getData().get(position).getUrl()).into(mholder.img);

            if (isShow) {
                mholder.check_imageView.setVisibility(View.VISIBLE);
                // Each check change builds a fresh IssueBean from the row's user id and work name.
                // On uncheck, removal finds the entry added on check only through IssueBean's
                // equals, since the two are different objects. The position is the one captured at
                // this bind.
                mholder.check_imageView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SendPixToStudent.IssueBean bean = new SendPixToStudent.IssueBean();
                        bean.setUser_id(mBean.getData().get(position).getUser_id());
                        bean.setProduction_name(mBean.getData().get(position).getProduction_name());
                        if (isChecked) {
                            mCheckPosition.add(bean);
                        } else {
                            mCheckPosition.remove(bean);
                        }
                    }
                });
            }else {
                // Hiding the toggle leaves any selections already in mCheckPosition untouched.
                mholder.check_imageView.setVisibility(View.GONE);

            }
            mholder.base_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isShow){
                        // Called without a null check, so setOnItemClickListener must run before
                        // the user can tap a row outside selection mode.
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Read straight from mBean, so the bean and its data list must be non-null before the
        // RecyclerView first asks for a count.
        return mBean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1. onCreateViewHolder therefore always builds a
        // CollengeViewHolder, and the instanceof test in onBindViewHolder always passes.
        return 1;
    }

    class CollengeViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView source;
        TextView count;
        RoundedImageView img;
        ToggleImageButton check_imageView;
        RelativeLayout base_content;

        public CollengeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * A Boolean wrapper. Passing null to isShowButton would make the unboxing in if (isShow) throw
     * on the next bind.
     */
    private Boolean isShow = false;

    public void isShowButton(Boolean flag) {
        this.isShow = flag;

    }

    public List<SendPixToStudent.IssueBean> getList() {

        // Returns the live list, so later checks and unchecks show up in it for the caller.
        return mCheckPosition;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
