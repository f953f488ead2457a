/*
 * Single no-argument callback, FragmentRefresh, for implementers to handle.
 */
package com.galnovex.listener;

public interface IRefreshData {
    void FragmentRefresh();
}
