// Stand-in for the Banner 1.4.x library (image carousel): page click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
