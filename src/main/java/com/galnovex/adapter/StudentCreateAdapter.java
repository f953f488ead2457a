package com.galnovex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnovex.activity.StudentCreateActivity;

import java.util.List;

/**
 * Pages of StudentCreateActivity; the tab labels are StudentCreateActivity.tabTitle, by index.
 */
public class StudentCreateAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public StudentCreateAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        return StudentCreateActivity.tabTitle[position];
    }
}
