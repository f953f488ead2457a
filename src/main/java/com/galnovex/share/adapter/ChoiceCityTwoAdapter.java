/*
 * City row adapter: a tap caches the city name and passes the tap on to an optional listener,
 * which decides where to go.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.View;

import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.share.bean.CityBean;
import com.galnovex.utils.CacheUtil;

/**
 * City list. A tap caches the name as city_two; ChoiceCityTwoActivity's listener moves on.
 */
public class ChoiceCityTwoAdapter extends ChoiceTextAdapter<CityBean.DataBean> {

    /**
     * Null by default; then a tap only caches the name.
     */
    private OnAdapterItemClickListener mOnItemClickListener = null;

    /**
     * Only the tap's view and position reach the listener, not the item, so it must look the item
     * up by position.
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public ChoiceCityTwoAdapter(Activity act) {
        super(act);
    }

    @Override
    protected String name(CityBean.DataBean item) {
        return item.getCity_name();
    }

    @Override
    protected void onPick(CityBean.DataBean item, View view, int position) {
        // Stored before the listener runs, so the name is already cached when it acts.
        CacheUtil.putString(act, "city_two", item.getCity_name());
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, position);
        }
    }
}
