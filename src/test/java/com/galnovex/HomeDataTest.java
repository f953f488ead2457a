package com.galnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.andview.refreshview.XRefreshView;
import com.galnovex.activity.HomeActivity;
import com.galnovex.fragment.FindFragment;
import com.galnovex.fragment.MineNewFragment;
import com.galnovex.fragment.NewCKFragment;
import com.galnovex.fragment.NewCourseNewFragment;
import com.galnovex.fragment.YxFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tabs filled from the stand-in server's data, through the app's own calls. */
@RunWith(RobolectricTestRunner.class)
public class HomeDataTest {

    static View page(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view the list shows for one position, bound by its own adapter. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void tabsShowTheServersDataAndNewsPagesOnLoadMore() {
        StartTest.privacyAccepted();
        HomeActivity home = StartTest.launch();

        View find = page(home, FindFragment.class);
        RecyclerView news = find.findViewById(R.id.rv_first);
        TestSupport.idleUntil(() -> news.getAdapter().getItemCount() == 11);
        assertTrue(TestSupport.texts(row(news, 1)).contains("新学期素质教育新变化"));
        Banner banner = find(find, Banner.class);
        ViewPager bannerPages = find(banner, ViewPager.class);
        TestSupport.idleUntil(() -> bannerPages.getAdapter() != null && bannerPages.getAdapter().getCount() == 6);

        // load-more asks the server for page 2 and appends it
        ((XRefreshView) find.findViewById(R.id.xv_refresh)).invokeLoadMore();
        TestSupport.idleUntil(() -> news.getAdapter().getItemCount() == 21);

        View course = page(home, NewCKFragment.class);
        RecyclerView series = course.findViewById(R.id.rv_first_newck);
        TestSupport.idleUntil(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.texts(row(series, 0)).contains("少儿科学启蒙"));

        View tours = page(home, YxFragment.class);
        TestSupport.idleUntil(() -> TestSupport.texts(tours).contains("自然研学"));
        RecyclerView tourList = tours.findViewById(R.id.yx_main);
        TestSupport.idleUntil(() -> tourList.getAdapter().getItemCount() > 1);

        assertTrue(TestSupport.texts(page(home, MineNewFragment.class)).contains("登录/注册"));
        assertTrue(TestSupport.texts(page(home, NewCourseNewFragment.class)).contains("本季作品"));
        assertEquals(0, ((ViewPager) home.findViewById(R.id.vp_main)).getCurrentItem());
    }
}
