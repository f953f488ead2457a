package com.galnovex.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.RGBLuminanceSource;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Stand-in for the camera scanner view. The camera is a device, so there is no preview here:
 * whatever acts as the camera hands each frame to decodeFrame(Bitmap). While the view is
 * scanning (after onResume, until a code is found or onPause), a frame is decoded with ZXing and
 * a found code is reported once to the OnScannerCompletionListener with its parsed form; the
 * frame itself is passed as the thumbnail only when thumbnails are on. After a result, scanning
 * stays stopped until restartPreviewAfterDelay or the next onResume. The view draws the scan
 * frame and laser over its content. The success sound id is kept but not played, and the whole
 * frame is decoded whether or not full-screen scanning is on.
 */
public class ScannerView extends FrameLayout {

    private OnScannerCompletionListener mScannerCompletionListener;
    private MultiFormatReader multiFormatReader = new MultiFormatReader();
    private boolean scanning = false;

    private int mediaResId;
    private boolean showResThumbnail = false;
    private boolean scanFullScreen = false;
    private boolean hideLaserFrame = false;
    private int laserLineResId;
    private int laserGridLineResId;
    private int laserFrameBoundColor = Color.WHITE;
    private int laserColor = Color.GREEN;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect frame = new Rect();
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            scanning = true;
        }
    };

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        mScannerCompletionListener = listener;
    }

    /**
     * Sound for a successful scan.
     */
    public void setMediaResId(int resId) {
        mediaResId = resId;
    }

    /**
     * "QR_CODE" reads QR codes only, "PRODUCT_MODE" product bar codes only (UPC, EAN, RSS);
     * anything else reads every format.
     */
    public void setScanMode(String scanMode) {
        Map<DecodeHintType, Object> hints = null;
        if ("QR_CODE".equals(scanMode)) {
            hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        } else if ("PRODUCT_MODE".equals(scanMode)) {
            hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                    BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED));
        }
        multiFormatReader.setHints(hints);
    }

    public void isShowResThumbnail(boolean showResThumbnail) {
        this.showResThumbnail = showResThumbnail;
    }

    public void isScanFullScreen(boolean scanFullScreen) {
        this.scanFullScreen = scanFullScreen;
    }

    public void isHideLaserFrame(boolean hideLaserFrame) {
        this.hideLaserFrame = hideLaserFrame;
        invalidate();
    }

    public void setLaserLineResId(int resId) {
        laserLineResId = resId;
        invalidate();
    }

    public void setLaserGridLineResId(int resId) {
        laserGridLineResId = resId;
        invalidate();
    }

    public void setLaserFrameBoundColor(int color) {
        laserFrameBoundColor = color;
        invalidate();
    }

    public void setLaserColor(int color) {
        laserColor = color;
        invalidate();
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        handler.removeCallbacks(restartRunnable);
        scanning = false;
    }

    public void restartPreviewAfterDelay(long delayMS) {
        handler.postDelayed(restartRunnable, delayMS);
    }

    /**
     * One camera frame. Ignored while not scanning; a frame without a readable code leaves the
     * view scanning.
     */
    public void decodeFrame(Bitmap bitmap) {
        if (!scanning) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Result rawResult;
        try {
            rawResult = multiFormatReader.decodeWithState(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (ReaderException e) {
            return;
        } finally {
            multiFormatReader.reset();
        }
        scanning = false;
        ParsedResult parsedResult = ResultParser.parseResult(rawResult);
        if (mScannerCompletionListener != null) {
            mScannerCompletionListener.onScannerCompletion(rawResult, parsedResult,
                    showResThumbnail ? bitmap : null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);

        if (!hideLaserFrame) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(laserFrameBoundColor);
            canvas.drawRect(frame, paint);
        }
        if (laserGridLineResId != 0) {
            Drawable grid = getResources().getDrawable(laserGridLineResId);
            grid.setBounds(frame);
            grid.draw(canvas);
        } else if (laserLineResId != 0) {
            Drawable line = getResources().getDrawable(laserLineResId);
            int h = Math.max(line.getIntrinsicHeight(), 1);
            line.setBounds(frame.left, frame.centerY() - h / 2, frame.right, frame.centerY() + h - h / 2);
            line.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(laserColor);
            canvas.drawRect(frame.left, frame.centerY() - 2, frame.right, frame.centerY() + 2, paint);
        }
    }
}
