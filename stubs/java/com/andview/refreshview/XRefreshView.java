// Stand-in for the XRefreshView library (pull-to-refresh / load-more container): a LinearLayout
// that hosts its child content and calls its listener on load-more (there is no pull-down gesture here).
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
    private boolean pullLoadEnable = false;
    private boolean loadingMore;

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Pull refresh: there is no pull-down gesture here. */
    public void setPullRefreshEnable(boolean enable) {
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

    /** No refresh runs here to stop. */
    public void stopRefresh() {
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
