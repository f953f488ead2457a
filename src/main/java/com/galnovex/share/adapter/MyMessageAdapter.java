package com.galnovex.share.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnovex.adapter.BaseFragmentAdapter;
import com.galnovex.share.activity.MyMessageActivity;

import java.util.List;

/**
 * Pages of MyMessageActivity; the tab labels are MyMessageActivity.tabTitle, by index.
 */
public class MyMessageAdapter extends BaseFragmentAdapter {

    public MyMessageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, MyMessageActivity.tabTitle);
    }
}
