/*
 * Shows a web page in an embedded WebView. launch packs the url and title into an Intent. onCreate
 * reads them back, sets up the WebView settings, the JavaScript bridge and both clients, and then
 * loads the page. The back key steps back through the page history before it leaves the activity.
 */
package com.lanlelia.commonlib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.base.BaseActivity;
import com.lanlelia.commonlib.view.CommonTitleBar;

import app.ui.AlertWebChromeClient;
import app.ui.CloseClickListener;
import app.ui.SslRefusingWebClient;
import app.ui.util.JsBridge;

/**
 * : app 内置浏览器
 * : 可用于在 App 内加载网页
 */
public class MSWebViewActivity extends BaseActivity {
    public CommonTitleBar titleBar;
    public WebView webView;
    public Boolean enabledFlag = true;
    public Boolean disabledFlag = false;

    public String url = "";

    /**
     * The extras keys "url" and "title" must match the keys that onCreate reads back.
     */
    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, MSWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        titleBar = findViewById(R.id.top_bar);
        webView = (WebView) findViewById(R.id.webview);
        WebSettings mWebSettings = webView.getSettings();
        // Clearing the cache and history on every creation means each launch starts without pages
        // or back entries from an earlier visit.
        webView.clearCache(true);
        webView.clearHistory();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);
        //enable html dom storage API
        mWebSettings.setDomStorageEnabled(true);
        //SQLite database storage API
        mWebSettings.setDatabaseEnabled(true);
        //H5 application cache API
        mWebSettings.setAppCacheEnabled(true);
        //file access
        mWebSettings.setAllowFileAccess(true);
        // Page JavaScript reaches the JsBridge object under the global name android.
        webView.addJavascriptInterface(new JsBridge(this), "android");
        webView.setWebViewClient(new SslRefusingWebClient(this));
        webView.setWebChromeClient(new AlertWebChromeClient(this));
        // This local url hides the field, so the field stays empty. A missing extra becomes an
        // empty string, so toLowerCase cannot throw on null.
        String url = getIntent().getStringExtra("url");
        if (url == null) url = "";
        // The prefix test ignores case and also lets https through. Any other scheme, such as file
        // or about, leaves the view blank.
        if (url.toLowerCase().startsWith("http")) {
            webView.loadUrl(url);
        }
        titleBar.getLeftImageView().setOnClickListener(new CloseClickListener(this));
        titleBar.setTitleText(getIntent().getStringExtra("title"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Only when there is nothing to go back to does the
        // activity take the key and close.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}
