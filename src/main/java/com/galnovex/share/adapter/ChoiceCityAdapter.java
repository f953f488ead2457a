/*
 * Province row adapter; a tap caches the province name, then opens the second level for its id and
 * closes this screen.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnovex.share.activity.ChoiceCityTwoActivity;
import com.galnovex.share.bean.CityBean;
import com.galnovex.utils.CacheUtil;

/**
 * Province list. A tap caches the name as city_one and opens the city level for that id.
 */
public class ChoiceCityAdapter extends ChoiceTextAdapter<CityBean.DataBean> {

    public ChoiceCityAdapter(Activity act) {
        super(act);
    }

    /**
     * The province name is the text for the item.
     */
    @Override
    protected String name(CityBean.DataBean item) {
        return item.getCity_name();
    }

    @Override
    protected void onPick(CityBean.DataBean item, View view, int position) {
        // Cached before navigating, so the name is already stored when the next level opens.
        CacheUtil.putString(act, "city_one", item.getCity_name());
        Intent intent = new Intent(act, ChoiceCityTwoActivity.class);
        intent.putExtra("city_id", item.getCity_id());
        act.startActivity(intent);
        // Finishing removes this screen, so back from the next level does not return here.
        act.finish();
    }
}
