/*
 * Supplies rows to an AdapterView from a list of ToolsNumber entries, each row showing a name and
 * a number in the tools_item layout. getView inflates a row only when no recycled view is offered,
 * and keeps the row's two TextViews in a holder stored as that view's tag.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.R;

import java.util.ArrayList;

public class ToolDetatilAdapter extends BaseAdapter{
    /**
     * Kept by reference, not copied, so entries the caller adds or changes appear on the next
     * redraw.
     */
    private  ArrayList<ToolsNumber>  mlist;
    public ToolDetatilAdapter(ArrayList<ToolsNumber> list){
        this.mlist=list;
    }
    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ToolViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // lookups are cached in the tag; otherwise the tag from that earlier pass is reused and
        // findViewById is skipped.
        if (convertView==null){
            holder=new ToolViewHolder();
            convertView=View.inflate(parent.getContext(),R.layout.tools_item,null);
            holder.toolsname=(TextView)convertView.findViewById(R.id.tools_name);
            holder.toolsnumber=(TextView)convertView.findViewById(R.id.tools_number);
            convertView.setTag(holder);
        }else {
           holder=(ToolViewHolder)convertView.getTag();
        }
        holder.toolsname.setText(mlist.get(position).getToolsName());
        holder.toolsnumber.setText(mlist.get(position).getToolsNumber());
        return convertView;
    }
    class ToolViewHolder{
        TextView  toolsname;
        TextView  toolsnumber;

    }

}
