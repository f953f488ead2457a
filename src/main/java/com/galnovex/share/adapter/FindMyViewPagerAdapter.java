package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dawn.videoplayerlibrary.JZVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of FindWorkDetailsActivity's banner: the work's video (an .mp4 address, put first by the
 * host) in a player, every other address as a picture. jzVideoPlayerStandard is the video page's
 * player, null while no video page was made.
 */
public class FindMyViewPagerAdapter extends PagerAdapter {

    private Activity act;
    private List<String> urls = new ArrayList<>();
    public JZVideoPlayerStandard jzVideoPlayerStandard;

    public FindMyViewPagerAdapter(Activity act) {
        this.act = act;
    }

    public void update(List<String> urls) {
        this.urls = urls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = urls.get(position);
        View page;
        if (url.endsWith(".mp4")) {
            jzVideoPlayerStandard = new JZVideoPlayerStandard(act);
            // screen 0: the normal (not full-screen) player
            jzVideoPlayerStandard.setUp(url, 0, "");
            page = jzVideoPlayerStandard;
        } else {
            ImageView imageView = new ImageView(act);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(act).load(url).into(imageView);
            page = imageView;
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
