/*
 * Tracks at most one progress dialog in a static field and replaces any open one when a new one is
 * shown; loading and forceLoading differ only in whether back can cancel it. The alert dialog is
 * separate and untracked.
 */
package com.galnovex.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One loading dialog at a time, plus a plain message dialog.
 */
public class DialogUtils {

    private static ProgressDialog loadingDialog;

    /** Loading dialog that back can cancel. */
    public static void loading(Context context, String msg) {
        show(context, msg, true);
    }

    /** Loading dialog that only dismissLoading closes. */
    public static void forceLoading(Context context, String msg) {
        show(context, msg, false);
    }

    private static void show(Context context, String msg, boolean cancelable) {
        // Closing the previous dialog first keeps only one on screen and keeps the field from
        // dropping a reference to a dialog that is still showing.
        dismissLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dialog whose dismissal arrives after show has stored a newer one must not
                // clear the field, or the newer dialog could no longer be dismissed.
                if (loadingDialog == dialog) {
                    loadingDialog = null;
                }
            }
        });
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static void showNormalDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }
}
