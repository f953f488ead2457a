// Stand-in for the Qiniu cloud storage SDK (cloud upload: uploads go to the app's own server here): upload progress.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
