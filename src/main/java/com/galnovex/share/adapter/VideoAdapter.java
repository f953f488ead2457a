/*
 * Shows a video entry editor in a RecyclerView. The header row displays a bitmap supplied through
 * setImagePath and lets the user pick or remove it. Content rows render entries of type 2 with
 * intro text, a thumbnail loaded by Glide, and edit and delete buttons. The footer asks the host
 * activity to add a new entry. Edit and delete taps go to the registered OnItemClickListener with
 * the row's adapter position and an action code, while header and footer taps call the host
 * activity directly.
 */
package com.galnovex.share.adapter;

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
import com.galnovex.cy2020.NewRecodeVideoActivity;

import java.util.ArrayList;

/**
 * Same layout as the tools list: header at 0, entries at 1..size, add button at size+1. The
 * context must be a NewRecodeVideoActivity, or the cast throws.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private ArrayList<JsonBean.ProductionResourceBean>   mlist;
    private int topButton=1;
    private int content=2;
    private int bottomButton=3;
    /**
     * Header bitmap; while it is null the header keeps the image it was inflated with.
     */
    private Bitmap ImagePath;
    private NewRecodeVideoActivity activity;
    /**
     * Must be set before any edit or delete tap, since the click handlers call it without a null
     * check.
     */
    private OnItemClickListener mOnItemClickListener;
    public VideoAdapter(Context mcontext, ArrayList<JsonBean.ProductionResourceBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        activity=(NewRecodeVideoActivity) mcontext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==topButton){
            View view=View.inflate(parent.getContext(), R.layout.add_video_top,null);
            return  new TOpViewHolder(view);

        }else if (viewType==content){
            View view=View.inflate(parent.getContext(), R.layout.add_video_content,null);
            return  new ContentViewHolder(view);
        }else if (viewType==bottomButton){
            View view=View.inflate(parent.getContext(), R.layout.add_video_bottom,null);
            return  new BottomViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position2) {
        if (holder instanceof  TOpViewHolder){
            // When a bitmap is present it replaces the header image and the delete icon is made
            // visible, which also stops header taps from opening the selector.
            if (ImagePath!=null){
                TOpViewHolder  holder1=(TOpViewHolder)holder;
                holder1.title_image.setImageBitmap(ImagePath);
                holder1.title_image_delete.setVisibility(View.VISIBLE);
            }

        }else if (holder instanceof  ContentViewHolder){
            // position2-1 is the list index because row 0 is the header; entries whose type is not
            // 2 get no text, image or listeners here.
            if (mlist.get(position2-1).getType()==2){
                ContentViewHolder mholder=(ContentViewHolder)holder;
                mholder.content_text.setText(mlist.get(position2-1).getIntro());
                // The thumbnail is loaded from img_url, but only when url is non-empty.
                if (mlist.get(position2-1).getUrl()!=null&&mlist.get(position2-1).getUrl().length()>0){
                    Glide.with(mcontext)
                            .load(mlist.get(position2-1).getImg_url())
                            .into(mholder.content_iv);

                }
                // Listeners receive the adapter position, not the list index, so a receiver
                // indexes mlist with position-1; for example, tapping delete on the first entry
                // reports position 1 with action 2.
                mholder.edit_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(mholder.edit_message, position2, 1);
                    }
                });
                mholder.delete_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(mholder.delete_message, position2, 2);
                    }
                });
            }

        }

    }

    @Override
    public int getItemCount() {
        // 3 entries give 5 rows, with the footer at position 4.
        return mlist.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return topButton;
        }else if (mlist.size()>0&&(position>=1&&position<=mlist.size())){
            return content;
        }else if (position==mlist.size()+1){
            return bottomButton;
        }
        return super.getItemViewType(position);
    }
    class TOpViewHolder   extends RecyclerView.ViewHolder  implements View.OnClickListener{
        ImageView title_image;
        ImageView title_image_delete;
        public TOpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            title_image.setOnClickListener(this);
            title_image_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The image opens the selector only while the delete icon is GONE; deleting restores
            // the add icon, hides the delete icon and tells the activity to drop the video.
            switch (v.getId()){
                case   R.id.title_image:
                    if(title_image_delete.getVisibility()==View.GONE){
                        activity.showSelector();
                    }
                    break;
                case   R.id.title_image_delete:
                    title_image.setImageResource(R.mipmap.icon_add);
                    title_image_delete.setVisibility(View.GONE);
                    activity.deleteVideo();
                    break;
            }
        }
    }
    class ContentViewHolder  extends RecyclerView.ViewHolder {
        TextView content_text;
        Button edit_message;
        Button delete_message;
        ImageView    content_iv;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    class BottomViewHolder  extends RecyclerView.ViewHolder  implements View.OnClickListener{

        Button add_image_button;
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            add_image_button.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // A footer tap hands control to the host activity's addNewInfo.
            activity.addNewInfo();
        }
    }
    /**
     * Only stores the bitmap; the header shows it the next time that row is bound.
     */
    public  void  setImagePath(Bitmap  path){
        this.ImagePath=path;

    }
    public   void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    //item点击事件回调接口
    public interface OnItemClickListener{
        /**
         * action is 1 for edit and 2 for delete; position is the adapter position, one more than
         * the entry's list index.
         */
        void onItemClick(View v, int position, int action);
    }
}
