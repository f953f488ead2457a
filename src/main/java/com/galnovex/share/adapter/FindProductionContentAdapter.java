/*
 * Feeds a RecyclerView for one production's detail screen: position 0 is a header row built from
 * the production record, and every later position is a comment row. All rows read from the single
 * ProductionDetailBean held in mBean, so getItemCount, getItemViewType and onBindViewHolder must
 * agree on an offset of one between adapter position and comment index. The header's like button
 * sends a like request through MyApp.getNetApi(). On success it raises the shown count and calls
 * the MyClickListener passed to the constructor. Avatars in both row kinds load through Glide as
 * bitmaps and are resized to 100 by 100 pixels before display.
 */
package com.galnovex.share.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.share.activity.FindWorkDetailsActivity;
import com.galnovex.share.bean.PostResultBean;
import com.galnovex.share.bean.ProductionDetailBean;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.share.bean.WorkCaseBean;
import com.galnovex.share.view.TagContainerLayout;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.ToastUtils;
import com.galnovex.view.RoundImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindProductionContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SchoolMateProductBean challengeBean;
    private WorkCaseBean workCaseBean;

    private FindWorkDetailsActivity mcontext;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; only these
     * two values get a holder.
     */
    private int Title = 0;
    private int Content = 1;

    /**
     * Source of all rows, replaced by setSchoolMateProductBean. Its data, production and comment
     * list must be non-null, since binding and getItemCount dereference them directly.
     */
    ProductionDetailBean mBean;

    /**
     * Called after a like request is accepted, with the clicked like button as its argument.
     */
    private MyClickListener mListener;

    public interface MyClickListener {
        void clickListener(View v);

    }

    public FindProductionContentAdapter(FindWorkDetailsActivity context, ProductionDetailBean mBean, FindProductionContentAdapter.MyClickListener mListener) {

        this.mcontext = context;
        this.mBean = mBean;
        this.mListener = mListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both row layouts are inflated with a null root, so the layout_width and layout_height of
        // the row XML's root are not applied as layout params.
        if (viewType == Title) {
            View view = View.inflate(parent.getContext(), R.layout.find_production_details_contenttile, null);
            return new ProductionTopHolder(view);
        } else if (viewType == Content) {
            View view = View.inflate(parent.getContext(), R.layout.production_details_content, null);
            return new ProductionContentHolder(view);
        }


        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProductionTopHolder) {
            final ProductionTopHolder topHolder = (ProductionTopHolder) holder;
            Glide.with(mcontext).asBitmap().load(mBean.getData().getProduction().getAvatar()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // The bitmap is first halved on both sides, then scaled to exactly 100 by 100.
                    // A 400 by 300 image becomes 200 by 150, then 100 by 100.
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);
                    // 注意，原bitmap必须是个准正方形，不然宽高比是错的
                    Bitmap resizeBmp = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                    Bitmap b = Bitmap.createScaledBitmap(resizeBmp, 100, 100, true); //最后的大小是100*100
                    topHolder.prodution_image.setImageBitmap(b);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            // prodution_type is filled with the production's user name.
            topHolder.prodution_type.setText(mBean.getData().getProduction().getUser_name());
            topHolder.production_name.setText(mBean.getData().getProduction().getProduction_name());
            // Only the text before the first space is shown, so "A B" displays "A". If the date is
            // null, the view keeps its previous text.
            if (mBean.getData().getProduction().getCreated_at().getDate() != null) {
                topHolder.production_time.setText(mBean.getData().getProduction().getCreated_at().getDate().split(" ")[0]);
            }

            if (mBean.getData().getProduction().getP_intro() != null) {
                topHolder.textView_briefing.setText(mBean.getData().getProduction().getP_intro());
            }

            // Shows the number of comments held in mBean; three comments give 评论(3).
            topHolder.review_content_number.setText("评论(" + mBean.getData().getComment().getData().size() + ")");
            ArrayList<String> s = new ArrayList<>();
            // Each realia entry becomes one tag made of its name, the letter x and its num, so
            // name "pen" with num 2 gives "penx2". An empty list passes an empty list to setTags.
            if (mBean.getData().getRealia().size() > 0) {
                for (int i = 0; i < mBean.getData().getRealia().size(); i++) {
                    s.add(mBean.getData().getRealia().get(i).getName() + "x" + mBean.getData().getRealia().get(i).getNum());
                }
            }
            topHolder.tagView_hot.setVisibility(View.VISIBLE);
            topHolder.tagView_hot.setTags(s);
            topHolder.dq.setText(mBean.getData().getProduction().getDq_f() + "  " + mBean.getData().getProduction().getDq_s());
            topHolder.xx.setText(mBean.getData().getProduction().getXx());

            // zdls is written only when it is non-empty, and getZdls must not return null because
            // isEmpty is called on its result.
            if (!mBean.getData().getProduction().getZdls().isEmpty()) {
                topHolder.zdls.setText("指导老师: " + mBean.getData().getProduction().getZdls());

            }

            topHolder.like_num.setText(String.valueOf(mBean.getData().getProduction().getLike_num()));

            topHolder.dzBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    String os = "1";
                    String index = "addLikeNum";
                    // user_id is read from CacheUtil under the key user_id and defaults to an
                    // empty string when nothing is stored.
                    String user_id = CacheUtil.getString(mcontext, "user_id", "");
                    String pid = mBean.getData().getProduction().getPid();
                    // request signature: md5 over the parameters plus a salt
                    String token = UiUtils.md5(os + index + user_id + pid + "YOUR_SIGN_SALT");

                    // enqueue runs the call asynchronously, and Retrofit on Android delivers the
                    // callbacks on the main thread, so they can update views.
                    Call<PostResultBean> call = MyApp.getNetApi().addLikeNum(os, index, user_id, pid, token);
                    call.enqueue(new Callback<PostResultBean>() {
                        @Override
                        public void onResponse(Call<PostResultBean> call, Response<PostResultBean> response) {
                            if (response.isSuccessful()) {
                                // Status "0" means the like was accepted: the shown count is read
                                // back from like_num's text and incremented, so "7" becomes "8",
                                // and mBean's like_num is left unchanged. Any other status shows a
                                // toast about the daily limit. HTTP errors and network failures
                                // change nothing.
                                if (response.body().getStatus().equals("0")) {
                                    int dz_num = Integer.parseInt(topHolder.like_num.getText().toString());
                                    topHolder.like_num.setText(String.valueOf(dz_num + 1));
                                    mListener.clickListener(v);
                                } else {
                                    ToastUtils.showMessage(mcontext, "一个作品每天只能点赞10次");
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<PostResultBean> call, Throwable t) {

                        }
                    });
                }
            });

        } else if (holder instanceof ProductionContentHolder) {
            final ProductionContentHolder contentHolder = (ProductionContentHolder) holder;
            // Clears the Glide request from this holder's previous binding before starting a new
            // one, so a slow load for an earlier comment cannot land in the recycled row. clear
            // does nothing while avatarTarget is still null.
            Glide.with(mcontext).clear(contentHolder.avatarTarget);
            // Comment rows sit one below their list index because position 0 is the header, so
            // adapter position 3 shows comment 2.
            contentHolder.avatarTarget = Glide.with(mcontext).asBitmap().load(mBean.getData().getComment().getData().get(position - 1).getAvatar()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);
                    // 注意，原bitmap必须是个准正方形，不然宽高比是错的
                    Bitmap resizeBmp = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                    Bitmap b = Bitmap.createScaledBitmap(resizeBmp, 100, 100, true); //最后的大小是100*100
                    contentHolder.comment_title_icon.setImageBitmap(b);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            contentHolder.comment_name.setText(mBean.getData().getComment().getData().get(position - 1).getCom_name());
            // Keeps the text before the first space of the comment's date, which must be non-null
            // here.
            contentHolder.comment_time.setText(mBean.getData().getComment().getData().get(position - 1).getCreated_at().getDate().split(" ")[0]);
            contentHolder.content_detail.setText(mBean.getData().getComment().getData().get(position - 1).getText());


        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per comment, so an empty comment list still yields one row.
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


    class ProductionTopHolder extends RecyclerView.ViewHolder {
        TextView textView_briefing;
        RoundImageView prodution_image;
        TextView prodution_type;
        TextView production_name;
        TextView production_time;
        TextView review_content_number;
        TagContainerLayout tagView_hot;
        LinearLayout visible_content;
        ImageView dzBtn;
        TextView dq;
        TextView xx;
        TextView zdls;
        TextView like_num;

        public ProductionTopHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    class ProductionContentHolder extends RecyclerView.ViewHolder {

        RoundImageView comment_title_icon;
        /**
         * Handle of this row's pending avatar load, kept so the next onBindViewHolder can cancel
         * it.
         */
        CustomTarget<Bitmap> avatarTarget;
        TextView comment_name;
        TextView comment_time;
        TextView content_detail;

        public ProductionContentHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }


    public void setChallengeData(SchoolMateProductBean schoolMateProductBean) {
        this.challengeBean = schoolMateProductBean;
    }

    public void setWorkCaseData(WorkCaseBean workCaseBean) {
        this.workCaseBean = workCaseBean;

    }

    /**
     * Replaces the data source without notifying the RecyclerView, so the caller has to trigger a
     * refresh for the new bean to show.
     */
    public void setSchoolMateProductBean(ProductionDetailBean mBean) {

        this.mBean = mBean;

    }
}
