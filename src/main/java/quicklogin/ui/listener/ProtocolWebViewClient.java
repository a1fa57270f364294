/*
 * WebViewClient for the protocol detail page whose constructor keeps nothing of the activity it
 * gets, leaving URL loading to default WebViewClient behaviour.
 */
package quicklogin.ui.listener;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nis.quicklogin.ui.ProtocolDetailActivity;

public class ProtocolWebViewClient extends WebViewClient {

    public ProtocolWebViewClient(ProtocolDetailActivity activity) {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);

    }
}
