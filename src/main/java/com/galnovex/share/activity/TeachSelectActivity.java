/*
 * Lets the user pick a post category and target classes, then hands that choice to the video
 * recording screen. On start it requests the user's class list over the network, and the result
 * reaches mlist through mhandler. Each filter button sets selector_type, clears mClassIds and
 * rebuilds selector_content with one toggle per class in mlist; the challenge option also adds a
 * reward-points picker and an end-date picker. Toggles add or remove class ids in mClassIds.
 * add_image_button packs the type, class ids, reward count and user id into a JsonBean for
 * NewRecodeVideoActivity.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.google.gson.Gson;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.LabelToggle;
import com.nex3z.togglebuttongroup.button.OnCheckedChangeListener;
import com.galnovex.cy2020.NewRecodeVideoActivity;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.bean.MyGradeBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;

import java.util.ArrayList;
import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class TeachSelectActivity extends ActivityExe implements View.OnClickListener {

    /**
     * Filled by the generated view binder before initView runs; they are package-visible because
     * the binder in the same package assigns them directly.
     */
    RadioGroup filter_group;
    RadioButton filter_share;
    RadioButton filter_make;
    RadioButton filter_tz;
    RadioButton filter_teach;
    RelativeLayout re_return;
    TextView tv_title_bar;
    LinearLayout selector_content;
    Button add_image_button;
    private MultiSelectToggleGroup group;
    /**
     * Classes returned by getMyClassList; null until mhandler receives message 101, and toAddView
     * builds no toggles while it is null.
     */
    private ArrayList<MyGradeBean.DataBean> mlist;
    /**
     * Type code passed on to the recorder: 6 for share, 3 for make, 4 for challenge, 5 for teach,
     * and 0 if no filter was tapped.
     */
    private int selector_type = 0;
    private String type = "";
    /**
     * Selected class ids as strings, kept in the order they were checked; cleared whenever a
     * filter button is tapped.
     */
    private LinkedList<String> mClassIds;
    private String SelectorTime;
    private TextView over_time;
    private TextView point_number;
    /**
     * Reward count chosen in the points picker; null until an item is picked, and then passed on
     * as reward_num.
     */
    private String rewoardPoint;
    /**
     * Receives the class list from the network callback: message 101 carries the list in obj,
     * closes the loading dialog and stores the list in mlist. Returning false lets the Handler's
     * own handleMessage run as well.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override public boolean handleMessage(Message msg) {
            if (msg.what == 101) {
                DialogUtils.dismissLoading();
                mlist = (ArrayList<MyGradeBean.DataBean>) msg.obj;
            }
            return false;
        }
    });

    @Override protected int getContentView() {
        return R.layout.activity_tech_select;
    }

    @Override protected void initView() {
        tv_title_bar.setText("动态选项");
        re_return.setVisibility(View.VISIBLE);
        re_return.setOnClickListener(this);
        filter_share.setOnClickListener(this);
        filter_make.setOnClickListener(this);
        filter_tz.setOnClickListener(this);
        filter_teach.setOnClickListener(this);
        add_image_button.setOnClickListener(this);
    }

    /**
     * mClassIds must exist before any toggle or filter click touches it, so it is created here
     * before the class request starts.
     */
    @Override protected void initData() {
        mClassIds = new LinkedList<>();
        ToGetClassInfo();
    }

    private void ToGetClassInfo() {
        DialogUtils.loading(act, "正在加载...");
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request body is the JSON of a JsonBean holding sign, the cached user_id and type 1.
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", ""));
        bean.type = 1;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getMyClassList";
        // The token is an MD5 over the JSON body, the op name, the timestamp and a fixed suffix,
        // joined in that order, so changing any part or the order changes the token. If the
        // timestamp conversion threw, time stays empty and is still used.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");

        Call<MyGradeBean> call = MyApp.getNetShareApi().postMyGrade(time, op, data, token);
        call.enqueue(new retrofit2.Callback<MyGradeBean>() {
            @Override public void onResponse(Call<MyGradeBean> call, Response<MyGradeBean> response) {
                // Data is delivered only for a successful HTTP response whose body status is
                // exactly success. Any other response just closes the loading dialog, and only a
                // transport failure shows a toast.
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    Message msg = new Message();
                    msg.what = 101;
                    msg.obj = response.body().getData();
                    mhandler.sendMessage(msg);
                } else {
                    DialogUtils.dismissLoading();
                }
            }

            @Override public void onFailure(Call<MyGradeBean> call, Throwable t) {
                DialogUtils.dismissLoading();
                UiUtils.showToast("加载失败");
            }
        });

    }

    /**
     * Filter buttons reset the selection and rebuild the options. point_rela and time_relative
     * exist only inside the challenge options view, which attaches this listener to them.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_return:
                finish();
                break;
            case R.id.filter_share:
                type="分享";
                mClassIds.clear();
                selector_type = 6;
                // toAddView has no case for 1, so sharing only empties the options area and leaves
                // no classes to select.
                toAddView(1);
                break;
            case R.id.filter_make:
                toAddView(2);
                mClassIds.clear();
                selector_type = 3;
                type="智造";
                break;
            case R.id.filter_tz:
                type="挑战";
                mClassIds.clear();
                selector_type = 4;
                toAddView(3);
                break;
            case R.id.filter_teach:
                type="教学";
                selector_type = 5;
                mClassIds.clear();
                toAddView(4);
                break;
            case R.id.add_image_button:
                JumpToNextPage();
                break;
            case R.id.point_rela:
                showPointNumberPicker();
                break;
            case R.id.time_relative:
                showTimePicker();
                break;
        }
    }

    //打赏圆点弹出
    private void showPointNumberPicker() {
        // Offers every count from 0 up to the cached pixel_num inclusive; for example, a pixel_num
        // of 3 gives 0, 1, 2 and 3.
        ArrayList<String> list = new ArrayList<>();
        int pixNum = Integer.parseInt(CacheUtil.getString(act, "pixel_num", "0"));
        for (int i = 0; i <= pixNum; i++) {
            String s = "" + i;
            list.add(s);
        }
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);
        picker.setTextSize(15);
        picker.setSelectedIndex(8);
        picker.setWheelModeEnable(false);
        picker.setItemWidth((int) getResources().getDimension(R.dimen.dp200));
        picker.setLabel("个");
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF00FF00);
        picker.setUnSelectedTextColor(0xFFFF0000);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override public void onItemPicked(int index, String item) {
                // Stores the picked string unchanged, so reward_num later carries exactly this
                // text.
                rewoardPoint = item;
                point_number.setText(rewoardPoint + "个");
            }
        });
        picker.show();
    }

    private void JumpToNextPage() {
        // Class ids were kept as strings; each one is parsed back to an int for the JsonBean, in
        // the order the classes were checked.
        ArrayList<Integer> s = new ArrayList<>();
        for (int i = 0; i < mClassIds.size(); i++) {
            s.add(Integer.parseInt(mClassIds.get(i)));
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.type = selector_type;
        jsonBean.class_id = s;
        jsonBean.reward_num = rewoardPoint;
        jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        // The bean is sent under the key Value, and this screen is then finished so going back
        // skips it.
        Intent intent = new Intent(act, NewRecodeVideoActivity.class);
        intent.putExtra("Value", jsonBean);
        startActivity(intent);
        finish();
    }

    private void showTimePicker() {
        final DatePicker picker = new DatePicker(this);
        picker.setCanLoop(true);//开启循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2015, 9, 9);// 起始年月日
        picker.setRangeEnd(2050, 11, 11);// 结束年月日
        picker.setSelectedItem(2018, 4, 1);// 默认选中年月日
        picker.setWeightEnable(true);
        picker.setLineColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override public void onDatePicked(String year, String month, String day) {
                // Builds the end date as year-month-day from the picker's strings, keeps it in
                // SelectorTime and shows it in over_time.
                SelectorTime = year + "-" + month + "-" + day;
                over_time.setText(SelectorTime);
            }
        });
        // While scrolling, the title shows the picker's current date with the value of the wheel
        // being moved swapped in.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Rebuilds selector_content from scratch. 2 and 4 give only the class toggles, 3 adds the
     * reward-points and end-date controls, and any other value leaves the area empty.
     */
    private void toAddView(int i) {
        selector_content.removeAllViews();
        switch (i) {
            case 2:
            case 4: {
                View view = View.inflate(act, R.layout.teacher_selector_view1, null);
                group = view.findViewById(R.id.group_dummy);
                // The null check lets this run before the class list has arrived; the result is an
                // empty group.
                for (int m = 0; mlist != null && m < mlist.size(); m++) {
                    View view1 = View.inflate(act, R.layout.togglebutton_layout, null);
                    LabelToggle toggle = view1.findViewById(R.id.largeLabel);
                    toggle.setText(mlist.get(m).getName());
                    group.addView(view1);
                   // m is copied into a final local so that each listener reads its own class from
                   // mlist.
                   final int finalM = m;
                    toggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {


                        @Override public <T extends View & Checkable> void onCheckedChanged(T buttonView, boolean isChecked) {
                            if(isChecked){
                                // Ids are stored as strings, and remove drops the first equal
                                // string, so unchecking a class undoes one earlier add.
                                mClassIds.add(mlist.get(finalM).getId() + "");
                            }else {
                                mClassIds.remove(mlist.get(finalM).getId() + "");
                            }
                        }
                    });
                }
                selector_content.addView(view);
            }
            break;
            case 3:
                View view = View.inflate(act, R.layout.teacher_selector_view2, null);
                RelativeLayout point_rela=view.findViewById(R.id.point_rela);
                // point_number and over_time are pointed at views in this new layout, so the
                // pickers write into the copies that are on screen.
                point_number=view.findViewById(R.id.point_number);
                // Until a count is picked, point_number shows how many points are available rather
                // than a chosen count.
                point_number.setText(CacheUtil.getString(act, "pixel_num", "0") + "可用");
                point_rela.setOnClickListener(this);
                group = view.findViewById(R.id.group_dummy);
                for (int m = 0; mlist != null && m < mlist.size(); m++) {
                    View view1 = View.inflate(act, R.layout.togglebutton_layout, null);
                    LabelToggle toggle = view1.findViewById(R.id.largeLabel);
                    toggle.setText(mlist.get(m).getName());
                    group.addView(view1);
                    final int finalM = m;
                    toggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                        @Override public <T extends View & Checkable> void onCheckedChanged(T buttonView, boolean isChecked) {
                            if(isChecked){
                                mClassIds.add(mlist.get(finalM).getId() + "");
                            }else {
                                mClassIds.remove(mlist.get(finalM).getId() + "");
                            }
                        }
                    });
                }
                RelativeLayout relativeLayout=view.findViewById(R.id.time_relative);
                over_time=view.findViewById(R.id.over_time);
                relativeLayout.setOnClickListener(this);
                selector_content.addView(view);
                break;
        }
    }
}
