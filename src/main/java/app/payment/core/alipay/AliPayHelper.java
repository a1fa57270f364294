/*
 * Runs the Alipay SDK's payV2 on the order string, turns its result map into a numeric status and
 * a message, and posts both to the static callback through the activity's UI thread. The callback
 * field is read when the posted runnable runs, not when pay starts, so whichever callback is set
 * at that moment receives the result.
 */
package app.payment.core.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.payment.core.callback.PayCallback;

/**
 * Pays an order through the Alipay SDK. {@link #pay} blocks while the Alipay app or page is shown,
 * so callers run it on a worker thread; the result goes to {@link #callback} on the main thread.
 * A payment that could not be started is reported as failed (4000), never as paid.
 */
public class AliPayHelper {

    /** Receives the result of the latest payment. */
    public static PayCallback callback;

    public static void pay(Activity activity, String payInfo) {
        // These defaults are what the callback receives when payV2 throws or returns no
        // resultStatus.
        int status = 4000;
        String message = "支付失败";
        try {
            Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
            if (result != null && !TextUtils.isEmpty(result.get("resultStatus"))) {
                // A resultStatus that is not a number makes parseInt throw, and the catch then
                // leaves status at 4000.
                status = Integer.parseInt(result.get("resultStatus"));
                message = result.get("memo");
            }
        } catch (Throwable e) {
            // Catching Throwable also covers errors from the SDK itself, so pay never throws to
            // its caller.
            message = "支付失败";
        }
        // These are final copies so that the lambda can capture them.
        final int resultStatus = status;
        final String resultMessage = message;
        activity.runOnUiThread(() -> {
            // Reading the field once into a local keeps the null check and the call on the same
            // object.
            PayCallback payCallback = callback;
            if (payCallback != null) {
                payCallback.onPayResult(resultStatus, resultMessage);
            }
        });
    }
}
