/*
 * WebViewClient that refuses any page with a certificate error and loads every followed link in
 * the same WebView.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlelia.commonlib.ui.MSWebViewActivity;

public class SslRefusingWebClient extends WebViewClient {
    public SslRefusingWebClient(MSWebViewActivity mswebViewActivity) {

    }

    /**
     * Calling cancel stops the load for every SSL error alike, with no choice offered to proceed.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书出错时取消加载
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //在当前WebView中打开链接
        view.loadUrl(url);
        // Returning true after loadUrl keeps every link inside this WebView.
        return true;
    }
}
