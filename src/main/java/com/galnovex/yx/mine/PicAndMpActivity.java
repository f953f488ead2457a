/*
 * Full-screen viewer that pages through the URL list passed in "imgList", starting at "position".
 * Every page view is inflated up front in onCreate. Entries containing ".mp4" become a video
 * player with a thumbnail, and all others become an image loaded with a cross-fade while a loading
 * indicator shows. A PagerAdapter serves these prebuilt views, and a page-change listener keeps
 * the "n/total" title in step, while finishing the activity releases all video players.
 */
package com.galnovex.yx.mine;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.githang.statusbar.StatusBarCompat;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galnovex.R;

import java.util.ArrayList;
import java.util.List;

//查看大图、视频activity
public class PicAndMpActivity extends Activity  {
    private   ImageView         loading_img;
    private   ViewPager         viewPager   ;                //显示图片的pager
    /**
     * Page total, set from the list size and used by both the adapter and the title.
     */
    private int count=0;
    /**
     * Built once in onCreate; index i holds the page for URL i, which the adapter relies on.
     */
    private List<View> viewList = new ArrayList<View>();    //ViewPager的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_pic_and_mp);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.WHITE,true);
        ArrayList<String> imgList =  getIntent().getStringArrayListExtra("imgList");
        // Defaults to 0 when the launching Intent carries no position.
        int position = getIntent().getIntExtra("position",0);

        count = imgList.size();
        for (int i = 0 ; i < imgList.size() ; i ++) {
            View view = View.inflate(PicAndMpActivity.this, R.layout.yx_friend_item_pager, null);
            loading_img = (ImageView)view.findViewById(R.id.loading_img);
            // Any URL containing ".mp4" anywhere, including inside a query, is treated as video.
            if ((imgList.get(i)).indexOf(".mp4")!=-1) {
                //视频播放
                String vedioURL = imgList.get(i);
                // Strips the query before handing the URL to the player, e.g. "clip.mp4?t=5"
                // becomes "clip.mp4"; the thumbnail below still loads the full URL.
                int queryIndex = vedioURL.indexOf("?");
                if (queryIndex != -1) {
                    vedioURL = vedioURL.substring(0, queryIndex);
                }
                StandardGSYVideoPlayer detail_player = (StandardGSYVideoPlayer) view.findViewById(R.id.detail_player);
                detail_player.setUp(vedioURL, true);
                ImageView iv = new ImageView(PicAndMpActivity.this);
                Glide.with(PicAndMpActivity.this).load(imgList.get(i)).into(iv);
                detail_player.setThumbImageView(iv);
                detail_player.setVisibility(View.VISIBLE);
            } else {
                loading_img.setVisibility(View.VISIBLE);
                // Copied to a local so the listener hides this page's indicator; the field is
                // overwritten on the next loop pass.
                final ImageView pageLoadingImg = loading_img;
                //图片展示
                ScaleImageView imageView = (ScaleImageView) view.findViewById(R.id.pager_img);
                Glide.with(PicAndMpActivity.this)
                        .load(imgList.get(i))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves failure handling to Glide; the loading
                                // indicator stays visible.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource ) {
                                // Returning false afterwards still lets Glide set the drawable
                                // into the view.
                                pageLoadingImg.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(imageView) ;

                imageView.setVisibility(View.VISIBLE);
            }
            // Adding at index i keeps list order equal to URL order.
            viewList.add(i , view) ;
        }

        final TextView tv_title_bar = (TextView) findViewById(R.id.tv_title_bar);
        // Pages are zero-based, so the first of three shows "1/3".
        tv_title_bar.setText((position + 1) + "/" + count);
        tv_title_bar.setTextColor(Color.parseColor("#303030"));

        RelativeLayout re_return = (RelativeLayout)findViewById(R.id.re_return);
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PicAndMpActivity.this.finish();
            }
        });

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyAdapter());
        //设置内容改变的监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Same format as the initial title, updated on every page change.
                tv_title_bar.setText((position + 1) + "/" + count);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Set after the adapter is attached so the requested page exists.
        viewPager.setCurrentItem(position);
    }

    private class MyAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the view itself, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Views are prebuilt and reused, so destroyItem must detach one before it can be added
            // to a container again.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in viewList for later reuse.
            container.removeView(viewList.get(position));
        }
    }

    @Override
    public void finish() {
        // Stops and releases any video player before the activity closes.
        StandardGSYVideoPlayer.releaseAllVideos();
        super.finish();
    }
}
