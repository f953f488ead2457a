/*
 * Shows course entries as a timeline and lets the user pick options within each elective entry.
 * Each row shows the day, whether the entry is required or elective, and its time span, followed
 * by one tappable box per option split from the name. Picks live in a map keyed by entry id that
 * outlives recycled rows, so each bind redraws the boxes from it. resultData hands that same live
 * map to the caller.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.bean.YsClassInfoBean;
import com.galnovex.utils.MyLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YxClassInfoAdapter extends RecyclerView.Adapter<YxClassInfoAdapter.ViewHolder> {
    private List<YsClassInfoBean.DataBean> list = new ArrayList<>();
    /**
     * Maps an entry id to its chosen option texts. Required entries are stored here during
     * binding; elective entries grow through taps.
     */
    private Map<String, List<String>> res = new HashMap<>();
    private Activity act;
    private int TAG = 100;

    //布局类型
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;

    //传入的数据源
    public YxClassInfoAdapter(List<YsClassInfoBean.DataBean> list, Activity context) {
        this.list = list;
        act = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_class_info_adp, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only the first row hides the line above its dot, so the timeline starts there. Other
        // rows set it visible again, because a recycled holder keeps its old visibility.
        if (getItemViewType(position) == TYPE_TOP) {
            holder.tvTopLine.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        }
        YsClassInfoBean.DataBean bean = list.get(position);
        holder.tvAcceptTime.setTextColor(0xff555555);
        holder.tvDot.setBackgroundResource(R.drawable.timelline_dot_first);
        // Builds a label such as D3 followed by the course kind and times. Electives also show the
        // total and how many may be picked.
        String tmp = "D" + bean.getTian();
        if (bean.getType().equals("1")) {
            tmp += "必修课 ";
            holder.tvAcceptTime.setText(tmp + bean.getTimes_start() + "-" + bean.getTimes_end());
        } else {
            tmp += "选修课 ";
            holder.tvAcceptTime.setText(tmp + bean.getTimes_start() + "-" + bean.getTimes_end() + " ( "+ bean.getTotal() + " 选 " + bean.getItem() + " ) ");
        }
        // Clears boxes left over from this recycled holder's previous bind. The pick limit is
        // stored as the layout's tag for the click handler to read.
        holder.tvAcceptStation.removeAllViews();
        holder.tvAcceptStation.setTag(bean.getItem());
        // Option texts are separated by @@, so a name of A@@B gives two boxes, A and B.
        String[] strArr = bean.getName().split("@@");
        for (int i = 0; i < strArr.length; i++) {
            TextView tv = new TextView(act);
            tv.setText(strArr[i]);
            if (bean.getType().equals("1")) {
                // Required entries store their full name under their id and are drawn as picked.
                // Their boxes get no click listener.
                List<String> bx_list = new ArrayList<>();
                bx_list.add(bean.getName());
                res.put(bean.getId(), bx_list);
                tv.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red_2_new));
                tv.setTextColor(Color.parseColor("#d0121b"));
            }else {
                // An elective box is red only if its text is already among this id's picks, which
                // keeps selections visible after scrolling.
                boolean picked = res.containsKey(bean.getId()) && res.get(bean.getId()).contains(strArr[i]);
                tv.setBackground(act.getResources().getDrawable(picked ? R.drawable.border_yj_red_2_new : R.drawable.border_yj_grey));
                tv.setTextColor(Color.parseColor(picked ? "#d0121b" : "#999999"));
            }
            // The entry id on each box lets the click handler find that entry's pick list.
            tv.setTag(bean.getId());

            tv.setPadding(10, 12, 10, 12);
            tv.setTextSize(12);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 20, 0);
            tv.setLayoutParams(lp);
            tv.setWidth(300);
            tv.setHeight(180);
            tv.setGravity(Gravity.LEFT);
            tv.setOnClickListener(bean.getType().equals("1") ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLinearLayout my = (MyLinearLayout) view.getParent();
                    int item = new Integer(my.getTag().toString());
                    TextView tmpView = (TextView) view;
                    String cid = tmpView.getTag().toString();
                    String value = tmpView.getText().toString();
                    List<String> xk_list;
                    if (res.containsKey(cid)) {
                        xk_list = res.get(cid);
                        // Below the limit a new option is appended; at the limit the oldest pick
                        // is dropped first. With a limit of 2 and picks A,B, tapping C gives B,C,
                        // and tapping B again changes nothing. The second check fails right after
                        // an append, because the value is then already contained.
                        if (!xk_list.contains(value) && (xk_list.size() < item)) {
                            xk_list.add(value);
                        }
                        if (!xk_list.contains(value) && (xk_list.size() >= item)) {
                            xk_list.remove(0);
                            xk_list.add(value);
                        }
                        res.put(cid, xk_list);
                    }else {
                        xk_list = new ArrayList<String>();
                        xk_list.add(value);
                        res.put(cid, xk_list);
                    }
                    // Repaints every box in this row from the updated list, so a dropped pick
                    // turns grey while the new one turns red.
                    for (int j = 0; j < holder.tvAcceptStation.getChildCount(); j++) {
                        TextView tmpV = (TextView) holder.tvAcceptStation.getChildAt(j);
                        if (!xk_list.contains(tmpV.getText().toString())) {
                            tmpV.setBackground(act.getResources().getDrawable(R.drawable.border_yj_grey));
                            tmpV.setTextColor(Color.parseColor("#999999"));
                        }else {
                            tmpV.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red_2_new));
                            tmpV.setTextColor(Color.parseColor("#d0121b"));
                        }
                    }
                }
            });
            holder.tvAcceptStation.addView(tv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTopLine;
        TextView tvDot;
        TextView tvAcceptTime;
        MyLinearLayout tvAcceptStation;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the adapter's own map, not a copy, so later taps still change what the caller holds.
     */
    public Map<String, List<String>> resultData() {
        return res;
    }
}
