package com.galnovex.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnovex.share.activity.CreateClassActivity;
import com.galnovex.share.bean.GetClassListBean;
import com.galnovex.utils.CacheUtil;

/**
 * Class list of the chosen school. A tap caches the class and its teacher (class_id, class_name,
 * teacher_id, teacher_name), then goes back to CreateClassActivity.
 */
public class ChoiceClassAdapter extends ChoiceTextAdapter<GetClassListBean.DataBean> {

    public ChoiceClassAdapter(Activity act) {
        super(act);
    }

    @Override
    protected String name(GetClassListBean.DataBean item) {
        return item.getClass_name();
    }

    @Override
    protected void onPick(GetClassListBean.DataBean item, View view, int position) {
        CacheUtil.putInt(act, "class_id", item.getClass_id());
        CacheUtil.putString(act, "class_name", item.getClass_name());
        CacheUtil.putInt(act, "teacher_id", item.getTeacher_id());
        CacheUtil.putString(act, "teacher_name", item.getTeacher_name());
        act.startActivity(new Intent(act, CreateClassActivity.class));
        act.finish();
    }
}
