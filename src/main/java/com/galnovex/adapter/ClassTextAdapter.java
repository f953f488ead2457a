/*
 * Lists plain strings in a RecyclerView, one item_textview row per string. Taps are reported to an
 * OnAdapterItemClickListener together with the row's view and position. setData swaps in the list
 * and a type value, and the list then feeds both onBindViewHolder and getItemCount. The listener
 * may be set before or after binding, because it is read only when a row is tapped.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClassTextAdapter extends RecyclerView.Adapter<ClassTextAdapter.ViewHolder> {
    private Activity act;
    private int type = 1;

    public ClassTextAdapter(Activity act) {
        this.act = act;
    }

    @NonNull
    @Override
    public ClassTextAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_textview, parent, false);
        return new ViewHolder(view);
    }

    private String parentId;
    private OnAdapterItemClickListener mOnItemClickListener = null;

    @Override
    public void onBindViewHolder(@NonNull ClassTextAdapter.ViewHolder holder, final int position) {
        // The row shows the string at its position. The click listener is replaced on each bind
        // and reports this bind's position.
        holder.tvContentSchool.setText(firstList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // setData must not be given null, since this size() call would then throw.
        return firstList.size();
    }

    private List<String> firstList = new ArrayList<>();

    /**
     * Keeps the caller's list reference and calls no notify method, so the caller must refresh the
     * RecyclerView.
     */
    public void setData(List<String> firstList, int type) {
        this.firstList = firstList;
        this.type = type;
    }


    static
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentSchool;
        LinearLayout llItemText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
