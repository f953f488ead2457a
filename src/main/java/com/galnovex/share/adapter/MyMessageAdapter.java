package com.galnovex.share.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnovex.share.activity.MyMessageActivity;

import java.util.List;

/**
 * Pages of MyMessageActivity; the tab labels are MyMessageActivity.tabTitle, by index.
 */
public class MyMessageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MyMessageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return MyMessageActivity.tabTitle[position];
    }
}
