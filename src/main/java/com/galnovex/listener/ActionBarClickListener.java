/*
 * Callback with separate methods for left and right clicks.
 */
package com.galnovex.listener;

public interface ActionBarClickListener {
    void onLeftClick();

    void onRightClick();
}
