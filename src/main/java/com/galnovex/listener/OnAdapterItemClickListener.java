/*
 * Item click callback receiving the clicked view and its position.
 */
package com.galnovex.listener;

import android.view.View;

public interface OnAdapterItemClickListener {
    void onItemClick(View view, int position);
}
