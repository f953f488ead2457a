package com.galnovex.yx;

import com.galnovex.activity.WebViewActivity;

/**
 * The agreement pages (url, title) of the home and mine screens: WebViewActivity's plain url page.
 */
public class YxWebViewActivity extends WebViewActivity {
}
