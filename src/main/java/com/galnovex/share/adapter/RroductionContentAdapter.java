/*
 * Renders a work's detail page as one header row followed by one row per comment, all read from a
 * ProductionDetailBean. Position 0 gets the header type and every other position the comment type,
 * and each type is inflated from its own layout. Comment position p reads comment index p - 1. The
 * header can add a panel chosen by the work's p_type and filled from the beans passed to
 * setChallengeData and setWorkCaseData, and taps on that panel call back into the hosting
 * WorkDetailsActivity. The setters only replace fields, so new data appears on the next bind.
 */
package com.galnovex.share.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnovex.R;
import com.galnovex.share.activity.WorkDetailsActivity;
import com.galnovex.share.bean.ProductionDetailBean;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.share.bean.WorkCaseBean;
import com.galnovex.share.view.ExpandableTextView;
import com.galnovex.share.view.TagContainerLayout;
import com.galnovex.view.RoundImageView;

import java.util.ArrayList;

public class RroductionContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view-type ids: 0 for the header row and 1 for comment rows. getItemViewType
     * and onCreateViewHolder must agree on them.
     */
    private int Title = 0;
    private int Content = 1;
    /**
     * Held as the concrete activity because panel taps call its JumpToNextActivity. It also serves
     * as the Glide and inflation context.
     */
    private WorkDetailsActivity mcontext;
    ProductionDetailBean mBean;

    /**
     * Optional data for the participation panel. When it is null, the panel shows a count of zero.
     */
    private SchoolMateProductBean bean2;

    /**
     * Optional data for the panel shown when p_type is 3. When it or its data is null, both counts
     * show as zero.
     */
    private WorkCaseBean bean3;


    public RroductionContentAdapter(WorkDetailsActivity context, ProductionDetailBean bean) {
        this.mcontext = context;
        this.mBean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Title) {
            View view = View.inflate(parent.getContext(), R.layout.production_details_contenttile, null);
            ProductionTopHolder hold = new ProductionTopHolder(view);
            return hold;
        } else if (viewType == Content) {
            View view = View.inflate(parent.getContext(), R.layout.production_details_content, null);
            ProductionContentHolder hold = new ProductionContentHolder(view);
            return hold;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProductionTopHolder) {
            ProductionTopHolder topHolder = (ProductionTopHolder) holder;
            Glide.with(mcontext).asBitmap().load(mBean.getData().getProduction().getAvatar()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The avatar is halved in each direction, then forced to exactly 100 by 100
                    // pixels regardless of aspect ratio. For example, a 400 by 300 avatar becomes
                    // 200 by 150, then 100 by 100.
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);                //利用matrix.setScale,设置横纵向缩放比例
                    Bitmap b = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);//然后利用matrix建立一份新的缩放bitmap,true
                    Bitmap grayBitmap = Bitmap.createScaledBitmap(b, 100, 100, true);  //再利用Bitmap.createScaledBitmap()建第三份bitmap，缩小的
                    topHolder.prodution_image.setImageBitmap(grayBitmap);//显示的thumbnail是第三分bitmap
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            topHolder.prodution_type.setText(mBean.getData().getProduction().getUser_name());
            topHolder.production_name.setText(mBean.getData().getProduction().getProduction_name());

            // Only the part of the creation date text before the first space is shown, so a value
            // of the form "day time" shows just "day". When the date is null, the field keeps its
            // previous text.
            if (mBean.getData().getProduction().getCreated_at().getDate() != null) {
                topHolder.production_time.setText(
                        mBean.getData().getProduction().getCreated_at().getDate().split(" ")[0]
                );
            }

            if (mBean.getData().getProduction().getP_intro() != null) {
                topHolder.textView_briefing.setText(
                        mBean.getData().getProduction().getP_intro()
                );
            }

            // The count is the size of the comment list, the same list whose size getItemCount
            // adds one to.
            topHolder.review_content_number.setText("评论(" + mBean.getData().getComment().getData().size() + ")");
            // Builds one tag per realia entry as its name, an "x", then its num, so name A with
            // num 2 gives Ax2. An empty list gives no tags.
            ArrayList<String> s = new ArrayList<>();
            if (mBean.getData().getRealia().size() > 0) {
                for (int i = 0; i < mBean.getData().getRealia().size(); i++) {
                    s.add(mBean.getData().getRealia().get(i).getName() + "x" + mBean.getData().getRealia().get(i).getNum());
                }
            }

            topHolder.tagView_hot.setVisibility(View.VISIBLE);
            topHolder.tagView_hot.setTags(s);

            // A p_type of 6 or 4 builds the participation panel, and a p_type of 3 builds the
            // panel that uses bean3. Any other value adds no panel and leaves visible_content as
            // it was.
            if (mBean.getData().getProduction().getP_type()==6||mBean.getData().getProduction().getP_type()==4){
                View view = View.inflate(mcontext,R.layout.work_detail_challange_item,null);
                RelativeLayout relativeLayout = view.findViewById(R.id.base_content);

                TextView challenge_take_number = view.findViewById(R.id.challenge_take_number);

                ImageView photo1 = view.findViewById(R.id.photo1);

                ImageView photo2 = view.findViewById(R.id.photo2);

                ImageView photo3 = view.findViewById(R.id.photo3);
                ImageView base_iamge = view.findViewById(R.id.base_iamge);

                // With bean2 set, the label counts its data entries, so three entries show 参与(3).
                // Without bean2 the label shows 0. In both cases a tap passes 2 to
                // JumpToNextActivity.
                if (bean2!=null){

                    base_iamge.setImageResource(R.drawable.participate);
                    challenge_take_number.setText("参与("+bean2.getData().size()+")");
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcontext.JumpToNextActivity(2);
                        }
                    });
                }else {
                    base_iamge.setImageResource(R.drawable.participate);
                    challenge_take_number.setText("参与(0)");
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcontext.JumpToNextActivity(2);
                        }
                    });
                }

                topHolder.visible_content.setVisibility(View.GONE);
                // Existing children are removed before adding, so rebinding the header does not
                // stack a second panel.
                topHolder.visible_content.removeAllViews();
                topHolder.visible_content.addView(view);
            }else if (mBean.getData().getProduction().getP_type()==3){
                View view = View.inflate(mcontext,R.layout.work_detail_challange_item,null);
                RelativeLayout relativeLayout = view.findViewById(R.id.base_content);
                TextView challenge_take_number = view.findViewById(R.id.challenge_take_number);


                ImageView base_iamge = view.findViewById(R.id.base_iamge);
                base_iamge.setImageResource(R.drawable.made_icon);

                // Taps on this panel pass 1 to JumpToNextActivity, whereas the participation panel
                // passes 2.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mcontext.JumpToNextActivity(1);
                    }
                });

                // The label reports the sizes of the finish and unfinished lists, so sizes 4 and 1
                // give 智造(已完成4人,未完成1人).
                if (bean3!=null&&bean3.getData()!=null){
                    challenge_take_number.setText("智造(已完成"+bean3.getData().getFinish().size()+"人,未完成"+bean3.getData().getUnfinished().size()+"人)");
                }else {
                    challenge_take_number.setText("智造(已完成0人,未完成0人)");
                }

                topHolder.visible_content.setVisibility(View.VISIBLE);
                topHolder.visible_content.removeAllViews();
                topHolder.visible_content.addView(view);
            }

        } else if (holder instanceof ProductionContentHolder) {
            final ProductionContentHolder contentHolder = (ProductionContentHolder) holder;
            // A recycled holder may still have a load pending for the comment it showed before.
            // Clearing that target first stops a late bitmap from landing on the new comment's
            // avatar.
            if (contentHolder.avatarTarget != null) {
                Glide.with(mcontext).clear(contentHolder.avatarTarget);
            }
            // Position p shows comment index p - 1 because row 0 is the header. With three
            // comments, rows 1 to 3 show indices 0 to 2.
            contentHolder.avatarTarget = Glide.with(mcontext).asBitmap().load(mBean.getData().getComment().getData().get(position - 1).getAvatar()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);                //利用matrix.setScale,设置横纵向缩放比例
                    Bitmap b = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);//然后利用matrix建立一份新的缩放bitmap,true
                    Bitmap grayBitmap = Bitmap.createScaledBitmap(b, 100, 100, true);  //再利用Bitmap.createScaledBitmap()建第三份bitmap，缩小的
                    contentHolder.comment_title_icon.setImageBitmap(grayBitmap);//显示的thumbnail是第三分bitmap
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            contentHolder.comment_name.setText(mBean.getData().getComment().getData().get(position - 1).getCom_name());

            // Shows the date text up to its first space. Unlike the header, this path has no null
            // check, so every comment needs a non-null date.
            contentHolder.comment_time.setText(
                    mBean.getData().getComment().getData().get(position - 1).getCreated_at().getDate().split(" ")[0]
            );

            contentHolder.content_detail.setText(
                    mBean.getData().getComment().getData().get(position - 1).getText()
            );
        }

    }

    @Override
    public int getItemCount() {

        // One row per comment plus the header, so an empty comment list still gives one row. mBean
        // and its comment list must be non-null whenever this is called.
        return mBean.getData().getComment().getData().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Title;
        } else {
            return Content;
        }

    }


    //提交的作品
    class ProductionTopHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout visible_content;

        ExpandableTextView textView_briefing;

        RoundImageView prodution_image;//作品图片

        TextView prodution_type;

        TextView production_name;

        TextView production_time;//作品创建时间

        TextView review_content_number;//评论次数


        TagContainerLayout tagView_hot;

        TextView tvOpenClose;

        /**
         * Tracks whether the briefing is expanded. It starts collapsed and stays in step with the
         * text view only through onClick.
         */
        boolean isOpen = false;

        public ProductionTopHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // tvOpenClose is assigned by the bind call just above, so the listener can only be
            // attached after it.
            tvOpenClose.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Toggles the text first, then flips isOpen and the label. The first tap expands and
            // shows 收起, and the next tap collapses and shows 展开.
            textView_briefing.toggle();
            if (isOpen) {
                isOpen = false;
                tvOpenClose.setText("展开");
            } else {
                isOpen = true;
                tvOpenClose.setText("收起");
            }
        }
    }

    //提交评论
    class ProductionContentHolder extends RecyclerView.ViewHolder {

        RoundImageView comment_title_icon;//评论人的头像

        TextView comment_name;//评论人的姓名

        TextView comment_time;//评论时间

        TextView content_detail;//内容详情

        /**
         * The Glide target of this holder's current avatar load, kept so the next bind can clear
         * it. It is null until the first bind.
         */
        CustomTarget<Bitmap> avatarTarget;


        public ProductionContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Replaces the data behind the participation count, which takes effect the next time the
     * header is bound.
     */
    public void setChallengeData(SchoolMateProductBean bean) {
        bean2 = bean;
    }
    public void setWorkCaseData(WorkCaseBean bean) {
        bean3 = bean;
    }

    /**
     * Replaces the whole detail bean, which drives both the header and the row count. The caller
     * must refresh the list itself.
     */
    public void setSchoolMateProductBean(ProductionDetailBean detailBean){
        mBean = detailBean;
    }
}
