/*
 * Lists filter groups, each row showing a group title and its tags as tappable text views, and
 * records which tag ids are selected for each group key. Selection lives in one map shared by all
 * rows and is read back by the owning screen through getResMap. Each bind rebuilds a row's tag
 * views from scratch and highlights those whose ids the map already holds, so selections survive
 * scrolling and view recycling.
 */
package com.galnovex.yx.search;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.bean.YsSearchTagBean;
import com.galnovex.utils.ShowButtonLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YxSearchTagAdapter extends RecyclerView.Adapter<YxSearchTagAdapter.ViewHolder> {

    private List<YsSearchTagBean> alist;
    private Activity act;

    public YxSearchTagAdapter(List<YsSearchTagBean> list, Activity context) {
        this.alist = list;
        this.act = context;
    }

    /**
     * Maps a group key to the ids of its selected tags; a key stays present with an empty list
     * once all its tags are deselected.
     */
    private Map<String ,List<String>> map = new HashMap<>();

    @Override
    public YxSearchTagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_search_tag_adapter, parent, false);
        return new YxSearchTagAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(YxSearchTagAdapter.ViewHolder holder, int position) {
        final YsSearchTagBean bean = alist.get(position);

        holder.tag_name.setText(bean.getName());

        List<YsSearchTagBean.DataBean> strArr = bean.getData();


        // Recycled rows still hold the previous group's tag views, so they are cleared before new
        // ones are added.
        holder.tags_ll.removeAllViews();
        TextView tmp;
        for (int i = 0; i < strArr.size(); i++) {
            tmp = (TextView) LayoutInflater.from(act).
                    inflate(R.layout.hot_search_tv, holder.tags_ll, false);
            tmp.setText(strArr.get(i).getName());
            // tag holds "groupKey:tagId"
            tmp.setTag(bean.getKey()+":"+strArr.get(i).getId());
            List<String> selected = map.get(bean.getKey());
            // Only selected tags get the red style; unselected ones keep the default look from the
            // inflated layout, since each tag view is new.
            if (selected != null && selected.contains(String.valueOf(strArr.get(i).getId()))) {
                tmp.setBackground(act.getResources().getDrawable(
                        R.drawable.border_yj_red));
                tmp.setTextColor(Color.parseColor("#d0121b"));
            }
            tmp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Splitting the tag gives the group key and tag id, which relies on neither
                    // containing a colon; for "area:3" that is ["area", "3"].
                    String[] keyArr = ((String) view.getTag()).split("\\:");

                    // The first selection in a group creates its list; otherwise the click toggles
                    // the id in the existing list, switching between the red and grey styles.
                    if(!map.containsKey(keyArr[0])){

                        TextView tag_tv = (TextView) view;
                        tag_tv.setBackground(act.getResources().getDrawable(
                                R.drawable.border_yj_red));
                        tag_tv.setTextColor(Color.parseColor("#d0121b"));

                        List<String> tmp_list = new ArrayList<>();
                        tmp_list.add(keyArr[1]);
                        map.put(keyArr[0],tmp_list);
                    }else{
                        List<String> tmp_list = map.get((String) keyArr[0]);
                        if(tmp_list.contains(keyArr[1])){
                            TextView  tag_tv = (TextView) view;
                            tag_tv.setBackground(act.getResources().getDrawable(
                                    R.drawable.border_yj_cxr_grey));
                            tag_tv.setTextColor(Color.parseColor("#6c6c6c"));

                            tmp_list.remove(keyArr[1]);
                            map.put(keyArr[0],tmp_list);
                        }else{
                            TextView tag_tv = (TextView) view;
                            tag_tv.setBackground(act.getResources().getDrawable(
                                    R.drawable.border_yj_red));
                            tag_tv.setTextColor(Color.parseColor("#d0121b"));

                            tmp_list.add(keyArr[1]);
                            map.put(keyArr[0],tmp_list);
                        }


                    }
                }
            });
            holder.tags_ll.addView(tmp);

        }
    }

    @Override
    public int getItemCount() {
        return alist.size();
    }

    /**
     * Returns the adapter's own map rather than a copy, so later taps still change what the caller
     * holds.
     */
    public Map<String, List<String>> getResMap() {
        return map;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tag_name;
        ShowButtonLayout tags_ll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
