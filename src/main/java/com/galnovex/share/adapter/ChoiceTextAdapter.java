/*
 * Generic RecyclerView adapter that shows one text row per list item, taking each row's label from
 * the subclass's name() and passing a tap on the row to its onPick() with that item, the tapped
 * view and the bound position. The list comes in through setData and is kept by reference.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the class-choice screens (province, city, district, school, class): a list of names
 * in item_textview; a tap caches the pick and moves on, as each level's subclass says.
 */
public abstract class ChoiceTextAdapter<T> extends RecyclerView.Adapter<ChoiceTextAdapter.ViewHolder> {

    protected Activity act;
    /**
     * Starts empty rather than null, so getItemCount returns 0 until setData is called.
     */
    private List<T> mData = new ArrayList<>();

    public ChoiceTextAdapter(Activity act) {
        this.act = act;
    }

    /**
     * Swaps the list by reference and sends no change notice, so callers call notifyDataSetChanged
     * afterwards.
     */
    public void setData(List<T> mData) {
        this.mData = mData;
    }

    protected abstract String name(T item);

    protected abstract void onPick(T item, View view, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is captured here so that the click listener hands onPick the same item this row
        // was bound to.
        final T item = mData.get(position);
        holder.tvContentSchool.setText(name(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPick(item, v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentSchool;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContentSchool = (TextView) itemView.findViewById(R.id.tv_content_school);
        }
    }
}
