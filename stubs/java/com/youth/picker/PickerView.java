// Stand-in for the youth PickerView library (two-level region picker): a PopupWindow with a confirm
// button over two lists. Picking a first-level row fills the second list; picking a second-level
// row reports OnPickerClick; the confirm button reports OnPickerConfirmClick and closes the popup.
package com.youth.picker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.youth.picker.entity.PickerData;
import com.youth.picker.listener.OnPickerClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerView extends PopupWindow {

    private final PickerData pickerData;
    private final ArrayAdapter<String> secondAdapter;
    private OnPickerClickListener listener;

    public PickerView(Activity activity, final PickerData pickerData) {
        super(activity);
        this.pickerData = pickerData;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnPickerConfirmClick(pickerData);
                }
                dismiss();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout lists = new LinearLayout(activity);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        final List<String> firsts = Arrays.asList(pickerData.getFirstDatas());
        ListView firstList = new ListView(activity);
        firstList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        firstList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, firsts));
        lists.addView(firstList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        final ListView secondList = new ListView(activity);
        secondList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        secondAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice,
                new ArrayList<String>());
        secondList.setAdapter(secondAdapter);
        lists.addView(secondList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        int firstIndex = firsts.indexOf(pickerData.getFirstText());
        if (firstIndex >= 0) {
            firstList.setItemChecked(firstIndex, true);
            fillSeconds();
            int secondIndex = secondAdapter.getPosition(pickerData.getSecondText());
            if (secondIndex >= 0) {
                secondList.setItemChecked(secondIndex, true);
            }
        }

        firstList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pickerData.setFirstText(firsts.get(position));
                pickerData.setSecondText(null);
                fillSeconds();
                secondList.clearChoices();
            }
        });
        secondList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pickerData.setSecondText(secondAdapter.getItem(position));
                if (listener != null) {
                    listener.OnPickerClick(pickerData);
                }
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(pickerData.getHeight() > 0 ? pickerData.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void fillSeconds() {
        secondAdapter.clear();
        String[] seconds = pickerData.getSecondDatas().get(pickerData.getFirstText());
        if (seconds != null) {
            secondAdapter.addAll(seconds);
        }
    }

    public void setOnPickerClickListener(OnPickerClickListener listener) {
        this.listener = listener;
    }

    /** Shows the picker at the bottom of the anchor's window. */
    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
