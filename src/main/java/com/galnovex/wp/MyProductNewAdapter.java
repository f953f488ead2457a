/*
 * Shows one product in a RecyclerView as a header with its name, number, address and a status
 * shown either as text or as one of three images, a footer with its story, and one row per photo.
 * Callers set the product and the photo list, and each setter triggers a full refresh.
 * getItemViewType, getItemCount and contentDetail share one layout: header at position 0, footer
 * at position 1, photos from position 2 onward. The header's two status fields are kept on the
 * adapter between binds.
 */
package com.galnovex.wp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.bean.MyProductionLastBean;

import java.util.List;

public class MyProductNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    public static final int ITEM_TYPE_THREE = 2;

    private Activity act;
    /**
     * 有2个单独结构，一个头部一个底部
     */
    private int mHeaderCount = 1;
    /**
     * Both counts stay 1; contentDetail subtracts both when turning a position into a photo index.
     */
    private int mFootCount = 1;
    MyProductionLastBean.DataBeanX.ProductBean product;
    List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList;

    /**
     * Copied from the product in headerDetail and left unchanged when the product is null, so a
     * header bound before setProduct uses 0 and shows the 未申请 text.
     */
    int use_copyright;
    int copyright_status;

    public MyProductNewAdapter(Activity context) {
        this.act = context;
    }

    /**
     * Requires a list to have been set; getItemCount calls it only after its own null check.
     */
    public int getContentItemCount() {
        return imageList.size();
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
            // Position 0 is the header, position 1 falls to the footer branch, and positions 2 or
            // more are photos; with three photos, positions 2 to 4 are content.
            if (mHeaderCount != 0 && position < mHeaderCount) {
                //头部View
                return ITEM_TYPE_HEADER;
            } else if (mHeaderCount != 0 && position > mHeaderCount){
                //内容View
                return ITEM_TYPE_SECOND;
            }else {
                //底部View
                return ITEM_TYPE_THREE;
            }
    }

    public void setProduct(MyProductionLastBean.DataBeanX.ProductBean product) {
            this.product = product;
        notifyDataSetChanged();
    }

    public void setImageList(List<MyProductionLastBean.DataBeanX.DataBean.PhotoBean> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate is given no parent; the null return below is not reached, because
        // getItemViewType yields only these three types.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(View.inflate(parent.getContext(), R.layout.item_product_header, null));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new ContentViewHolder(View.inflate(parent.getContext(), R.layout.item_product_iamge, null));
        } else if (viewType == ITEM_TYPE_THREE) {
            return new FootViewHolder(View.inflate(parent.getContext(), R.layout.item_product_foot, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder class rather than the view type, which matches because each
            // type creates exactly one holder class.
            if (holder instanceof HeaderViewHolder) {
                headerDetail((HeaderViewHolder) holder);
            } else if (holder instanceof ContentViewHolder) {
                contentDetail((ContentViewHolder) holder, position);
            } else if (holder instanceof FootViewHolder) {
                FootDetail((FootViewHolder) holder);
            }
    }

    private void headerDetail(HeaderViewHolder holder) {
            if(product!= null){
                use_copyright = product.getUse_copyright();
                copyright_status = product.getCopyright_status();
                holder.tvPName.setText(product.getP_name());
                holder.tvNumber.setText(product.getNumber());
                // Joins province, city, the 市 suffix and area with no separators between them.
                holder.tvAddress.setText(product.getProvince()+product.getCity()+"市"+product.getArea());
            }
        if (use_copyright == 0) {
            holder.tvShenqing.setText("未申请");
            holder.tvShenqing.setVisibility(View.VISIBLE);
            holder.ivShenQing.setVisibility(View.GONE);
        } else if(use_copyright== 1){
            holder.tvShenqing.setVisibility(View.GONE);
            // Status 0 uses sqfailed, 2 uses sq and 1 uses sqok; any other status keeps the
            // previous image and visibility.
            if (copyright_status == 0) {
                holder.ivShenQing.setVisibility(View.VISIBLE);
                holder.ivShenQing.setImageResource(R.drawable.sqfailed);
            } else if (copyright_status == 2) {
                holder.ivShenQing.setVisibility(View.VISIBLE);
                holder.ivShenQing.setImageResource(R.drawable.sq);
            } else if (copyright_status == 1) {
                holder.ivShenQing.setVisibility(View.VISIBLE);
                holder.ivShenQing.setImageResource(R.drawable.sqok);
            }
        }

    }

    private void contentDetail(ContentViewHolder holder, int position) {

        // Subtracting the header and footer from the position gives the photo index: position 2
        // maps to imageList index 0.
        MyProductionLastBean.DataBeanX.DataBean.PhotoBean photoBean = imageList.get(position - mHeaderCount - mFootCount);
        String url = photoBean.getUrl();
        // Glide is tied to the activity, so image loads follow its lifecycle.
        Glide.with(act).load(url).into(holder.imageView);
    }

    private void FootDetail(FootViewHolder holder) {
            if(product!= null) {
                holder.tvDream.setText(product.getStory());
            }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields 2 rows, header and footer; three photos yield 5 rows.
        if (imageList == null || imageList.size() == 0) {
            return mHeaderCount + mFootCount;
        }

        return mHeaderCount + getContentItemCount() + mFootCount;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_myproduct_image)
        ImageView imageView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @Bind fields through the matching ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_p_name)
        TextView tvPName;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_my_address)
        TextView tvAddress;
        //申请
        @Bind(R.id.tv_shenqing)
        TextView tvShenqing;
        @Bind(R.id.iv_my_shenqing)
        ImageView ivShenQing;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_my_dream)
        TextView tvDream;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
