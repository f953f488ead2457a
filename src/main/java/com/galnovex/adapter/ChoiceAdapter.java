/*
 * Shows a list of four-option multiple-choice questions and keeps a running score of the answers
 * picked. setFirstData supplies the questions, a list of chosen letters with one entry per
 * question, and a starting score, and it copies each question's correct letter into trueList.
 * onBindViewHolder fills a row from its question and restores the stored choice. Clicking an
 * option writes that letter into seletList at the row's position, then recounts points against
 * trueList, and callers read the result through getPoints. setFirstData must run first, because
 * seletList is only assigned there.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.bean.SelectWorkBean;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private Activity act;
    /**
     * Starts empty, so getItemCount reports 0 rows until setFirstData replaces it.
     */
    private List<SelectWorkBean.DataBean> mData = new ArrayList<>();
    /**
     * Chosen letter per question, at the same index as mData; "0" means no choice. The caller's
     * list object is kept, so setseletor's writes are visible to whoever passed it in.
     */
    private ArrayList<String> seletList;
    /**
     * Holds the value given to setFirstData until the first option click, then the latest
     * setPoints count.
     */
    private int points;
    private List<String> trueList = new ArrayList<>();

    public ChoiceAdapter(Activity activity) {
        act = activity;
    }

    public int getPoints() {
        return points;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (!mData.isEmpty()) {
            SelectWorkBean.DataBean dataBean = mData.get(position);
            // position + 1 is added as an int before the string is appended, so position 2 with
            // content "X" shows "3.X".
            holder.tvTitle.setText(position + 1 + ("." + dataBean.getContent()));
            holder.rbFirst.setText(dataBean.getA());
            holder.rbSecond.setText(dataBean.getB());
            holder.rbThird.setText(dataBean.getC());
            holder.rbFourth.setText(dataBean.getD());
            // Rows are recycled, so the radio state has to be reset from seletList on every bind.
            isChecked(position, holder);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
        holder.rbFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The letter is stored before the recount, so the new answer is included in
                // points.
                setseletor(position, "A");
                points = setPoints();
            }
        });
        holder.rbSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setseletor(position, "B");
                points = setPoints();
            }
        });
        holder.rbThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setseletor(position, "C");
                points = setPoints();
            }
        });
        holder.rbFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setseletor(position, "D");
                points = setPoints();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RadioButton rbFirst;
        RadioButton rbSecond;
        RadioButton rbThird;
        RadioButton rbFourth;
        RadioGroup rgChoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * seletList needs at least data.size() entries, because setPoints reads seletList at every
     * index of trueList and isChecked reads it at each bound position.
     */
    public void setFirstData(List<SelectWorkBean.DataBean> data, ArrayList<String> seletList, int points) {
        this.mData = data;
        this.seletList = seletList;
        this.points = points;
        for (int i = 0; i < data.size(); i++) {
            trueList.add(data.get(i).getTrue_answer());
        }
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private void setseletor(int position, String s) {
        seletList.set(position, s);
    }

    /**
     * Maps "A" to "D" onto the first to fourth button and checks it, and maps "0" to clearing the
     * whole group. Any other string leaves the group as the recycled row had it, and a null entry
     * throws a NullPointerException in the string switch.
     */
    private void isChecked(int position, ViewHolder holder) {
        int type = -1;
        String selet = seletList.get(position);
        switch (selet) {
            case "A":
                type = 1;
                break;
            case "B":
                type = 2;
                break;
            case "C":
                type = 3;
                break;
            case "D":
                type = 4;
                break;
            case "0":
                type = 0;
                break;
        }
        switch (type) {
            case 1:
                holder.rbFirst.setChecked(true);
                break;
            case 2:
                holder.rbSecond.setChecked(true);
                break;
            case 3:
                holder.rbThird.setChecked(true);
                break;
            case 4:
                holder.rbFourth.setChecked(true);
                break;
            case 0:
                holder.rgChoice.clearCheck();
                break;
        }
    }

    /**
     * Counts the indices where the chosen letter equals the correct one. For example, trueList [A,
     * C, B] and seletList [A, B, B] give 2, and an unanswered "0" never matches. The local points
     * shadows the field, and callers assign the result themselves.
     */
    private int setPoints() {
        int points = 0;
        for (int i = 0; i < trueList.size(); i++) {
            if (seletList.get(i).equals(trueList.get(i))) {
                points++;
            }
        }
        return points;
    }
}
