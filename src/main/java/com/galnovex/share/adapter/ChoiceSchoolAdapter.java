/*
 * School row adapter: a tap caches the school's id and name, opens CreateClassActivity and closes
 * this screen.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnovex.share.activity.CreateClassActivity;
import com.galnovex.share.bean.GetSchoolBean;
import com.galnovex.utils.CacheUtil;

/**
 * School list. A tap caches school_id and school_name, then goes back to CreateClassActivity.
 */
public class ChoiceSchoolAdapter extends ChoiceTextAdapter<GetSchoolBean.DataBean> {

    public ChoiceSchoolAdapter(Activity act) {
        super(act);
    }

    @Override
    protected String name(GetSchoolBean.DataBean item) {
        return item.getSchool_name();
    }

    @Override
    protected void onPick(GetSchoolBean.DataBean item, View view, int position) {
        // Id is stored as an int and name as a string, under separate keys.
        CacheUtil.putInt(act, "school_id", item.getSchool_id());
        CacheUtil.putString(act, "school_name", item.getSchool_name());
        // Starts a new CreateClassActivity rather than returning a result; the choice travels only
        // through the cache.
        act.startActivity(new Intent(act, CreateClassActivity.class));
        act.finish();
    }
}
