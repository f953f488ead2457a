// Stand-in for the android-pickers library (cn.addapp.pickers): year/month/day picker shown as three
// lists in a dialog, limited to the set range; confirm reports the picked date.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Listener calls come from taps on list rows in this stub, where the library reports a pick as a
 * wheel settles on an item; each tap reports only its own column's OnWheelListener callback.
 */
public class DatePicker extends BasePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int startYear = 2000, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private ListView monthList;
    private ListView dayList;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return twoDigits(month);
    }

    public String getSelectedDay() {
        return twoDigits(day);
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        clampToRange();
        final List<String> years = numbers(startYear, endYear, false);
        addColumn(columns, 1, years, year - startYear, new OnColumnPick() {
            @Override
            public void onPick(int index) {
                year = startYear + index;
                clampToRange();
                refreshMonthsAndDays();
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(index, getSelectedYear());
                }
            }
        });
        monthList = addColumn(columns, 1, numbers(firstMonth(), lastMonth(), true), month - firstMonth(),
                new OnColumnPick() {
                    @Override
                    public void onPick(int index) {
                        month = firstMonth() + index;
                        clampToRange();
                        refreshMonthsAndDays();
                        if (onWheelListener != null) {
                            onWheelListener.onMonthWheeled(index, getSelectedMonth());
                        }
                    }
                });
        dayList = addColumn(columns, 1, numbers(firstDay(), lastDay(), true), day - firstDay(),
                new OnColumnPick() {
                    @Override
                    public void onPick(int index) {
                        day = firstDay() + index;
                        if (onWheelListener != null) {
                            onWheelListener.onDayWheeled(index, getSelectedDay());
                        }
                    }
                });
    }

    @Override
    protected void onConfirm() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    private void refreshMonthsAndDays() {
        setColumnItems(monthList, numbers(firstMonth(), lastMonth(), true), month - firstMonth());
        setColumnItems(dayList, numbers(firstDay(), lastDay(), true), day - firstDay());
    }

    /** Keeps the selected date inside the range and the month's length. */
    private void clampToRange() {
        year = Math.max(startYear, Math.min(endYear, year));
        month = Math.max(firstMonth(), Math.min(lastMonth(), month));
        day = Math.max(firstDay(), Math.min(lastDay(), day));
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, days) : days;
    }

    private static List<String> numbers(int from, int to, boolean twoDigits) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(twoDigits ? twoDigits(i) : String.valueOf(i));
        }
        return list;
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
