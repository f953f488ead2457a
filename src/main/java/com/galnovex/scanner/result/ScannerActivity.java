/*
 * Runs a camera scanning screen configured from Intent extras and routes what it decodes. onCreate
 * binds the title-bar views, installs a completion listener on the ScannerView, then reads the
 * extras to choose scan mode, thumbnail, full-screen scanning, frame visibility and laser style.
 * Decoded text containing "/getClass/" is handed to AddClassActivity and this screen closes; other
 * results are only logged. The static launch helpers start the screen by intent action with
 * request code 188, and lifecycle callbacks forward resume and pause to the ScannerView.
 */
package com.galnovex.scanner.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.zxing.client.result.ParsedResult;
import com.socks.library.KLog;
import com.galnovex.R;
import com.galnovex.scanner.OnScannerCompletionListener;
import com.galnovex.scanner.ScannerView;
import com.galnovex.share.activity.AddClassActivity;

public class ScannerActivity extends DeCodeActivity {

    /**
     * 扫描模式
     */
    public final static String EXTRA_SCAN_MODE = "extra_scan_mode";
    /**
     * Mode 1 restricts scanning to QR codes, mode 2 to one-dimensional product codes; 0 or any
     * other value leaves the ScannerView's own default.
     */
    public final static int EXTRA_SCAN_MODE_0 = 0;
    public final static int EXTRA_SCAN_MODE_1 = 1;
    public final static int EXTRA_SCAN_MODE_2 = 2;
    /**
     * 激光线类型
     */
    public final static String EXTRA_LASER_LINE_MODE = "extra_laser_line_mode";
    /**
     * Mode 0 draws a line image, 1 a grid image with a coloured frame border, 2 a solid colour;
     * any other value sets no laser style.
     */
    public final static int EXTRA_LASER_LINE_MODE_0 = 0;
    public final static int EXTRA_LASER_LINE_MODE_1 = 1;
    public final static int EXTRA_LASER_LINE_MODE_2 = 2;
    public final static String EXTRA_SHOW_THUMBNAIL = "EXTRA_SHOW_THUMBNAIL";
    public final static String EXTRA_SCAN_FULL_SCREEN = "EXTRA_SCAN_FULL_SCREEN";
    public final static String EXTRA_HIDE_LASER_FRAME = "EXTRA_HIDE_LASER_FRAME";

    /**
     * Cleared on resume and on preview restart; while it is non-null the back key restarts the
     * preview instead of closing the screen.
     */
    private com.google.zxing.Result mLastResult;
    private ScannerView mScannerView;

