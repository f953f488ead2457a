/*
 * Shows an update prompt. setUrl stores the download address, and checkUpdateInfo shows a dialog
 * carrying that address whose positive button opens it in a viewer. DisMissDialog closes the last
 * dialog shown. setUrl must be called before checkUpdateInfo, because both the message and the
 * click read url.
 */
package com.galnovex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells the user a newer version exists; "立即更新" opens the download address.
 */
public class UpdateManagerNew {

    private Context mContext;
    private String url;
    private AlertDialog dialog;

    public UpdateManagerNew(Context context) {
        this.mContext = context;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void checkUpdateInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("版本更新");
        builder.setMessage("发现新版本，请下载更新\n" + url);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        builder.setNegativeButton("以后再说", null);
        // builder.show() creates and shows the dialog and returns it; it is kept so DisMissDialog
        // can close it, and a later call replaces the kept reference.
        dialog = builder.show();
    }

    public void DisMissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
