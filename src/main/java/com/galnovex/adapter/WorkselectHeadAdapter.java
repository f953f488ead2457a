/*
 * Feeds a RecyclerView with a graded work's detail: one header row with the title, creation date,
 * score bar and description, then one row per multiple-choice question. Each question row shows
 * options A to D, marks for the correct and the chosen answer, and an explanation. setData pulls
 * the title, score and question list out of a WorkDetailBean, and getItemViewType splits positions
 * into header and content. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * routes to headerDetail or contentDetail, shifting content positions down by the one header row.
 * isTrueOfSelect resets and then recolors a question row's options on every bind.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.WorkDetailBean;
import com.galnovex.bean.WorkDetailOfImageBean;
import com.galnovex.view.SpringProgressView;

import java.util.ArrayList;
import java.util.List;

public class WorkselectHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity act;
    private LayoutInflater mLayoutInflater;
    /**
     * Question list backing the content rows. It starts empty so the counts work before setData,
     * which replaces it with the bean's list.
     */
    private List<WorkDetailBean.WorkInfoBean.DataBeanX.QuestionInfoBean.DataBean> mDatas = new ArrayList<>();
    // 表头底部view的数量,这里我都设置的是1
    private int mHeaderCount = 1;
    private int mBottomCount = 1;
    private boolean haveHeader = false;
    private boolean dowork = false;
    // 布局类型
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private Dialog dialog;
    private final int IMAGE_OF_VIDEO = 111;
    private WorkDetailOfImageBean.ThumbedUserInfoBean thumbed_user_info;
    private WorkDetailBean.WorkTitleBean work_title;
    private String type;
    /**
     * Score text from the answer info; it is shown as-is in tvZpoint and parsed as a float for the
     * progress bar.
     */
    private String fraction;
    private WorkDetailOfImageBean.WorkInfoBean work_info;
    private WorkDetailBean body;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
           int  DoSth = msg.what;

        }
    };

    public WorkselectHeadAdapter(Activity context){
        this.act = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Reads work_title, fraction and the question list through a chain of getters, so a null at
     * any level of the bean throws NullPointerException. It does not notify the RecyclerView
     * itself, so the list only refreshes after a separate notify call.
     */
    public void setData(WorkDetailBean body) {
        this.body = body;
        work_title = body.getWork_title();
        fraction = body.getWork_info().getData().getAnser_info().getFraction();
        mDatas = body.getWork_info().getData().getQuestion_info().getData();

    }


    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * With mHeaderCount at 1, this is true only for position 0.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && (position < mHeaderCount);
    }

    /**
     * True for any position at or beyond header plus content; with one header and 3 questions that
     * is position 4 and up.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }


    @Override
    public int getItemViewType(int position) {
        // Example with 3 questions: position 0 is the header, positions 1 to 3 are content, and
        // anything at 4 or above would be the bottom type.
        int dataItemCount = getContentItemCount();

        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the header and content types get a layout here; any other view type returns null.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_header_workselect, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_workselect, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            headerDetail(viewHolder);

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            // Adapter positions count the header row, so position 1 maps to mDatas index 0.
            contentDetail(viewHolder, position - 1);

        } else if (holder instanceof BottomViewHolder) {

        }
    }

    /**
     * Fills the header only when questions exist, so before setData it stays as inflated.
     * Float.valueOf throws NumberFormatException if fraction isn't numeric. The bar's maximum is
     * 10, so a fraction of 7.5 fills three quarters of it.
     */
    private void headerDetail(HeaderViewHolder viewHolder) {
        if (!mDatas.isEmpty()) {
            viewHolder.tvTitle.setText(work_title.getTitle());
            viewHolder.tvDate.setText(UiUtils.stampToDate(work_title.getCreate_time()));
            viewHolder.spvPoints.setMaxCount(10f);
            viewHolder.spvPoints.setCurrentCount(Float.valueOf(fraction));
            viewHolder.spvPoints.setSECTION_COLORS("#fe9e74", "#ff4747", "#ff4747");
            viewHolder.tvZpoint.setText(fraction);
            viewHolder.tvDescribes.setText(work_title.getDescribes());

        }
    }

    /**
     * position is already the list index. In the title, position + 1 is added as numbers before
     * the string concatenation, so index 0 is shown as "1." followed by the question text.
     */
    private void contentDetail(ContentViewHolder viewHolder, final int position) {

        if (!mDatas.isEmpty()) {
            WorkDetailBean.WorkInfoBean.DataBeanX.QuestionInfoBean.DataBean bean = mDatas.get(position);
            viewHolder.tvSelectTitle.setText(position + 1 + "." + bean.getContent());

            viewHolder.tvA.setText("A:" + bean.getA());
            viewHolder.tvB.setText("B:" + bean.getB());
            viewHolder.tvC.setText("C:" + bean.getC());
            viewHolder.tvD.setText("D:" + bean.getD());
            // Marks are recomputed on every bind because recycled holders keep the colors and
            // icons of the question they last showed.
            isTrueOfSelect(bean
                    .getTrue_answer(), bean.getAnser_id(), viewHolder);
            viewHolder.tvResult.setText(bean.getExplains());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header plus one row per question; mBottomCount does not enter this total.
        return mHeaderCount + getContentItemCount() ;
    }

    // 表头ViewHolder
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        SpringProgressView spvPoints;
        TextView tvZpoint;
        TextView tvDescribes;

        /**
         * ButterKnife.bind fills the package-private view fields from itemView, so they are null
         * until the constructor returns.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 内容ViewHolder
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvSelectTitle;
        ImageView ivA;
        TextView tvA;
        ImageView ivB;
        ImageView ivC;
        ImageView ivD;
        TextView tvB;
        TextView tvC;
        TextView tvD;
        TextView tvResult;

        /**
         * Binds the ten option, title and result views the same way as the header holder.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    // 表尾ViewHolder
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /* 0. 判断提交的答案是不是正确
            1. 拿提交的答案的字母首先定位答案
            2. 先给定位颜色定位图片定位给正确的答案设置颜色 ,正确答案设置颜色即可*/
    private void isTrueOfSelect(String true_answer , String anserId, ContentViewHolder holder) {

        // Starts from a neutral state, with all marks hidden and all option texts gray, so nothing
        // from a previously bound question survives.
        holder.ivA.setVisibility(View.INVISIBLE);
        holder.ivB.setVisibility(View.INVISIBLE);
        holder.ivC.setVisibility(View.INVISIBLE);
        holder.ivD.setVisibility(View.INVISIBLE);

        holder.tvA.setTextColor(act.getResources().getColor(R.color.gray));
        holder.tvB.setTextColor(act.getResources().getColor(R.color.gray));
        holder.tvC.setTextColor(act.getResources().getColor(R.color.gray));
        holder.tvD.setTextColor(act.getResources().getColor(R.color.gray));


        // Maps the letter to an index. Anything other than exactly "A" to "D", such as "a" or
        // "AB", leaves -1, and then no option is marked correct.
        int a = -1;
        switch (true_answer) {
            case "A":
                a = 0;
                break;
            case "B":
                a = 1;
                break;
            case "C":
                a = 2;
                break;
            case "D":
                a = 3;
                break;
        }
        switch (a) {
            case 0:
                holder.ivA.setVisibility(View.VISIBLE);
                holder.ivA.setImageResource(R.mipmap.mtrue);
                holder.tvA.setTextColor(act.getResources().getColor(R.color.green));
                break;
            case 1:
                holder.ivB.setVisibility(View.VISIBLE);
                holder.ivB.setImageResource(R.mipmap.mtrue);
                holder.tvB.setTextColor(act.getResources().getColor(R.color.green));

                break;
            case 2:
                holder.ivC.setVisibility(View.VISIBLE);
                holder.ivC.setImageResource(R.mipmap.mtrue);
                holder.tvC.setTextColor(act.getResources().getColor(R.color.green));

                break;
            case 3:
                holder.ivD.setVisibility(View.VISIBLE);
                holder.ivD.setImageResource(R.mipmap.mtrue);
                holder.tvD.setTextColor(act.getResources().getColor(R.color.green));

                break;

        }
        // A wrong choice gets a red cross alongside the green tick. For example, true answer "B"
        // and answer "D" leave B green with mtrue, D red with mfalse, and A and C gray and hidden.
        // A matching answer skips this block and leaves only the green mark.
        if (! (anserId.equals(true_answer))) {

            // Uses the same letter mapping; an unrecognized answer leaves -1, so only the correct
            // option is marked.
            int b = -1;
            switch (anserId) {
                case "A":
                    b = 0;
                    break;
                case "B":
                    b = 1;
                    break;
                case "C":
                    b = 2;
                    break;
                case "D":
                    b = 3;
                    break;
            }

            switch (b) {
                case 0:
                    holder.ivA.setVisibility(View.VISIBLE);
                    holder.ivA.setImageResource(R.mipmap.mfalse);
                    holder.tvA.setTextColor(act.getResources().getColor(R.color.red));

                    break;
                case 1:
                    holder.ivB.setVisibility(View.VISIBLE);
                    holder.ivB.setImageResource(R.mipmap.mfalse);
                    holder.tvB.setTextColor(act.getResources().getColor(R.color.red));

                    break;
                case 2:
                    holder.ivC.setVisibility(View.VISIBLE);
                    holder.ivC.setImageResource(R.mipmap.mfalse);
                    holder.tvC.setTextColor(act.getResources().getColor(R.color.red));

                    break;
                case 3:
                    holder.ivD.setVisibility(View.VISIBLE);
                    holder.ivD.setImageResource(R.mipmap.mfalse);
                    holder.tvD.setTextColor(act.getResources().getColor(R.color.red));

                    break;
            }


        }
    }



}
