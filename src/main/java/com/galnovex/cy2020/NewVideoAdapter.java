/*
 * Drives a RecyclerView for composing a video entry. Position 0 shows an add button, positions 1
 * to n show the n items of the supplied list, and the last position shows a picture slot.
 * getItemViewType picks one of three types by position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills content rows from the list with a one-position offset. Taps
 * go either to the hosting NewRecodeVideoActivity (add an entry, pick or delete the picture) or to
 * the OnItemClickListener supplied by the caller.
 */
package com.galnovex.cy2020;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.bean.JsonBean;

import java.util.ArrayList;

public class NewVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private NewRecodeVideoActivity activity;
    private Context mcontext;
    private ArrayList<JsonBean.ProductionResourceBean> mlist;
    private int topButton=1;
    private int content=2;
    private int bottomButton=3;
    /**
     * Bitmap shown in the last row once set through setImagePath; while it is null, that row keeps
     * its layout's default image.
     */
    private Bitmap ImagePath;

    public NewVideoAdapter(Context  context, ArrayList<JsonBean.ProductionResourceBean> list) {
        this.mcontext = context;
        this.mlist = list;
         // The context must be a NewRecodeVideoActivity; any other context throws
         // ClassCastException here.
         activity= (NewRecodeVideoActivity) mcontext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 (position 0) inflates add_video_bottom into BottomViewHolder, and type 3 (the
        // last position) inflates add_video_top into TOpViewHolder.
        if(viewType==topButton){
            View view = View.inflate(parent.getContext(), R.layout.add_video_bottom, null);
            BottomViewHolder  bottomViewHolder = new BottomViewHolder(view);
            return bottomViewHolder;
        }else  if(viewType==content){
            View view = View.inflate(parent.getContext(), R.layout.add_video_content, null);
            ContentViewHolder  contentViewHolder = new ContentViewHolder(view);
            return contentViewHolder;
        }else  if(viewType==bottomButton){
            View view = View.inflate(parent.getContext(), R.layout.add_video_top, null);
            TOpViewHolder tOpViewHolder = new TOpViewHolder(view);
            return tOpViewHolder;
        }else{
            return null;
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {

        // The last row changes only when a bitmap exists: it shows the bitmap and reveals the
        // delete icon, whose visibility later decides whether tapping the image opens the
        // selector.
        if(holder instanceof TOpViewHolder) {
            if (ImagePath != null) {
                TOpViewHolder top= (TOpViewHolder) holder;
                top.title_image.setImageBitmap(ImagePath);
                top.title_image_delete.setVisibility(View.VISIBLE);

            }
        }else if(holder instanceof  ContentViewHolder){
            // Adapter position p maps to list index p-1 because position 0 is the add row; with
            // three items, positions 1 to 3 read indices 0 to 2. Only items whose type is 2 are
            // filled in.
            if(mlist.get(position-1).getType() == 2) {
                final ContentViewHolder mholder= (ContentViewHolder) holder;
                mholder. content_text.setText(mlist.get(position-1).getIntro());
                // The thumbnail from getImg_url is loaded only when getUrl is non-empty; the
                // placeholder image shows while loading and on error.
                if(mlist.get(position-1).getUrl() != null && mlist.get(position-1).getUrl().length()>0){
                    Glide.with(mcontext).load(mlist.get(position-1).getImg_url()).placeholder(R.mipmap.heard_backgroup).error(R.mipmap.heard_backgroup).into(mholder.content_iv);
                }
                mholder.edit_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the adapter position (list index plus one) with status 1 for
                        // edit or 2 for delete; the listener must already be set before a tap.
                        mOnItemClickListener.onItemClick(mholder.edit_message, position, 1);
                    }
                });
                mholder.delete_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(mholder.delete_message, position, 2);

                    }
                });
            }
        }
    }
    @Override
    public int getItemCount() {
        // Adds two rows, the add row first and the picture row last, so an empty list still shows
        // 2 rows.
        return mlist.size()+2;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return topButton;
        } else if ((mlist.size() > 0) && ( position >= 1) && (position <= mlist.size())) {
            return content;
        } else if( position == (mlist.size()+1)){
            return bottomButton;
        }
        return super.getItemViewType(position);
    }
    class TOpViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView title_image;

        ImageView title_image_delete;

        public TOpViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            title_image.setOnClickListener(this);
            title_image_delete.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_image:
                    // Tapping the image opens the selector only while the delete icon is hidden,
                    // meaning no picture is shown.
                    if(title_image_delete.getVisibility()==View.GONE) {
                        activity.showSelector();
                    }
                    break;

                case R.id.title_image_delete:
                    // Resets the slot to the add icon and hides the delete icon before telling the
                    // activity to delete the video.
                    title_image.setImageResource(R.mipmap.icon_add);
                    title_image_delete.setVisibility(View.GONE);
                    activity.deleteVideo();
                    break;


            }
        }
    }
    class BottomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Button add_image_button;
        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            add_image_button.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {

                // Each tap of the add button asks the activity to add a new entry.
                activity.addNewInfo();

        }
    }
    class ContentViewHolder extends RecyclerView.ViewHolder  {
        TextView content_text;
        Button edit_message;
        Button delete_message;

        ImageView content_iv;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setImagePath(Bitmap ImagePath) {
        // Only stores the bitmap, so the caller must refresh the adapter for the last row to show
        // it.
        this.ImagePath = ImagePath;

    }

    //点击回调
    private OnItemClickListener mOnItemClickListener;
    /**
     * Status is 1 for the edit button and 2 for the delete button, as passed in onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position,int Status);
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
