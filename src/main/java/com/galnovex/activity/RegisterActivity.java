/*
 * Runs the registration screen: initView wires the bound views, and initData requests the school
 * list and fills the fixed class-level lists. The user then supplies name, sex, birthday, school,
 * class, phone, SMS code and password before the data is posted. Two bottom dialogs built from one
 * cascade layout walk through stepwise choices; they share the breadcrumb list stringList and the
 * title adapter field. The SMS request stores the server's code in mSms, and register refuses to
 * send until the typed code equals it. Each request is signed with an md5 over its arguments plus
 * a fixed suffix, runs through an asynchronous Retrofit callback, and reports results through
 * toasts.
 */
package com.galnovex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.ClassTextAdapter;
import com.galnovex.adapter.SchoolTextAdapter;
import com.galnovex.adapter.SchoolTitleAdapter;
import com.galnovex.bean.RegisterBean;
import com.galnovex.bean.SchoolBean;
import com.galnovex.bean.SmsBean;
import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.CountDownTimerUtils;
import com.galnovex.utils.SpacesItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getContentView, initView and initData are hooks overridden from ActivityExe; act is an inherited
 * field used here as the Context for adapters, intents and cache reads.
 */
public class RegisterActivity extends ActivityExe {

    /**
     * These fields are assigned by RegisterActivity$$ViewBinder from the annotated ids, so they
     * are null before binding and after unbinding.
     */
    @Bind(R.id.iv_return_register)
    ImageView ivReturn;
    @Bind(R.id.btn_man_register)
    Button btnMan;
    @Bind(R.id.btn_woman_register)
    Button btnWoman;
    @Bind(R.id.tv_send_verify_register)
    TextView tvSendVerify;
    @Bind(R.id.iv_register)
    ImageView ivRegister;
    @Bind(R.id.tv_birthday_register)
    TextView tvBirthday;
    @Bind(R.id.tv_school_register)
    TextView tvSchool;
    @Bind(R.id.tv_class_register)
    TextView tvClass;
    @Bind(R.id.er_phone_register)
    EditText etPhone;
    @Bind(R.id.et_name_register)
    EditText etName;
    @Bind(R.id.et_verify_register)
    EditText etVerify;
    @Bind(R.id.er_set_password_register)
    EditText etSetPassword;
    @Bind(R.id.er_reset_password_register)
    EditText etResetPassword;
    @Bind(R.id.tv_sign2_register)
    TextView tvLogin;
    private final int RESPONSE_SUCCESS = 0;
    private final int RESPONSE_ERROR_TOKEN = 1001;
    private final int RESPONSE_ERROR_PARMS = 1002;
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_PHONE = 1004;
    private final int RESPONSE_ERROR_WRITE = 1005;
    private final int RESPONSE_ERROR_SERVER = 500;
    /**
     * Placeholder shown as the last breadcrumb entry while a dialog step is still open.
     */
    private String SELECTOR = "请选择";
    private int DIALOG_SCHOOL = 1;
    private int DIALOG_CLASS = 2;
    /**
     * gz holds the chosen level text and decides which grade list step two shows; nj holds the
     * chosen grade text, which is later prefixed to the class name.
     */
    private String gz = "";
    private String nj = "";
    private ClassTextAdapter classTextAdapter;
    private SchoolTextAdapter schoolTextAdapter;
    private SchoolTitleAdapter schoolTitleAdapter;
    /**
     * Breadcrumb entries for the horizontal title row; both dialogs share it and reset it to just
     * SELECTOR when opened.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * Current step of each cascade dialog, running 1 to 3; each click handler advances it and the
     * title row can move it back.
     */
    private int schoolTextType = 1;
    private int classTextType = 1;
    /**
     * 1 after the man button, which is also the starting state through performClick in initView,
     * and 0 after the woman button.
     */
    private int sex = 1;
    private String school_id;
    private String class_id;
    /**
     * Sent unchanged as the type argument of the register request and inside its signature.
     */
    private String type = "0";
    /**
     * height is "3" or "2" depending on the chosen level; grade is the 1-based position in the
     * grade list.
     */
    private String grade;
    private String height;
    /**
     * Birthday as epoch seconds in text form, set by the birthday dialog; it stays null until a
     * date is confirmed.
     */
    private String mbrithday;
    private String sphone;
    private ArrayList<String> classList1 = new ArrayList<>();
    private ArrayList<String> classList2 = new ArrayList<>();
    private ArrayList<String> classList3 = new ArrayList<>();
    private ArrayList<String> classList4 = new ArrayList<>();
    /**
     * Code returned by the last successful SMS request; register compares the typed code against
     * it.
     */
    private String mSms;
    private String id2;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this activity returns to whichever screen started it.
                finish();
            }
        });

        btnMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 1;
                btnMan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.man_selector, 0, 0, 0);
                btnWoman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.woman_noselect, 0, 0, 0);
            }
        });
        btnWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 0;
                btnWoman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.woman_selector, 0, 0, 0);
                btnMan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.man_noselect, 0, 0, 0);
            }
        });

        // Called after both sex listeners are set so the click runs the man handler, giving sex 1
        // and matching drawables from the start.
        btnMan.performClick();

        tvSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });

        ivRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });

        tvBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime();
            }
        });

        tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDataOfSchool();
            }
        });

        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDataOfClass();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than 10 characters triggers the full check, and the regex needs exactly 11
                // digits starting with 1 then 3 to 9. For example, 13912345678 enables the send
                // button, a 12-digit entry fails and shows a toast, and shorter input only
                // disables the button without a toast.
                if (etPhone.getText().toString().trim().length() > 10) {
                    Pattern p = Pattern.compile("[1][3-9]\\d{9}");
                    Matcher m = p.matcher(etPhone.getText().toString().trim());
                    if (!m.matches()) {
                        UiUtils.showToast("手机号格式不正确");
                        tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
                        tvSendVerify.setEnabled(false);
                    } else {
                        tvSendVerify.setText(R.string.send_verify_register);
                        tvSendVerify.setTextColor(getResources().getColor(R.color.red));
                        tvSendVerify.setEnabled(true);
                    }
                } else {
                    tvSendVerify.setText(R.string.send_verify_register);
                    tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
                    tvSendVerify.setEnabled(false);
                }
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen on top of this one without finishing it.
                Intent intent = new Intent(act, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the list filling below runs before any response arrives.
        getDataOfSchool();
        classList1.add("高中");
        classList1.add("初中");
        classList2.add("高一");
        classList2.add("高二");
        classList2.add("高三");
        classList3.add("初一");
        classList3.add("初二");
        classList3.add("初三");
        // Runs i from 1 to 29, giving 29 class entries, so positions 0 to 28 map to class_id 1 to
        // 29 in setDataOfClass.
        for (int i = 1; i < 30; i++) {
            classList4.add(i + "班");
        }

        Calendar.getInstance();
    }

    /**
     * Shows the school cascade dialog. Each tap in the vertical list advances schoolTextType from
     * 1 to 3 and adjusts the breadcrumb, and the third tap closes the dialog.
     */
    private void setDataOfSchool() {
        schoolTextType = 1;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cascade, null);
        Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Sets the window's vertical offset to the full display height, and width to the screen
        // width; the dialog style decides the final position.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        RecyclerView schoolList = view.findViewById(R.id.rv_school_list);
        schoolList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        schoolTextAdapter = new SchoolTextAdapter(act);
        schoolList.setAdapter(schoolTextAdapter);
        schoolTextAdapter.notifyDataSetChanged();
        schoolTextAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (schoolTextType) {
                    case 1:
                        schoolTextType = 2;
                        schoolTextAdapter.notifyDataSetChanged();
                        // The breadcrumb is reset only when it holds more than the placeholder, so
                        // a fresh dialog keeps its single SELECTOR entry.
                        if (stringList.size() != 1) {
                            stringList.clear();
                            stringList.add(SELECTOR);
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType = 3;
                        schoolTextAdapter.notifyDataSetChanged();
                        // Drops the second entry only when at least three are present, keeping the
                        // breadcrumb from growing on repeated second-step taps.
                        if (stringList.size() > 2)
                            stringList.remove(1);
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    // The third step only dismisses the dialog.
                    case 3:
                        dialog.dismiss();
                        break;
                }
            }
        });

        RecyclerView schoolTitleList = view.findViewById(R.id.rv_h);
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(30));
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.HORIZONTAL, false));
        // The field is replaced each time a dialog opens, so the item listeners above reach the
        // title adapter of the dialog currently shown.
        schoolTitleAdapter = new SchoolTitleAdapter(act);
        schoolTitleList.setAdapter(schoolTitleAdapter);
        // Resets the shared breadcrumb, which may still hold entries left by the class dialog.
        stringList.clear();
        stringList.add(SELECTOR);
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleAdapter.notifyDataSetChanged();
        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A title click only moves the step counter back; it neither swaps the list data
                // nor trims the breadcrumb.
                switch (position) {
                    case 0:
                        schoolTextType = 1;
                        break;
                    case 1:
                        schoolTextType = 2;
                        break;
                }
            }
        });

        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void getDataOfSchool() {
        // This local type shadows the field of the same name, so the school request sends
        // "register", not "0".
        String os = "1";
        String type = "register";
        // The signature is the md5 of "1", "register" and the fixed suffix concatenated in that
        // order.
        String vcode = UiUtils.md5(os + type + "YOUR_SIGN_SALT");
        // study_section is read from the cache, falling back to 0 when absent.
        Call<SchoolBean> call = MyApp.getNetApi().getSchoolList(os, type, vcode, CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new Callback<SchoolBean>() {
            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                // Only HTTP-successful responses reach the status switch; failures are ignored
                // silently.
                if (response.isSuccessful()) {
                    switchOfSchoolResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {

            }
        });
    }

    private void switchOfSchoolResult(SchoolBean body) {
        switch (body.getStatus()) {
            case 0:

                break;

        }
    }

    /**
     * Shows the class cascade: level, then grade, then class number. It fills gz, height, nj,
     * grade and class_id on the way and writes the final text into tvClass.
     */
    private void setDataOfClass() {
        classTextType = 1;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cascade, null);
        Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        RecyclerView schoolList = view.findViewById(R.id.rv_school_list);
        schoolList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        classTextAdapter = new ClassTextAdapter(act);
        schoolList.setAdapter(classTextAdapter);
        // Mode 1 shows the two school levels.
        classTextAdapter.setData(classList1, 1);
        classTextAdapter.notifyDataSetChanged();
        classTextAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (classTextType) {
                    case 1:
                        classTextType = 2;
                        // Tapping 高中 sets height "3" and shows classList2; the other entry sets
                        // height "2" and shows classList3.
                        if (classList1.get(position).equals("高中")) {
                            gz = "高中";
                            height = "3";
                            classTextAdapter.setData(classList2, classTextType);
                        } else {
                            gz = "初中";
                            height = "2";
                            classTextAdapter.setData(classList3, classTextType);
                        }
                        classTextAdapter.notifyDataSetChanged();
                        // After this reset and the insert at index 0, the breadcrumb reads the
                        // chosen level followed by SELECTOR.
                        if (stringList.size() != 1) {
                            stringList.clear();
                            stringList.add(SELECTOR);
                        }
                        stringList.add(0, classList1.get(position));
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        classTextType = 3;
                        classTextAdapter.setData(classList4, classTextType);
                        classTextAdapter.notifyDataSetChanged();
                        // More than two entries means a grade was picked before, so its slot at
                        // index 1 is replaced rather than a second grade being added.
                        if (stringList.size() > 2) {
                            stringList.remove(1);
                            if (gz.equals("高中")) {
                                stringList.add(1, classList2.get(position));
                                nj = classList2.get(position);
                            } else {
                                stringList.add(1, classList3.get(position));
                                nj = classList3.get(position);
                            }
                        } else {
                            if (gz.equals("高中")) {
                                stringList.add(1, classList2.get(position));
                                nj = classList2.get(position);
                            } else {
                                stringList.add(1, classList3.get(position));
                                nj = classList3.get(position);
                            }
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        // The 1-based grade position; for example, the second grade (position 1)
                        // gives grade "2".
                        grade = String.valueOf(position + 1);
                        break;
                    case 3:
                        // For example, with nj 高二 and position 4, tvClass shows 高二5班 and class_id
                        // becomes "5".
                        tvClass.setText(nj + classList4.get(position));
                        class_id = String.valueOf(position + 1);
                        dialog.dismiss();
                        break;
                }
            }
        });

        RecyclerView schoolTitleList = view.findViewById(R.id.rv_h);
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(30));
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.HORIZONTAL, false));
        schoolTitleAdapter = new SchoolTitleAdapter(act);
        schoolTitleList.setAdapter(schoolTitleAdapter);
        stringList.clear();
        stringList.add(SELECTOR);
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleAdapter.notifyDataSetChanged();
        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 returns to the level list, and position 1 returns to the grade list
                // chosen by gz. The breadcrumb is left as is and corrected by the next pick.
                switch (position) {
                    case 0:
                        classTextType = 1;
                        classTextAdapter.setData(classList1, 1);
                        classTextAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        classTextType = 2;
                        if (gz.equals("高中"))
                            classTextAdapter.setData(classList2, classTextType);
                        else
                            classTextAdapter.setData(classList3, classTextType);
                        classTextAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Validates the fields in screen order, and the first empty or mismatched one shows a toast
     * and stops the method. Otherwise it posts the registration with a signed argument list.
     */
    private void register() {
        String sname = etName.getText().toString().trim();
        if (sname.isEmpty()) {
            UiUtils.showToast("请填写姓名");
            return;
        }
        String sbirthday = tvBirthday.getText().toString().trim();
        if (sbirthday.isEmpty()) {
            UiUtils.showToast("请选择出生日期");
            return;
        }
        String sschool = tvSchool.getText().toString().trim();
        if (sschool.isEmpty()) {
            UiUtils.showToast("请选择所在学校");
            return;
        }
        String sclass = tvClass.getText().toString().trim();
        if (sclass.isEmpty()) {
            UiUtils.showToast("请选择年级班级");
            return;
        }
        sphone = etPhone.getText().toString().trim();
        if (sphone.isEmpty()) {
            UiUtils.showToast("请填写手机号");
            return;
        }
        String sverify = etVerify.getText().toString().trim();
        // mSms is null until an SMS response with status "2" arrives, so registration cannot
        // proceed before a code has been sent.
        if (mSms == null || !sverify.equals(mSms)) {
            UiUtils.showToast("验证码不正确");
            return;
        }
        String password1 = etSetPassword.getText().toString().trim();
        if (password1.isEmpty()) {
            UiUtils.showToast("请填写密码");
            return;
        }
        String password2 = etResetPassword.getText().toString().trim();
        if (password2.isEmpty()) {
            UiUtils.showToast("请再次输入密码");
            return;
        }
        // Equality is checked on the trimmed texts, so surrounding spaces are ignored in both
        // entries.
        if (!password1.equals(password2)) {
            UiUtils.showToast("两次输入的密码不一致");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("os", "1");
        // The signing string lists the same values in the same order as the request arguments,
        // using the md5 of the password. Java writes sex as its digit, and any of mbrithday,
        // school_id, height, grade or class_id that is still null enters as the text null.
        String vcode = UiUtils.md5("1" + sname + sex + sphone + UiUtils.md5(password1) + type + mbrithday + school_id + height + grade + class_id + "YOUR_SIGN_SALT");
        Call<RegisterBean> call = MyApp.getNetApi().postRegister("1", sname, sex, sphone, UiUtils.md5(password1), type, mbrithday, school_id, height, grade, class_id, vcode, CacheUtil.getInt(act, "study_section", 0));
        call.enqueue(new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                // Non-2xx HTTP responses end here with no message to the user.
                if (response.isSuccessful()) {
                    switchOfRegisterResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                // A transport failure is logged with its exception and reported through a toast.
                Log.d("RegisterActivity", "register request failed", t);
                UiUtils.showToast("网络连接失败");
            }
        });
    }

    /**
     * Statuses arrive as strings: "0" only shows a success toast and stays on this screen, "1006"
     * means the phone is already registered, and any other status shows the server's msg.
     */
    private void switchOfRegisterResult(RegisterBean body) {
        switch (body.getStatus()) {
            case "0":
                UiUtils.showToast("注册成功");
                break;
            case "1006":
                UiUtils.showToast("该手机号已经注册");
                break;
            default:
                UiUtils.showToast(body.getMsg());
                break;
        }
    }

    /**
     * Shows the bottom birthday dialog; confirming writes the date text into tvBirthday and the
     * matching epoch seconds into mbrithday.
     */
    private void setDateTime() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_birthday, null);
        Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final DatePicker date = view.findViewById(R.id.datepicker);
        UiUtils.setDatePickerDividerColor(date, act);
        TextView tvCancel = view.findViewById(R.id.tv_cancel_birthday);
        TextView tvaffirm = view.findViewById(R.id.tv_affirm_birthday);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvaffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months are zero-based, so January (0) becomes 1.
                int month = date.getMonth() + 1;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                Date d2;
                try {
                    String s1 = date.getYear() + "年" + month + "月" + date.getDayOfMonth() + "日";
                    tvBirthday.setText(s1);
                    // Parsed in the default time zone at midnight, so the stored seconds depend on
                    // the device's zone.
                    d2 = sdf.parse(date.getYear() + "年" + month + "月" + date.getDayOfMonth() + "日");
                    // birthday is sent as a Unix timestamp in seconds
                    long diff2 = d2.getTime() / 1000;
                    String s2 = String.valueOf(diff2);
                    mbrithday = s2;
                } catch (ParseException e) {
                    // On a parse failure the label is already updated but mbrithday keeps its
                    // earlier value.
                    e.printStackTrace();
                }
                // The dialog is closed whether or not parsing succeeded.
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests an SMS code for the current phone text; old_phone "0" is sent both as an argument
     * and inside the signature.
     */
    private void sendSms() {
        String os = "1";
        String old_phone = "0";
        // sphone is also refreshed here, and register overwrites it again with the text read at
        // submit time.
        sphone = etPhone.getText().toString().trim();
        // The signature joins os, phone, old_phone and the fixed suffix in the same order as the
        // request arguments.
        String vcode = UiUtils.md5(os + sphone + old_phone + "YOUR_SIGN_SALT");
        Call<SmsBean> call = MyApp.getNetApi().getSms(os, sphone, old_phone, vcode);
        call.enqueue(new Callback<SmsBean>() {
            @Override
            public void onResponse(Call<SmsBean> call, Response<SmsBean> response) {
                if (response.isSuccessful()) {
                    switchOfSmsResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<SmsBean> call, Throwable t) {
                UiUtils.showToast("发送验证码失败");
            }
        });
    }

    /**
     * Status "2" stores the returned code and starts CountDownTimerUtils on tvSendVerify and
     * etPhone, with 60000 ms in total and 1000 ms ticks. Each successful send replaces mSms, so
     * only the latest code is accepted.
     */
    private void switchOfSmsResult(SmsBean body) {
        switch (body.getStatus()) {
            case "2":
                mSms = body.getCode();
                new CountDownTimerUtils(act, tvSendVerify, etPhone, 60000L, 1000L).start();
                break;
            default:
                // Any other status gets the same failure toast as a network error.
                UiUtils.showToast("发送验证码失败");
                break;
        }
    }


}
