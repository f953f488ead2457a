// Stand-in for the android-pickers library (cn.addapp.pickers): common part of the pickers, a plain
// dialog with one list per column (instead of wheels) and a confirm button that reports the pick.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker {

    /** Told which row of a column was tapped. */
    protected interface OnColumnPick {
        void onPick(int index);
    }

    protected final Activity activity;
    protected CharSequence titleText;
    private AlertDialog dialog;

    public BasePicker(Activity activity) {
        this.activity = activity;
    }

    // Wheel appearance settings: the lists here have no wheel to style.
    public void setCanLoop(boolean canLoop) {
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    public void setWeightEnable(boolean weightEnable) {
    }

    public void setLineVisible(boolean lineVisible) {
    }

    public void setLineColor(int lineColor) {
    }

    public void setTextSize(int textSize) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setUnSelectedTextColor(int color) {
    }

    public void setTopPadding(int topPadding) {
    }

    public void setOffset(int offset) {
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (dialog != null) {
            dialog.setTitle(titleText);
        }
    }

    public void show() {
        LinearLayout columns = new LinearLayout(activity);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        addColumns(columns);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(titleText)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirm();
                    }
                })
                .show();
    }

    /** Adds this picker's columns (see {@link #addColumn}). */
    protected abstract void addColumns(LinearLayout columns);

    /** Reports the current pick to the listener. */
    protected abstract void onConfirm();

    protected ListView addColumn(LinearLayout columns, float weight, List<String> items, int selected,
                                 final OnColumnPick pick) {
        ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice,
                new ArrayList<>(items)));
        list.setItemChecked(selected, true);
        list.setSelection(selected);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick.onPick(position);
            }
        });
        int height = (int) (240 * activity.getResources().getDisplayMetrics().density);
        columns.addView(list, new LinearLayout.LayoutParams(0, height, weight));
        return list;
    }

    /** Replaces the rows of a column and checks the given row. */
    @SuppressWarnings("unchecked")
    protected void setColumnItems(ListView list, List<String> items, int selected) {
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) list.getAdapter();
        adapter.clear();
        adapter.addAll(items);
        list.setItemChecked(selected, true);
        list.setSelection(selected);
    }
}
