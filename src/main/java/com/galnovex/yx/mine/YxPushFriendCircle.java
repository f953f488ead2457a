/*
 * Lets the user pick up to nine images or videos, uploads each picked file to Qiniu storage, then
 * posts the uploaded keys together with the typed text as a friend-circle entry. onCreate starts
 * fetching the upload token through initData, and the picker hands its picks back through
 * onActivityResult into result and the adapter. Pressing the push button uploads every entry of
 * result under a date-based key and collects the successful keys in up_key. Once the count matches
 * result, mhandler joins the keys and calls setData, which sends the post and closes the screen
 * after the success dialog is dismissed.
 */
package com.galnovex.yx.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the adapter's add-media listener through onaddMedia, which opens the picker.
 */
public class YxPushFriendCircle extends Activity implements MediaAdapter.OnAddMediaListener {

    private Activity act;
    private Button pushBtn;
    private EditText et_txt;
    /**
     * 上传附件相关
     */
    private int REQUEST_CODE = 273;


    private MediaAdapter mMediaAdapter;
    /**
     * Media currently picked, replaced as a whole in onActivityResult; the push button uploads its
     * entries and compares the number of finished uploads against its size.
     */
    private List<MediaEntity> result = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_push_friend_circle);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        act = this;
        RelativeLayout re_return = (RelativeLayout) findViewById(R.id.re_return);
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mMediaAdapter = new MediaAdapter(this);
        recyclerView.setAdapter(mMediaAdapter);
        mMediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                //预览已选文件
                if (mMediaAdapter.getData().size() > 0) {
                    Phoenix.with()
                            .pickedMediaList(mMediaAdapter.getData())
                            .start(YxPushFriendCircle.this, 3, 0);
                }
            }
        });
        // Starts the token request right away; qnToken stays empty until this request answers.
        initData();

        /**
         * 发布朋友圈
         */
        et_txt = (EditText) findViewById(R.id.et_txt);
        pushBtn = (Button) findViewById(R.id.pushBtn);
        pushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog stays up until setData's callbacks or an upload failure
                // dismiss it.
                DialogUtils.forceLoading(act, "上传中");
                // Drops keys left from an earlier press so the completion count for this batch
                // starts at zero.
                up_key.clear();
                //开启上传
                Configuration config = new Configuration.Builder()
                        .connectTimeout(10)           // 链接超时
                        .responseTimeout(60)          // 服务器响应超时
                        .zone(Zone.zone1)        // 设置空间的区域
                        .build();
                UploadManager uploadManager = new UploadManager(config);

                // keyPath is the current date in yyyy-MM-dd form and serves as the folder prefix
                // of every key in this batch.
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                String keyPath = formatter1.format(new Date());
                // These options only attach a progress logger; the other arguments are null or
                // false.
                UploadOptions uploadOptions = new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.i("qiniu", "a 七牛上传progress:" + percent + "\n" + key);
                    }
                }, null);
                // With nothing picked, no upload can complete, so the handler is triggered
                // directly and the post goes out with an empty URL string and only the text.
                if (result.isEmpty()) {
                    mhandler.sendMessage(Message.obtain());
                }
                for (int i = 0; i < result.size(); i++) {
                    MediaEntity bean = result.get(i);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss");
                    String data = bean.getLocalPath();

                    // Key example: a file ending in /photo.jpg becomes
                    // <yyyy-MM-dd>/<yyyyMMddhhmmss><random number>.jpg, with the extension taken
                    // from getFileNameWithSuffix.
                    String key = keyPath + "/" + formatter.format(new Date())
                            + UiUtils.getRandomNumber() + "." + getFileNameWithSuffix(data);
                    uploadManager.put(data, key, qnToken,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    // Each success adds its key, and only the completion that
                                    // brings up_key to result.size() posts the message, so the
                                    // handler fires once per batch when every upload succeeds.
                                    if (info.isOK()) {
                                        Log.i("qiniu", "Upload Success");
                                        up_key.add(key);
                                        if (up_key.size() == result.size()) {
                                            Message msg = Message.obtain();
                                            mhandler.sendMessage(msg);
                                        }
                                    } else {
                                        // A failed upload closes the loading dialog and reports
                                        // the failure; its key is never added, so the count cannot
                                        // reach result.size() and no post is sent for this press.
                                        Log.i("qiniu", "Upload Fail");
                                        DialogUtils.dismissLoading();
                                        DialogUtils.showNormalDialog(act, "上传失败");
                                    }
                                }
                            }, uploadOptions);
                }

            }
        });


    }

    /**
     * Upload token filled by initData from the server's res field; each put in the push handler
     * passes whatever value is held at that moment.
     */
    private String qnToken = "";

    /**
     * Returns the text after the last dot of the file name, not the whole name. Example:
     * /a/b/clip.final.mp4 splits clip.final.mp4 into clip, final and mp4, and mp4 is returned. A
     * name with no dot is returned whole, and a path with no / returns an empty string.
     */
    public String getFileNameWithSuffix(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            String[] sfiles = pathandname.substring(start + 1).split("\\.");
            int cnt = sfiles.length;
            return sfiles[cnt - 1];
        } else {
            return "";
        }
    }

    private void initData() {
        String os = "1";
        String user_id = CacheUtil.getString(act, "user_id", "0");
        // Request signature is the MD5 of os, user_id and a fixed suffix joined in that order,
        // sent along with the same os and user_id.
        String token = UiUtils.md5(os + user_id + "zhidian");
        Call<ResponseBody> call = MyApp.getNetApi().getQnToken(os, user_id, token);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String token = response.body().string();
                        JSONObject obj = new JSONObject(token);
                        // Expects a JSON object whose res field holds the token. A missing field
                        // or an unreadable body shows an error dialog and leaves qnToken
                        // unchanged.
                        qnToken = obj.getString("res");
                    } catch (IOException e) {
                        e.printStackTrace();
                        DialogUtils.showNormalDialog(act, "获取上传凭证失败");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogUtils.showNormalDialog(act, "获取上传凭证失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                DialogUtils.showNormalDialog(act, "获取上传凭证失败");
            }
        });
    }

    /**
     * Keys of the files uploaded in the current batch; cleared on each button press.
     */
    private ArrayList<String> up_key = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String url = "";
            // Joins the keys with a comma after each one. For example, keys a and b give a,b, with
            // a trailing comma, and no keys give an empty string.
            for (int i = 0; i < up_key.size(); i++) {
                url += up_key.get(i) + ",";
            }
            String txt = et_txt.getText().toString();
            setData(url, txt);
        }
    };

    /**
     * Sends the post. The signature is the MD5 of os, user_id, urls, txt and the fixed suffix in
     * that order, so the signed values must match the sent ones exactly.
     */
    private void setData(String urls, String txt) {
        String os = "1";
        String user_id = CacheUtil.getString(act, "user_id", "0");
        String token = UiUtils.md5(os + user_id + urls + txt + "zhidian");
        Call<ResponseBody> call = MyApp.getNetApi().pushFriendsCircle(os, user_id, urls, txt, token);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loading dialog closes for any HTTP status; only a successful status leads on
                // to the success dialog.
                DialogUtils.dismissLoading();
                if (response.isSuccessful()) {
                    try {
                        // Reads the body without using its content; if reading throws, no dialog
                        // is shown.
                        response.body().string();
                        AlertDialog.Builder normalDialog = new AlertDialog.Builder(act);
                        normalDialog.setTitle("提示");
                        normalDialog.setMessage("上传成功");

                        normalDialog.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closing the success dialog ends this screen.
                                finish();
                            }
                        });
                        normalDialog.show();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                DialogUtils.dismissLoading();
                DialogUtils.showNormalDialog(act, "上传失败");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Replaces the whole picked list. Earlier picks survive only if the picker returns
            // them again; onaddMedia passes them in as preselected.
            result = Phoenix.result(data);
            mMediaAdapter.setData(result);
        }
    }

    @Override
    public void onaddMedia() {

        // Opens the picker with the adapter's current list preselected; the choice comes back to
        // onActivityResult under REQUEST_CODE.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofAll())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(9)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(4)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(true)// 是否开启拍照
                .enableAnimation(true)// 选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少KB以下的图片不压缩
                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                .thumbnailHeight(240)// 视频缩略图分辨率
                .thumbnailWidth(240)// 视频缩略图分辨率
                .enableClickSound(false)// 拍照或录像是否开启声音
                .pickedMediaList(mMediaAdapter.getData())// 已选图片数据
                .videoFilterTime(0)//显示多少秒以内的视频or音频
                .mediaFilterSize(10000)//显示多少kb以下的图片/视频/音频
                .start(YxPushFriendCircle.this, 1, REQUEST_CODE);

    }

}
