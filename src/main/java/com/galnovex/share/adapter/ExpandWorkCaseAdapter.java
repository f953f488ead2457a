/*
 * Feeds an expandable list with two fixed groups built from one WorkCaseBean. Group 0 has one
 * child row per finished entry, while group 1 has a single child that holds a row for every
 * unfinished entry. getGroupView shows each header with its count, and only group 0 gets an expand
 * or collapse icon. getChildView reuses a holder-tagged view for group 0 children but rebuilds
 * group 1's content on every call. Group 1 avatars load through Glide into targets that shrink
 * each bitmap before showing it.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.socks.library.KLog;
import com.galnovex.R;
import com.galnovex.share.bean.WorkCaseBean;
import com.galnovex.view.RoundImageView;

public class ExpandWorkCaseAdapter extends BaseExpandableListAdapter {
    private Context mcontext;
    private WorkCaseBean bean;
    private int TYPE_1 = 1;
    private int TYPE_2 = 2;

    public ExpandWorkCaseAdapter(Activity act, WorkCaseBean mBean) {
        mcontext = act;
        bean = mBean;
    }

    @Override
    public int getGroupCount() {
        // Always two groups whatever the data holds, so the unfinished group appears even when it
        // has no entries.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        if (groupPosition == 0) {
            // Group 0 gets one child per finished entry, and group 1 gets exactly one child, which
            // getChildView fills with all unfinished entries. Any other position gets 0. For
            // example, 3 finished and 5 unfinished entries give counts of 3 and 1.
            count = bean.getData().getFinish().size();
        } else if (groupPosition == 1) {
            count = 1;
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // No group or child objects are exposed, so a caller that needs the data must read the
        // WorkCaseBean itself.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions for groups and 0 for every child, and they are declared unstable, so
        // the list must not use them to track rows across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder holder;
        // A new header view is inflated and tagged with its holder only when nothing is recycled.
        // Otherwise the tag saves repeating the findViewById calls.
        if (convertView == null) {
            holder = new ParentViewHolder();
            convertView = View.inflate(mcontext, R.layout.work_case_parentview, null);
            holder.work_case_info = (TextView) convertView.findViewById(R.id.work_case_info);
            holder.work_case_expandimage = (ImageView) convertView.findViewById(R.id.work_case_expandimage);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }

        // The two group 0 branches write the same finished count and differ only in the icon:
        // expand when open, unexpand when closed. With 3 finished entries the text reads 已提交(3).
        // The final branch covers group 1, showing the unfinished count with the icon hidden.
        if (groupPosition == 0 && isExpanded) {
            holder.work_case_info.setText("已提交(" + bean.getData().getFinish().size() + ")");
            holder.work_case_expandimage.setVisibility(View.VISIBLE);
            holder.work_case_expandimage.setBackground(mcontext.getResources().getDrawable(R.drawable.expand));

        } else if (groupPosition == 0 && !isExpanded) {
            holder.work_case_info.setText("已提交(" + bean.getData().getFinish().size() + ")");
            holder.work_case_expandimage.setVisibility(View.VISIBLE);
            holder.work_case_expandimage.setBackground(mcontext.getResources().getDrawable(R.drawable.unexpand));

        } else {
            holder.work_case_info.setText("未提交(" + bean.getData().getUnfinished().size() + ")");
            holder.work_case_expandimage.setVisibility(View.GONE);

        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        TopContentHoder topHolder;
        if (groupPosition == 0) {
            // A recycled view that is a HorizontalScrollView is treated like null and replaced by
            // a fresh inflation. Any other recycled view is assumed to carry a TopContentHoder
            // tag, so a view from another layout arriving here would break the setText calls
            // below.
            if (convertView == null | convertView instanceof HorizontalScrollView) {
                KLog.e(convertView + "11111");
                topHolder = new TopContentHoder();
                convertView = View.inflate(mcontext, R.layout.work_case_content1, null);
                topHolder.title = (TextView) convertView.findViewById(R.id.title);
                topHolder.source = (TextView) convertView.findViewById(R.id.source);
                topHolder.count = (TextView) convertView.findViewById(R.id.count);
                topHolder.img = (RoundedImageView) convertView.findViewById(R.id.img);
                convertView.setTag(topHolder);
            } else {
                KLog.e(convertView + "222222");
                topHolder = (TopContentHoder) convertView.getTag();
            }
            topHolder.title.setText(bean.getData().getFinish().get(childPosition).getProduction_name());
            topHolder.source.setText(bean.getData().getFinish().get(childPosition).getP_intro());
            topHolder.count.setText(bean.getData().getFinish().get(childPosition).getUser_name());

            // The same mipmap serves as placeholder and error image, so a row without a loadable
            // image still shows that default.
            Glide
              .with(mcontext)
              .load(bean.getData().getFinish().get(childPosition).getUrl())
              .placeholder(R.mipmap.heard_backgroup)
              .error(R.mipmap.heard_backgroup)
              .into(topHolder.img);
            return convertView;
        } else if (groupPosition == 1) {

            // Built fresh on each call without using convertView, so every unfinished row and its
            // avatar request is recreated whenever this child is shown.
            View content = View.inflate(mcontext, R.layout.work_case_content2, null);
            final LinearLayout work_case_content_lin = (LinearLayout) content.findViewById(R.id.work_case_content_lin);


            for (int i = 0; i < bean.getData().getUnfinished().size(); i++) {
                // one item view per unfinished student
                View view = View.inflate(mcontext, R.layout.work_case_content_item, null);
                final RoundImageView title_image = (RoundImageView) view.findViewById(R.id.title_image);
                final TextView unfinish_tv = (TextView) view.findViewById(R.id.unfinish_tv);

                // Each avatar loads into its own CustomTarget that writes to the row's image
                // captured in the loop, so late results still land on the right row.
                Glide.with(mcontext)
                  .asBitmap()
                  .load(bean.getData().getUnfinished().get(i).getAvatar())
                  .into(new CustomTarget<Bitmap>() {
                      @Override
                      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                          Matrix matrix = new Matrix();
                          matrix.setScale(0.5f, 0.5f);
                          // The bitmap is first scaled to half size, then forced to 100 by 100. A
                          // 400 by 300 avatar becomes 200 by 150 and then 100 by 100, so the
                          // aspect ratio is not kept.
                          Bitmap result = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                          Bitmap bmp = Bitmap.createScaledBitmap(result, 100, 100, true);

                          title_image.setImageBitmap(bmp);
                      }

                      @Override
                      public void onLoadCleared(Drawable placeholder) {

                      }
                  });
                unfinish_tv.setText(bean.getData().getUnfinished().get(i).getName());
                work_case_content_lin.addView(view);
            }
            return content;
        }
        // Reached only for a group position other than 0 or 1, which getGroupCount never produces.
        return null;
    }



    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child accepts selection, including group 1's single combined child.
        return true;
    }

    /**
     * Caches a header's two views in the view's tag, so rebinding a recycled header skips the
     * lookups.
     */
    class ParentViewHolder {
        private TextView work_case_info;
        private ImageView work_case_expandimage;

    }

    /**
     * Caches the four views of a finished-entry row. getChildView reads it back from the tag of a
     * recycled group 0 row.
     */
    class TopContentHoder {
        TextView title;
        TextView source;
        TextView count;
        RoundedImageView img;
    }

}
