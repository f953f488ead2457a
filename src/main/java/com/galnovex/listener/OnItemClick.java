/*
 * Callback receiving only an integer position for a chosen item.
 */
package com.galnovex.listener;

public interface OnItemClick {
    void OnItemClick(int postion);
}
