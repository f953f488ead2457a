/*
 * Shows a fixed set of rows, each pairing an image resource with a text, taken from two parallel
 * arrays passed to the constructor. Each row is inflated from one item layout and its holder
 * fields are filled by the matching view binder. Binding then copies the array entries at the
 * row's position into those fields.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyFirstPageAdapter extends RecyclerView.Adapter<MyFirstPageAdapter.myViewHolder> {

    Activity act;
     int[] image={};
   String[] text={};

    public MyFirstPageAdapter(Activity activity, int[] image, String[] text) {
        this.act=activity;
        this.image=image;
        this.text=text;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_firstpage, null);
        return new MyFirstPageAdapter.myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        holder.imageView.setImageResource(image[position]);
        holder.tvTitle.setText(text[position]);
    }

    @Override
    public int getItemCount() {
        // The row count follows image alone, so text must hold at least as many entries. With
        // three images and two texts, binding row 2 reads past the end of text.
        return image.length;
    }


     static class myViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
         TextView tvTitle;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
