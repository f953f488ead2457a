// Stand-in for the Qiniu cloud storage SDK (cloud upload: uploads go to the app's own server here):
// asked before the upload whether to give it up.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
