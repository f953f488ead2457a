// Stand-in for the Qiniu cloud storage SDK (cloud upload: uploads go to the app's own server here): upload outcome.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
