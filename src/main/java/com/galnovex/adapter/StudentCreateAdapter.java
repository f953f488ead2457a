package com.galnovex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnovex.activity.StudentCreateActivity;

import java.util.List;

/**
 * Pages of StudentCreateActivity; the tab labels are StudentCreateActivity.tabTitle, by index.
 */
public class StudentCreateAdapter extends BaseFragmentAdapter {

    public StudentCreateAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, StudentCreateActivity.tabTitle);
    }
}
