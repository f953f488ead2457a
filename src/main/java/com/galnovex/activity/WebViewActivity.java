/*
 * Loads one page into the WebView, picked from the launching intent's extras: either a URL loaded
 * directly, or HTML fetched from the server for a news item or a lesson. initData and both network
 * callbacks write into webView and tvTitle, which initView looks up. Each fetch builds an MD5
 * token from the same fields it sends and enqueues a Retrofit call. On a success status, the fetch
 * passes the first data entry's title and HTML body to showHtml.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.MukeDetailBean;
import com.galnovex.bean.NewsBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a page by statusType: "1" a news article by id (or its external link_ext), "4" an
 * audio/article lesson by id, anything else (0 H5 page, 5 agreement) the url extra.
 */
public class WebViewActivity extends ActivityExe {
    RelativeLayout rlReturn;
    TextView tvTitle;
    WebView webView;
    /**
     * Title extra from the intent, kept so the chrome client can tell whether the caller supplied
     * one.
     */
    private String title;

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        rlReturn = (RelativeLayout) findViewById(R.id.rl_return);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webview);
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // JavaScript is on for every loaded page. A plain WebViewClient keeps link navigation
        // inside this WebView instead of handing it to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Callers without a title (the agreement) show the page's own title.
                if (title == null) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String statusType = intent.getStringExtra("statusType");
        String id = intent.getStringExtra("id");
        if ("1".equals(statusType)) {
            // A non-empty link_ext is loaded and the server is skipped. For example, link_ext ""
            // or null falls through to getNewsDetail(id).
            String link_ext = intent.getStringExtra("link_ext");
            if (link_ext != null && !link_ext.isEmpty()) {
                webView.loadUrl(link_ext);
            } else {
                getNewsDetail(id);
            }
        } else if ("4".equals(statusType)) {
            getLessonDetail(id, intent.getStringExtra("status"));
        } else {
            webView.loadUrl(intent.getStringExtra("url"));
        }
    }

    private void showHtml(String pageTitle, String html) {
        tvTitle.setText(pageTitle);
        // A null base URL leaves relative links in the HTML with no base of their own. The content
        // is rendered as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private void getNewsDetail(String id) {
        String os = "1";
        String index = "news_detail";
        // The token is the MD5 of os, index and id concatenated in that order, plus a fixed
        // suffix. For example, id "12" hashes "1news_detail12" followed by the suffix.
        String token = UiUtils.md5(os + index + id + "YOUR_SIGN_SALT");
        Call<NewsBean> call = MyApp.getNetApi().getNewsDetail(os, index, id, token);
        call.enqueue(new Callback<NewsBean>() {
            @Override
            public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
                // String.valueOf compares the status as text, so "0" matches whether getStatus
                // yields a number or a string.
                if (response.isSuccessful() && "0".equals(String.valueOf(response.body().getStatus()))) {
                    NewsBean.DataBean dataBean = response.body().getData().get(0);
                    showHtml(dataBean.getTitle(), dataBean.getContent());
                }
            }

            @Override
            public void onFailure(Call<NewsBean> call, Throwable t) {
            }
        });
    }

    private void getLessonDetail(String m_id, String status) {
        String os = "1";
        String index = "muke_detil";
        // Same scheme as the news token, with status appended after m_id. The order must stay os,
        // index, m_id, status.
        String token = UiUtils.md5(os + index + m_id + status + "YOUR_SIGN_SALT");
        Call<MukeDetailBean> call = MyApp.getNetApi().getMukeDetail(os, index, m_id, status, token);
        call.enqueue(new Callback<MukeDetailBean>() {
            @Override
            public void onResponse(Call<MukeDetailBean> call, Response<MukeDetailBean> response) {
                if (response.isSuccessful() && "0".equals(String.valueOf(response.body().getStatus()))) {
                    MukeDetailBean.DataBean dataBean = response.body().getData().get(0);
                    // For lessons, the describes field is the HTML that fills the page.
                    showHtml(dataBean.getTitle(), dataBean.getDescribes());
                }
            }

            @Override
            public void onFailure(Call<MukeDetailBean> call, Throwable t) {
            }
        });
    }
}
