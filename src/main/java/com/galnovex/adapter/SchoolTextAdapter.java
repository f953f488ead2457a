/*
 * Shows one level of a five-level school hierarchy as a list of names. Each level has its own list
 * of a different nested bean type, and type picks which list both getItemCount and
 * onBindViewHolder read. For that reason each setter stores a list and the level together. Taps
 * reach an outside listener as the row position only, which the listener has to resolve against
 * the level being shown.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.bean.SchoolBean;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolTextAdapter extends RecyclerView.Adapter<SchoolTextAdapter.ViewHolder> {

    // level of the school hierarchy currently shown (1-5)
    private int type =1;
    private String parentId;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * One list per level. All start empty, so the adapter shows no rows until a setter supplies
     * data.
     */
    private List<SchoolBean.DataBean> firstList;
    private List<SchoolBean.DataBean.SubBeanXXX> secondList;
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> thirdList;
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> furthList;
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> fifthList;

    private Activity act;

    public SchoolTextAdapter(Activity context ) {
        firstList = new ArrayList<>();
        secondList = new ArrayList<>();
        thirdList = new ArrayList<>();
        furthList = new ArrayList<>();
        fifthList = new ArrayList<>();
        this.act = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        ViewHolder holder =new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each case must match getItemCount: with type 3 and a thirdList of four entries,
        // positions 0 to 3 each read thirdList. A type outside 1 to 5 sets no text, but the count
        // for it is 0, so no row is bound.
        switch (type){
            case 1:
                holder.tvContentSchool.setText(firstList.get(position).getName());
                break;
            case 2:
                holder.tvContentSchool.setText(secondList.get(position).getName());
                break;
            case 3:
                holder.tvContentSchool.setText(thirdList.get(position).getName());
                break;
            case 4:
                holder.tvContentSchool.setText(furthList.get(position).getName());
                break;
            case 5:
                holder.tvContentSchool.setText(fifthList.get(position).getName());
                break;

        }

        // Reports the position fixed when this row was bound. With no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentSchool;
        LinearLayout llItemText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Goes through the matching ViewBinder, which writes the package-private fields
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a setter given null shows no rows instead of failing
        // here.
        switch (type){
            case 1:
                return firstList!=null?firstList.size():0;
            case 2:
                return secondList!=null?secondList.size():0;
            case 3:
                return thirdList!=null?thirdList.size():0;
            case 4:
                return furthList!=null?furthList.size():0;
            case 5:
                return fifthList!=null?fifthList.size():0;
        }
        return 0;
    }

    /**
     * Takes no parent id, unlike the deeper levels. None of the setters notify the RecyclerView,
     * so the new level appears only when the list is redrawn.
     */
    public void setFirstData(List<SchoolBean.DataBean> data,int type) {
        this.firstList = data;
        this.type = type;
    }

    /**
     * type is stored as given, not fixed to 2. setSecondData(list, 3, id) would make bind and
     * count read thirdList, leaving this list unseen.
     */
    public void setSecondData(List<SchoolBean.DataBean.SubBeanXXX> data ,int type,String id) {
        this.secondList = data;
        this.type = type;
        this.parentId = id;
    }

    public void setThirdData(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> data ,int type,String id) {
        this.thirdList = data;
        this.type = type;
        this.parentId = id;
    }

    public void setFourData(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> data ,int type,String id) {
        this.furthList = data;
        this.type = type;
        this.parentId = id;
    }

    public void setFifData(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> data ,int type,String id) {
        this.fifthList = data;
        this.type = type;
        this.parentId = id;
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
