// Stand-in for the XRefreshView library (pull-to-refresh / load-more container): a LinearLayout
// that hosts its child content and calls its listener on refresh and load-more.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean refreshing;
    private boolean loadingMore;

    public XRefreshView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** Header movement while pull refresh is off: there is no header drawn here. */
    public void setMoveHeadWhenDisablePullRefresh(boolean moveHead) {
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** The pull-down gesture: starts a refresh when pull refresh is enabled. */
    public void startRefresh() {
        if (!pullRefreshEnable || refreshing || listener == null) {
            return;
        }
        refreshing = true;
        listener.onRefresh();
        listener.onRefresh(true);
    }

    public void stopRefresh() {
        refreshing = false;
    }

    /** Loads more (as when the list reaches its end) when load more is enabled. */
    public void invokeLoadMore() {
        if (!pullLoadEnable || loadingMore || listener == null) {
            return;
        }
        loadingMore = true;
        listener.onLoadMore(false);
    }

    public void stopLoadMore() {
        loadingMore = false;
    }
}
