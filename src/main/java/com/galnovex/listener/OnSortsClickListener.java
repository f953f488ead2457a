/*
 * Callback receiving a position together with a type string.
 */
package com.galnovex.listener;

public interface OnSortsClickListener {
    void sorts(int postion, String type);
}
