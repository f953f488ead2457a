package com.galnovex.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.galnovex.R;

/**
 * The privacy-policy dialog (layout dialog_privacy); the caller fills its text and buttons.
 */
public class YxDialog extends Dialog {

    public YxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
    }
}
