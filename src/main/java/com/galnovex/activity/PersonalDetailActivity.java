/*
 * Shows the signed-in user's profile, loaded from the server by initData, together with a grade
 * label taken from the cache. Each row opens an edit screen for a result. onActivityResult acts on
 * the result code those screens return: it reloads the profile, updates the grade label or closes
 * this screen. In each of these cases it first sets result 123, so the caller knows something
 * changed.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.PersonDetailBean;
import com.galnovex.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's details from per_message, each row opening its edit screen. Any change (or logout
 * from the settings) returns 123, on which MineNewFragment reloads its header.
 */
public class PersonalDetailActivity extends ActivityExe {
    /**
     * Serves both as the request code for the settings screen and as the result this screen sends
     * back; SettingActivity answers with the same value on logout.
     */
    private static final int REQUEST_SETTING = 123;
    /** Labels of the study_section values ChoiceAgeActivity stores (0, 4 … 11). */
    private static final String[] SECTIONS = {"学前", "", "", "", "小学低年级", "小学高年级",
            "初一", "初二", "初三", "高一", "高二", "高三"};
    ImageView ivIcon;
    TextView tvName, tvSex, tvAge, tvSchool, tvPhone;

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("个人资料");
        ivIcon = (ImageView) findViewById(R.id.iv_icon_personal);
        tvName = (TextView) findViewById(R.id.tv_name_personal);
        tvSex = (TextView) findViewById(R.id.tv_sex_personal);
        tvAge = (TextView) findViewById(R.id.tv_age_personal);
        tvSchool = (TextView) findViewById(R.id.tv_school_personal);
        tvPhone = (TextView) findViewById(R.id.tv_phone_personal);
        // The cached study_section is used directly as an index. For example, 6 shows 初一, 0 (also
        // the default) shows 学前, and 1 to 3 show empty text. A value outside 0 to 11 throws.
        tvAge.setText(SECTIONS[CacheUtil.getInt(act, "study_section", 0)]);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves all seven views, told apart by view id; request codes 2 to 5
                // equal the result codes handled below.
                switch (v.getId()) {
                    case R.id.rl_return:
                        finish();
                        break;
                    case R.id.rl_name_personal:
                        startActivityForResult(new Intent(act, ChangeNameActivity.class), 2);
                        break;
                    case R.id.rl_sex_personal:
                        Intent sex = new Intent(act, SexListActivity.class);
                        // The current label is passed as the selected sex: 男, 女, or the layout's
                        // text if the profile has not loaded yet.
                        sex.putExtra("sex", tvSex.getText().toString());
                        startActivityForResult(sex, 3);
                        break;
                    case R.id.rl_age_personal:
                        Intent age = new Intent(act, ChoiceAgeActivity.class);
                        age.putExtra("where", "PersonalDetailActivity");
                        startActivityForResult(age, 5);
                        break;
                    case R.id.rl_school_personal:
                        startActivityForResult(new Intent(act, CompleteClass2Activity.class), 4);
                        break;
                    case R.id.rl_password_personal:
                        // Started without a request code, so nothing here reacts to a password
                        // change.
                        startActivity(new Intent(act, ChangePasswordActivity.class));
                        break;
                    case R.id.rl_setting_personal:
                        startActivityForResult(new Intent(act, SettingActivity.class), REQUEST_SETTING);
                        break;
                }
            }
        };
        int[] ids = {R.id.rl_return, R.id.rl_name_personal, R.id.rl_sex_personal, R.id.rl_age_personal,
                R.id.rl_school_personal, R.id.rl_password_personal, R.id.rl_setting_personal};
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    protected void initData() {
        String os = "1";
        String index = "per_message";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String type = CacheUtil.getString(act, "type", "0");
        // Signed as os, index, user_id and type in this order plus a salt; here user_id falls back
        // to an empty string.
        String token = UiUtils.md5(os + index + user_id + type + "YOUR_SIGN_SALT");
        Call<PersonDetailBean> call = MyApp.getNetApi().getPersonDetail(os, index, user_id, type, token);
        call.enqueue(new Callback<PersonDetailBean>() {
            @Override
            public void onResponse(Call<PersonDetailBean> call, Response<PersonDetailBean> response) {
                if (response.isSuccessful() && "0".equals(String.valueOf(response.body().getStatus()))) {
                    PersonDetailBean.DataBean data = response.body().getData();
                    tvName.setText(data.getName());
                    // Sex is stored as "1" for 男 and "0" for 女 (SexListAdapter).
                    tvSex.setText("1".equals(data.getSex()) ? "男" : "女");
                    tvSchool.setText(data.getSchool_name());
                    tvPhone.setText(data.getPhone());
                    Glide.with(act).load(data.getIcon()).into(ivIcon);
                }
            }

            @Override
            public void onFailure(Call<PersonDetailBean> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code, so any screen returning one of these
        // codes triggers that branch.
        switch (resultCode) {
            case 2://姓名
            case 3://性别
            case 4://学校班级 (CompleteClass2Activity)
            case 10://学校班级 (ChoiceCityActivity)
                // setResult is repeated in each branch so that 123 is already set whenever this
                // screen later finishes, whether by back or by the logout branch.
                setResult(REQUEST_SETTING);
                initData();
                break;
            case 5://年级
                setResult(REQUEST_SETTING);
                // The grade comes back as an index under "age" (0 if absent) and is shown without
                // a reload; for example, 9 gives 高一.
                tvAge.setText(SECTIONS[data.getIntExtra("age", 0)]);
                break;
            case REQUEST_SETTING://退出登录
                setResult(REQUEST_SETTING);
                // On logout the result is passed on and this screen closes at once.
                finish();
                break;
        }
    }
}
