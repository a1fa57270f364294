/*
 * Turns JavaScript alert() messages from the page into a short toast instead of a dialog. The
 * constructor argument is ignored.
 */
package app.ui;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.lanlelia.commonlib.ui.MSWebViewActivity;

public class AlertWebChromeClient extends WebChromeClient {
    public AlertWebChromeClient(MSWebViewActivity mswebViewActivity) {

    }

    @Override
    public boolean onJsAlert(WebView view, String url,
                             String message, JsResult result) {
        Context context = view.getContext().getApplicationContext();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        // Confirming the result and returning true mark the alert as handled, so the page's script
        // resumes and no default dialog is shown.
        result.confirm();
        return true;
    }
}
