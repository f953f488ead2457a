/*
 * Sets up a title, a back button and a confirm button around a CalendarView. The chosen day is
 * kept as a string in chooseDate, and the confirm button hands it back as the result.
 */
package com.galnovex.yx;

import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Departure date for YxThemDetailsActivity.selectDate: 确定 returns result 2 with chooseDate
 * (yyyy-MM-dd) of the day picked in the calendar.
 */
public class YxCalendarActivity extends ActivityExe {
    private String chooseDate;

    @Override
    protected int getContentView() {
        return R.layout.activity_yx_calendar;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择出发日期");
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED and no date.
                finish();
            }
        });
        CalendarView calendarView = (CalendarView) findViewById(R.id.calendar_yx);
        // Seeds chooseDate with the calendar's current date, so confirming without tapping a day
        // still returns one.
        chooseDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(calendarView.getDate()));
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // The callback's month starts at zero: month 0 and day 5 are written as 01-05
                // after the year.
                chooseDate = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
            }
        });
        findViewById(R.id.btn_choose_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("chooseDate", chooseDate);
                setResult(2, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
