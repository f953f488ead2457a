/*
 * Inflates the same row layout as the question list and forwards row clicks to an optional
 * listener. isChecked colours a row's four options in a fixed order: all black first, then the
 * correct letter from trueList in red, then the user's letter from userList checked and in green.
 * Because green is applied last, an option that is both correct and chosen ends up green. Both
 * lists are read by row position.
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
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDetailAdapter extends RecyclerView.Adapter<ChoiceDetailAdapter.ViewHolder> {
    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Used only to fetch the black, red and green colour resources.
     */
    private Activity act;
    /**
     * Correct letters, "A" to "D", indexed by row position.
     */
    private List<String> trueList = new ArrayList<>();
    /**
     * The user's letters, indexed by row position like trueList.
     */
    private List<String> userList = new ArrayList<>();

    public ChoiceDetailAdapter(Activity activity) {
        act = activity;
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
        // The position is captured when the row is bound, and it is what the listener receives on
        // a click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 0;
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

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private void isChecked(int position, ViewHolder holder) {
        // Recycled rows keep the colours from their previous question, so all four options go back
        // to black first.
        holder.rbFirst.setTextColor(act.getResources().getColor(R.color.black));
        holder.rbSecond.setTextColor(act.getResources().getColor(R.color.black));
        holder.rbThird.setTextColor(act.getResources().getColor(R.color.black));
        holder.rbFourth.setTextColor(act.getResources().getColor(R.color.black));
        // Left without a value here, because every branch of the following switch, including
        // default, assigns it.
        int type;
        // A null entry would throw a NullPointerException in this string switch.
        String tru = trueList.get(position);
        switch (tru) {
            case "A":
                type = 0;
                break;
            case "B":
                type = 1;
                break;
            case "C":
                type = 2;
                break;
            case "D":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }
        // With no default branch, a type of -1 for an unknown letter marks nothing red.
        switch (type) {
            case 0:
                holder.rbFirst.setTextColor(act.getResources().getColor(R.color.red));
                break;
            case 1:
                holder.rbSecond.setTextColor(act.getResources().getColor(R.color.red));
                break;
            case 2:
                holder.rbThird.setTextColor(act.getResources().getColor(R.color.red));
                break;
            case 3:
                holder.rbFourth.setTextColor(act.getResources().getColor(R.color.red));
                break;
        }
        // type is reused for the user's letter, which overwrites the correct-answer result already
        // applied.
        String user = userList.get(position);
        switch (user) {
            case "A":
                type = 0;
                break;
            case "B":
                type = 1;
                break;
            case "C":
                type = 2;
                break;
            case "D":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }
        // Checking by id makes the RadioGroup uncheck the other buttons. For example, with true
        // "B" and user "C", the second option turns red and the third is checked and green. If the
        // user also picked "B", the second option's red is replaced with green. An unknown user
        // letter leaves the group's previous check in place.
        switch (type) {
            case 0:
                holder.rgChoice.check(R.id.rb_firstpoint);
                holder.rbFirst.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case 1:
                holder.rgChoice.check(R.id.rb_secondpoint);
                holder.rbSecond.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case 2:
                holder.rgChoice.check(R.id.rb_thirdpoint);
                holder.rbThird.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case 3:
                holder.rgChoice.check(R.id.rb_fourthpoint);
                holder.rbFourth.setTextColor(act.getResources().getColor(R.color.green));
                break;
        }
    }

}
