package com.galnovex.share.fragment;

/**
 * "班级" tab of MyMessageActivity: the user's class messages (getMessageList, type 2).
 */
public class MyClassFragment extends CommentReplyFragment {

    public static MyClassFragment newInstance() {
        return new MyClassFragment();
    }

    @Override
    protected int messageType() {
        return 2;
    }
}
