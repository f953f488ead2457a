/*
 * PagerAdapter that shows one centred ImageView per photo of the work, loading each photo's url
 * through Glide and adding the view to the pager itself.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galnovex.share.bean.ProductionDetailBean;

import java.util.List;

/**
 * One page per photo of the work in WorkDetailsActivity.
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private Activity act;
    private List<ProductionDetailBean.DataBeanXX.DataBean.PhotoBean> photos;

    public MyViewPagerAdapter(Activity act, ProductionDetailBean bean) {
        this.act = act;
        // The photo list is read once, here; the bean must have its data, inner data and photo
        // set, or this throws a NullPointerException.
        this.photos = bean.getData().getData().getPhoto();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(act);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(act).load(photos.get(position).getUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }
}
