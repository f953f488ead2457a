/*
 * Item click callback that carries neither a view nor a position.
 */
package com.galnovex.listener;

public interface On2AdapterItemClickListener {
    void onItemClick();
}
