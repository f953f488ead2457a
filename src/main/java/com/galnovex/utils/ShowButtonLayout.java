package com.galnovex.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wrapping row of tag buttons on the search-tag screen; laid out like MyLinearLayout.
 */
public class ShowButtonLayout extends MyLinearLayout {

    public ShowButtonLayout(Context context) {
        this(context, null);
    }

    public ShowButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
