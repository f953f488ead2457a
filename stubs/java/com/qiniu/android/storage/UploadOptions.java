// Stand-in for the Qiniu cloud storage SDK (cloud upload: uploads go to the app's own server here): per-upload options.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {

    final Map<String, String> params;
    final String mimeType;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
