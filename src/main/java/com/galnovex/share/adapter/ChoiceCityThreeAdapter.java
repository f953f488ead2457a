package com.galnovex.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnovex.share.activity.CreateClassActivity;
import com.galnovex.share.bean.CityBean;
import com.galnovex.utils.CacheUtil;

/**
 * District list. A tap caches the name as city_three and its id as city_id (the id the school
 * list is asked for), then goes back to CreateClassActivity.
 */
public class ChoiceCityThreeAdapter extends ChoiceTextAdapter<CityBean.DataBean> {

    public ChoiceCityThreeAdapter(Activity act) {
        super(act);
    }

    @Override
    protected String name(CityBean.DataBean item) {
        return item.getCity_name();
    }

    @Override
    protected void onPick(CityBean.DataBean item, View view, int position) {
        CacheUtil.putString(act, "city_three", item.getCity_name());
        CacheUtil.putInt(act, "city_id", item.getCity_id());
        act.startActivity(new Intent(act, CreateClassActivity.class));
        act.finish();
    }
}
