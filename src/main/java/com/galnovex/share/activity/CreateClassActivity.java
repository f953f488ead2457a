/*
 * Screen for either asking to join an existing class or applying to create a new one, chosen by
 * the cached "type" value. initView reads the cached area, school and class selections, shows the
 * matching layout and title, then wires the click handlers. Tapping area, school or class opens a
 * picker screen and closes this one. The send button posts a signed form to the share API, with
 * addClass and a JsonBean for creating or classAction and a StudentActionBean for joining. Either
 * request closes the screen only when the server answers with status "success".
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.bean.CreateClassBean;
import com.galnovex.share.bean.PostResultBean;
import com.galnovex.share.bean.StudentActionBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.ExitAppUtils;
import com.galnovex.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//创建班级
public class CreateClassActivity extends ActivityExe {

    TextView tvTitle;
    RelativeLayout rlReturn;
    LinearLayout llAddress;
    TextView tvArea;
    LinearLayout llSchool;
    TextView tvClass;
    EditText edName;
    TextView tvSend;
    TextView tv_choice_banji;

    LinearLayout ll_class;
    LinearLayout ll_choice_class;

    /**
     * Cached as a string, where 0 means join and 1 means create. Any other value, including the
     * default -1 when nothing is cached, shows the create layout, but the send button then does
     * nothing.
     */
    private int type;// 0加入班级，1创建班级
    /**
     * Join-flow selection, loaded from the cache in initView. ToSendAddClass refuses to send while
     * ClassName is null or empty, and the int fields stay 0 when no class is cached.
     */
    private String ClassName;
    private int ClassId;
    private int Teacher_Id;
    private String Teacher_Name;
    @Override
    protected int getContentView() {
        return R.layout.activity_share_createclass;
    }

    @Override
    protected void initView() {
        //删除指定Activity
        DeleteOtherActivity();
        // The "-1" default parses cleanly when the key is missing and selects the create branch
        // below.
        type = Integer.parseInt(CacheUtil.getString(act, "type", "-1"));
        if (type == 0) {//加入班级
            ll_class.setVisibility(View.GONE);
            ll_choice_class.setVisibility(View.VISIBLE);
            String city_one = CacheUtil.getString(act, "city_one", "");
            String city_two = CacheUtil.getString(act, "city_two", "");
            String city_three = CacheUtil.getString(act, "city_three", "");
            // The three city levels are joined with no separator; a missing level comes back as ""
            // and simply drops out.
            tvArea.setText(city_one + city_two + city_three);
            // In the join flow a school_name of "nullnull" is shown as blank, like an empty one;
            // the create branch checks only for "".
            if (CacheUtil.getString(act, "school_name", "").equals("") || CacheUtil.getString(act, "school_name", "").equals("nullnull")) {
                tvClass.setText("");
            } else {
                tvClass.setText(CacheUtil.getString(act, "school_name", ""));
            }
            // The name, id and teacher values are read together, so they are either all loaded or
            // all left at their defaults.
            if (!CacheUtil.getString(act, "class_name", "").equals("")) {
                tv_choice_banji.setText(CacheUtil.getString(act, "class_name", ""));
                ClassName=CacheUtil.getString(act, "class_name", "");
                ClassId=CacheUtil.getInt(act, "class_id", 0);
                Teacher_Id=CacheUtil.getInt(act, "teacher_id", 0);
                Teacher_Name=CacheUtil.getString(act, "teacher_name", "");
            }
            tvTitle.setText("申请加入班级");
        } else {
            ll_class.setVisibility(View.VISIBLE);
            ll_choice_class.setVisibility(View.GONE);
            String city_one = CacheUtil.getString(act, "city_one", "");
            String city_two = CacheUtil.getString(act, "city_two", "");
            String city_three = CacheUtil.getString(act, "city_three", "");
            tvArea.setText(city_one + city_two + city_three);
            if (CacheUtil.getString(act, "school_name", "").equals("")) {
                tvClass.setText("");
            } else {
                tvClass.setText(CacheUtil.getString(act, "school_name", ""));
            }
            tvTitle.setText("申请创建班级");
        }
        // Listeners are attached after type and the class fields are set, because the send handler
        // branches on type.
        addListener();
    }
    private void DeleteOtherActivity() {
        ExitAppUtils.getInstance().isExistActivity(ChoiceSchoolActivity.class);
    }

    @Override
    protected void initData() {

    }

    /**
     * Holds the trimmed class name; it is assigned and read only inside sendDate.
     */
    String edNameTest;
    //创建班级发送
    private void sendDate() {
        edNameTest = edName.getText().toString().trim();
        String time = "";
        // If the timestamp cannot be produced, the exception is printed and time stays "". The
        // request is still sent with that empty time in both the form and the token.
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // City and school ids default to 0 when not cached, and teacher_id is filled from the
        // current user's cached user_id.
        bean.city_id = CacheUtil.getInt(act, "city_id", 0);
        bean.school_id = CacheUtil.getInt(act, "school_id", 0);
        bean.teacher_id = CacheUtil.getString(act, "user_id", "");
        bean.class_name = edNameTest;//班级名字
        bean.school_name = CacheUtil.getString(act, "school_name", "");
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "addClass";
        // The token is the MD5 of the payload, operation name, timestamp and a fixed salt string,
        // concatenated in that order. Changing any part, or the order, changes the token sent.
        String token = UiUtils.md5(data + op + time + "SIGN_SALT");
        Call<CreateClassBean> call = MyApp.getNetShareApi().postCreateClass(time, op, data, token);
        // Retrofit runs the request in the background and calls back later, so the screen stays
        // open until onResponse or onFailure arrives.
        call.enqueue(new Callback<CreateClassBean>() {
            @Override
            public void onResponse(Call<CreateClassBean> call, Response<CreateClassBean> response) {
                // A non-2xx HTTP reply shows no toast and leaves the screen open.
                if (response.isSuccessful()) {
                    switchOfMyDynamicResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<CreateClassBean> call, Throwable t) {
                ToastUtils.showMessage(act, "网络异常,请稍后重试");
            }
        });
    }

    /**
     * Only the exact status "success" confirms and closes the screen. Any other status gets the
     * failure toast and leaves the form for another try.
     */
    private void switchOfMyDynamicResult(CreateClassBean body) {
        String status = body.getStatus();
        switch (status) {
            case "success":
                Toast.makeText(act, "申请已发送,请等候批准", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                Toast.makeText(act, "申请失败,请稍后重试", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each picker handler starts its screen and then finishes this one, so this instance does
        // not stay in the back stack. When this screen is shown again, initView reads the cached
        // selections afresh.
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, ChoiceCityNewActivity.class);
                startActivity(intent);
                finish();
            }
        });
        llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, ChoiceSchoolActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ll_choice_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(act,ChoiceClassActivity.class);
                act.startActivity(intent);
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 posts addClass through sendDate, and type 0 posts classAction through
                // ToSendAddClass.
                if (type == 1) {
                    sendDate();
                } else if (type == 0) {
                    ToSendAddClass();
                }
            }
        });
    }


    //申请加入班级
    private void ToSendAddClass() {
        // Unlike sendDate, this checks both the class and the school before building the request.
        // The timestamp is computed first, even when a check then returns early.
        final StudentActionBean stuentActionbean = new StudentActionBean();
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();

        }

        if (ClassName==null||ClassName.equals("")){
            ToastUtils.showMessage(act, "所选班级不能为空");
            return;
        }
        if (CacheUtil.getString(act, "school_name","").equals("")){
            ToastUtils.showMessage(act, "所选学校不能为空");
            return;
        }

        // The request carries a list of user ids holding only the current user; a missing user_id
        // falls back to "0", so the list holds 0.
        final ArrayList<Integer> mUser=new ArrayList<Integer>();
        mUser.add(Integer.parseInt(CacheUtil.getString(act, "user_id", "0")));
        stuentActionbean.setClass_id(ClassId);
        stuentActionbean.setClass_name(ClassName);
        stuentActionbean.setSign("beta");
        stuentActionbean.setStatus(0);
        stuentActionbean.setTeacher_id(Teacher_Id);
        stuentActionbean.setTeacher_name(Teacher_Name);
        stuentActionbean.setUser_id(mUser);
        stuentActionbean.setUser_name(CacheUtil.getString(act,"name",""));
        Gson gson = new Gson();
        String data = gson.toJson(stuentActionbean);
        String op = "classAction";
        // Signed the same way as the addClass request, with op "classAction" instead.
        String token = UiUtils.md5(data + op + time + "SIGN_SALT");
        Call<PostResultBean> call = MyApp.getNetShareApi().postClassAction(time, op, data, token);
        call.enqueue(new Callback<PostResultBean>() {
            @Override
            public void onResponse(Call<PostResultBean> call, Response<PostResultBean> response) {
                if (response.isSuccessful()){
                    // Same outcome rules as switchOfMyDynamicResult: exact "success" closes the
                    // screen, and anything else keeps it open with a failure toast.
                    if (response.body().getStatus().equals("success")){
                        ToastUtils.showMessage(act,"申请已发送,请等候批准");
                        finish();
                    } else {
                        ToastUtils.showMessage(act, "申请失败,请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                ToastUtils.showMessage(act, "网络异常,请稍后重试");
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
