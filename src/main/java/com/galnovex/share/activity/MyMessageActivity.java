/*
 * Builds a three-tab message screen. initView creates the CommentReplyFragment, MyClassFragment
 * and SystemMessageFragment pages, passes them in that order to a MyMessageAdapter over the
 * support fragment manager, attaches it to the view pager, and then links the TabLayout to the
 * pager. The layout id comes from getContentView, and initData is left empty.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.share.adapter.MyMessageAdapter;
import com.galnovex.share.fragment.CommentReplyFragment;
import com.galnovex.share.fragment.MyClassFragment;
import com.galnovex.share.fragment.SystemMessageFragment;

import java.util.ArrayList;

public class MyMessageActivity extends ActivityExe {

    TextView tvTitle;
    RelativeLayout rlReturn;
    ImageView imageView;
    TabLayout tab;
    ViewPager viewpager;


    /**
     * Three labels in the same order as the fragments added in initView.
     */
    public static final String[] tabTitle = {"评论与回复", "班级", "系统消息"};
    private CommentReplyFragment commentReplyFragment;
    private MyClassFragment myClassFragment;
    private SystemMessageFragment systemMessageFragment;

    /**
     * The page order follows the order in which fragments are added to this list.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private MyMessageAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_borrowback;
    }

    @Override
    protected void initView() {

        tvTitle.setText("我的消息");

        commentReplyFragment = CommentReplyFragment.newInstance();
        fragments.add(commentReplyFragment);

        myClassFragment = MyClassFragment.newInstance();
        fragments.add(myClassFragment);

        systemMessageFragment = SystemMessageFragment.newInstance();
        fragments.add(systemMessageFragment);

        adapter = new MyMessageAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every other page within range of any selected
        // page, so the fragments stay alive when tabs are switched.
        viewpager.setOffscreenPageLimit(fragments.size());
        //将tab和viewpager绑定
        tab.setupWithViewPager(viewpager);
        // Relies on rlReturn already being bound when initView runs.
        addListener();
    }

    @Override
    protected void initData() {

    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the explicit finish afterwards ends the
        // activity.
        super.onBackPressed();
        this.finish();
    }
}
