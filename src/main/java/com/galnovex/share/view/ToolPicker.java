package com.galnovex.share.view;

import android.app.Activity;

import cn.addapp.pickers.picker.LinkagePicker;

/**
 * Linked picker for tools: the first column lists the tools, the second a count, both supplied
 * by the DataProvider.
 */
public class ToolPicker extends LinkagePicker {

    public ToolPicker(Activity activity, LinkagePicker.DataProvider provider) {
        super(activity, provider);
    }
}