    /**
     * Assigned by ButterKnife.bind through ScannerActivity$$ViewBinder, which writes these fields
     * directly, so they cannot be private.
     */
    RelativeLayout re_return;
    TextView tv_title_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState!=null){
            savedInstanceState.putParcelable("android:support:fragments", null);
        }


        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_scanner);

        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);

        // Must follow setContentView so the IDs resolve, and precede the use of re_return and
        // tv_title_bar below.
        ButterKnife.bind(this);

        mScannerView = (ScannerView) findViewById(R.id.scanner_view);
        mScannerView.setOnScannerCompletionListener(new OnScannerCompletionListener() {
            @Override
            public void onScannerCompletion(com.google.zxing.Result rawResult, ParsedResult parsedResult, Bitmap barcode) {

                // Only text containing "/getClass/" leaves this screen: the whole decoded string
                // goes to AddClassActivity as "value" with "type" 100, then finish() closes the
                // scanner.
                if(rawResult.getText().contains("/getClass/")){

                    Intent intent = new Intent(ScannerActivity.this, AddClassActivity.class);
                    intent.putExtra("type", 100);
                    intent.putExtra("value", rawResult.getText());
                    startActivity(intent);

                    finish();
                }


                // Runs for every result, including routed ones, because finish() above does not
                // return from this method.
                KLog.e(rawResult);
                KLog.e(parsedResult);
            }
        });


        re_return.setVisibility(View.VISIBLE);
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        tv_title_bar.setText("扫一扫");

        // A missing int extra reads as 0 and a missing boolean as false, so gotoActivityNew's
        // launch gets no thumbnail, no full-screen scanning and a visible frame.
        Bundle bundle = getIntent().getExtras();
        int laserMode = bundle.getInt(EXTRA_LASER_LINE_MODE);
        int scanMode = bundle.getInt(EXTRA_SCAN_MODE);
        showThumbnail = bundle.getBoolean(EXTRA_SHOW_THUMBNAIL);

        mScannerView.setMediaResId(R.raw.beep);//设置扫描成功的声音
        // Passes the scanner's string mode names; the QR name for mode 1, the product name for
        // mode 2.
        if (scanMode == EXTRA_SCAN_MODE_1)
            mScannerView.setScanMode("QR_CODE");//二维码扫描
        else if (scanMode == EXTRA_SCAN_MODE_2)
            mScannerView.setScanMode("PRODUCT_MODE");//一维码扫描
        mScannerView.isShowResThumbnail(showThumbnail);//显示缩略图
        mScannerView.isScanFullScreen(bundle.getBoolean(EXTRA_SCAN_FULL_SCREEN)); //全屏扫描
        mScannerView.isHideLaserFrame(bundle.getBoolean(EXTRA_HIDE_LASER_FRAME));//不显示扫描框

        switch (laserMode) {
            case EXTRA_LASER_LINE_MODE_0:
                mScannerView.setLaserLineResId(R.mipmap.wx_scan_line);//线图
                break;
            case EXTRA_LASER_LINE_MODE_1:
                mScannerView.setLaserGridLineResId(R.mipmap.zfb_grid_scan_line);//网格
                mScannerView.setLaserFrameBoundColor(0xFF26CEFF);
                break;
            case EXTRA_LASER_LINE_MODE_2:
                mScannerView.setLaserColor(0xFFFF0000);//颜色
                break;
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to pick out the storage permission
     * answer.
     */
    public static final int APPLY_READ_EXTERNAL_STORAGE = 273;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == APPLY_READ_EXTERNAL_STORAGE) {
            // An empty result array, as when the request is interrupted, shows nothing; only a
            // first entry that is not granted triggers the toast.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ScannerActivity.this,"请给予权限",Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onResume() {
          // The ScannerView is resumed and the held result cleared before the superclass resume
          // runs.
          mScannerView.onResume();
          resetStatusView();
          super.onResume();
    }

    @Override
    protected void onPause() {
        // The ScannerView pauses before the superclass pause runs.
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no held result the key falls through to the default handling, which closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mLastResult != null) {
            restartPreviewAfterDelay(0L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 发送消息重新启动预览
     *
     * @param delayMS
     */
    private void restartPreviewAfterDelay(long delayMS) {
        mScannerView.restartPreviewAfterDelay(delayMS);
        resetStatusView();
    }

    /**
     * 重置状态
     */
    private void resetStatusView() {
        mLastResult = null;
    }

    /**
     * 打开扫描界面
     *
     * @param activity           Activity
     * @param isBackResult       是否返回扫描结果
     * @param laserLineMode      扫描线显示效果
     * @param scanMode           一维码二维码扫描
     * @param isShowResThumbnail 是否显示缩略图
     * @param isScanFullScreen   是否全屏识别
     * @param isHideLaserFrame   是否隐藏扫描框
     */
    public static void gotoActivity(Activity activity, boolean isBackResult, int laserLineMode,
                                    int scanMode, boolean isShowResThumbnail,
                                    boolean isScanFullScreen, boolean isHideLaserFrame) {
            // Resolved by the intent action string, so the activity registered for that action
            // opens; the caller receives the outcome in onActivityResult with request code 188.
            activity.startActivityForResult(new Intent("com.mylhyl.zxing.scanner.client.android.SCAN")
                    .putExtra("return_scanner_result", isBackResult)
                    .putExtra(EXTRA_LASER_LINE_MODE, laserLineMode)
                    .putExtra(EXTRA_SCAN_MODE, scanMode)
                    .putExtra(EXTRA_SHOW_THUMBNAIL, isShowResThumbnail)
                    .putExtra(EXTRA_SCAN_FULL_SCREEN, isScanFullScreen)
                    .putExtra(EXTRA_HIDE_LASER_FRAME, isHideLaserFrame), 188);

    }


    /**
     * 新的扫码方法
     *
     */
    public static void gotoActivityNew(Activity activity, int laserLineMode, int scanMode) {
        // Sends only laser and scan modes, so every boolean option is read as false on the scanner
        // side.
        activity.startActivityForResult(new Intent("com.mylhyl.zxing.scanner.client.android.SCAN")
                .putExtra(EXTRA_LASER_LINE_MODE, laserLineMode)
                .putExtra(EXTRA_SCAN_MODE, scanMode), 188);

    }


}
