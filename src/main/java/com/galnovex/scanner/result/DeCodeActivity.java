package com.galnovex.scanner.result;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the scanner screen: holds whether a scan result shows its thumbnail.
 */
public class DeCodeActivity extends AppCompatActivity {
    protected boolean showThumbnail;
}
