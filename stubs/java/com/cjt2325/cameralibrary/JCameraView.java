// Stand-in for the CameraView library (com.cjt2325.cameralibrary; the camera needs a device): a
// FrameLayout with a capture button and no preview. A tap "takes a photo" (a small generated
// Bitmap), a long press "records a video" (a small placeholder file in the save path); both go to the listener
// when the set features allow them.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JCameraView extends FrameLayout {

    private static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    private static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    private static final int BUTTON_STATE_BOTH = 0x103;

    private final ImageView captureButton;
    private int features = BUTTON_STATE_BOTH;
    private String saveVideoPath;
    private JCameraListener jCameraListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        captureButton = new ImageView(context);
        captureButton.setImageResource(android.R.drawable.ic_menu_camera);
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = size / 2;
        addView(captureButton, params);
        captureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (features != BUTTON_STATE_ONLY_RECORDER && jCameraListener != null) {
                    jCameraListener.captureSuccess(frame());
                }
            }
        });
        captureButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (features != BUTTON_STATE_ONLY_CAPTURE && jCameraListener != null) {
                    File video = new File(saveVideoPath, "video_" + System.currentTimeMillis() + ".mp4");
                    try {
                        FileOutputStream out = new FileOutputStream(video);
                        out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    jCameraListener.recordSuccess(video.getPath(), frame());
                }
                return true;
            }
        });
    }

    private static Bitmap frame() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    /** No camera to open here. */
    public void onResume() {
    }

    /** No camera to release here. */
    public void onPause() {
    }
}
