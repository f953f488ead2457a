// Stand-in for the Qiniu cloud storage SDK (cloud upload: the real SDK would contact Qiniu's cloud).
// put() sends the file as a multipart form (key, token, file) to the app's own server at
// <server_url>qiniu/upload on a background thread, then reports progress 1.0 and the outcome on the
// main looper. server_url is the app's string resource of that name.
package com.qiniu.android.storage;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the whole upload as one multipart POST through OkHttp to the app's server, unlike the
 * Qiniu SDK, which uploads to Qiniu's own upload hosts and can split large files into blocks;
 * progress here comes once, as 1.0 after a successful response, where the SDK reports it while
 * bytes go out.
 */
public final class UploadManager {

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, final String key, String token, final UpCompletionHandler completionHandler,
                    final UploadOptions options) {
        // The cancellation signal is read only here, before anything is sent; the Qiniu SDK also
        // checks it while an upload is running.
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            completionHandler.complete(key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user"), null);
            return;
        }
        File file = new File(filePath);
        String mimeType = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        MultipartBody.Builder body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("token", token);
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> param : options.params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(mimeType), file));
        Request request = new Request.Builder()
                .url(serverUrl() + "qiniu/upload")
                .post(body.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(key, new ResponseInfo(ResponseInfo.NetworkError, e.getMessage()), null, completionHandler, options);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int code = response.code();
                deliver(key, new ResponseInfo(code, code == 200 ? null : text), json, completionHandler, options);
            }
        });
    }

    /** Reports on the main looper: full progress when it went well, then the outcome. */
    private void deliver(final String key, final ResponseInfo info, final JSONObject json,
                         final UpCompletionHandler completionHandler, final UploadOptions options) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (info.isOK() && options != null && options.progressHandler != null) {
                    options.progressHandler.progress(key, 1.0);
                }
                completionHandler.complete(key, info, json);
            }
        });
    }

    private static String serverUrl() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            int id = app.getResources().getIdentifier("server_url", "string", app.getPackageName());
            return app.getString(id);
        } catch (Exception e) {
            throw new IllegalStateException("server_url not readable", e);
        }
    }
}
