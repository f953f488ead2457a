// Stand-in for the android-pickers library (cn.addapp.pickers): single-column picker shown as a
// list in a dialog; confirm reports the checked item.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * setItemWidth and setWeightWidth ignore their argument in this stub, unlike the library, where
 * they set the width of the picker's column.
 */
public class SinglePicker<T> extends BasePicker {

    private final List<T> items;
    private int selectedIndex;
    private String label = "";
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    public void setItemWidth(int itemWidth) {
    }

    public void setWeightWidth(float weightWidth) {
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item + label);
        }
        addColumn(columns, 1, texts, selectedIndex, new OnColumnPick() {
            @Override
            public void onPick(int index) {
                selectedIndex = index;
            }
        });
    }

    @Override
    protected void onConfirm() {
        if (onItemPickListener != null) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
