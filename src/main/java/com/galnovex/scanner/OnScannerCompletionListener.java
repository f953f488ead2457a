/*
 * Receives one finished scan: ZXing's raw Result, its parsed form and the barcode bitmap.
 */
package com.galnovex.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
