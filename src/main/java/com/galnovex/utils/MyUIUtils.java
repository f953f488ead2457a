/*
 * Hides the soft keyboard for the window the given view belongs to, and passes time strings on to
 * UiUtils for display.
 */
package com.galnovex.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galnovex.UiUtils;

public class MyUIUtils {

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time shown as how long ago it was. */
    public static String stringToShowTime(String time) {
        return UiUtils.getBeforeTime(time);
    }
}
