/*
 * Shows a single class notice. initView reads the notice id from the Intent and records the screen
 * width. initData requests the notice, signed with an md5 over version, app type, id and a fixed
 * salt. On status 0 the first entry supplies the title and formatted creation time directly, while
 * its HTML content is parsed on a new thread that downloads each embedded image and scales it to
 * the screen width. The parsed text comes back through a Handler as message 111, so tvContent is
 * only changed on the thread that created the activity.
 */
package com.galnovex.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.ClassDetailBean;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTaskDetailActivity extends ActivityExe {

    RelativeLayout rlReturn;
    TextView tvTitle;
    TextView tvTaskTitle;
    TextView tvTime;
    TextView tvContent;


    /**
     * initView replaces this with the Intent extra, which is null if the extra is absent.
     */
    private String classId = "";


    // Receives the HTML content parsed on the worker thread
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 111 marks the parsed-content message from the worker thread; other codes are
            // ignored.
            if (msg.what == 111) {
                Spanned sp = (Spanned) msg.obj;
                tvContent.setText(sp);
            }
        }
    };
    /**
     * Screen width in pixels, written in initView and read by the image getter on the worker
     * thread.
     */
    private int width;

    @Override
    protected int getContentView() {
        return R.layout.activity_classtask;
    }

    @Override
    protected void initView() {
        classId = getIntent().getStringExtra("classId");
        tvTitle.setText("班级公告");
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // LinkMovementMethod, set next, replaces this one; it extends ScrollingMovementMethod, so
        // the text still scrolls and its links become clickable.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
       width = wm.getDefaultDisplay().getWidth();

    }

    @Override
    protected void initData() {
        String ver = "1";
        String app_type = "class_notice_id";
        String sign = UiUtils.md5(ver + app_type + classId + "<SIGN_SALT>");
        Call<ClassDetailBean> classDetail = MyApp.getNetApi().getClassDetail(ver, app_type, classId, sign);
        classDetail.enqueue(new Callback<ClassDetailBean>() {
            @Override
            public void onResponse(Call<ClassDetailBean> call, Response<ClassDetailBean> response) {
                // Unsuccessful responses and network failures both leave the screen showing only
                // its title.
                if (response.isSuccessful()) {
                    switchOfResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<ClassDetailBean> call, Throwable t) {

            }
        });
    }

    private void switchOfResult(ClassDetailBean body) {
        // The status is turned into a string so the switch can match "0".
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                List<ClassDetailBean.DataBean> data = body.getData();
                // Only the first entry of the data list is displayed.
                ClassDetailBean.DataBean dataBean = data.get(0);
                tvTaskTitle.setText(dataBean.getTitle());
                tvTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));

                // fromHtml with an ImageGetter blocks while each image downloads, and Android
                // refuses network access on the main thread, so parsing runs here.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Spanned sp = Html.fromHtml(dataBean.getContent(), new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                InputStream is = null;
                                try {
                                    URL url = new URL(source);
                                    is = (InputStream) url.getContent();
                                    // The bounds set next scale the image to the screen width; for
                                    // example, a 400x200 image on a 1080-pixel screen becomes 1080
                                    // by 1080*200/400 = 540.
                                    Drawable d = Drawable.createFromStream(is, "src");
                                    // Scale the image to the screen width, keeping its aspect ratio
                                    d.setBounds(0, 0, width,
                                            width * d.getIntrinsicHeight()
                                                    / d.getIntrinsicWidth());
                                    is.close();
                                    return d;

                                } catch (Exception e) {
                                    // Any failure, such as a bad URL or an undecodable stream,
                                    // returns null and leaves that image tag to fromHtml's own
                                    // handling.
                                    return null;
                                } finally {
                                    // The finally block closes the stream on every path, including
                                    // when an exception skipped the close above.
                                    if (is != null) {
                                        try {
                                            is.close();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }, null);
                        // The Spanned goes through the Handler because tvContent may only be set
                        // on the main thread.
                        Message message = new Message();
                        message.obj = sp;
                        message.what = 111;
                        handler.sendMessage(message);
                    }

                }).start();
                // Statuses other than "0" have no case and leave the screen unchanged.
                break;
        }
    }
}
