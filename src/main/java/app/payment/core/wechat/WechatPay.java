/*
 * Creates the WeChat API and registers the app id with it at construction. After that the class
 * only stores public fields that other code fills and reads: nothing here assigns instance,
 * payParams or resultListener.
 */
package app.payment.core.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat open SDK API of the app, the pay parameters of the order being paid and the
 * listener that WXPayEntryActivity reports WeChat's answer to. One instance lives for the process.
 */
public class WechatPay {

    /** Result codes given to {@link ResultListener#onResult(int)}. */
    public static final int PAY_SUCCESS = 0;
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;
    public static final int PAY_CANCEL = 4;

    /**
     * This field is static and has no guard; it stays null until some caller assigns it.
     */
    public static WechatPay instance;

    public IWXAPI api;
    /** JSON of the order's pay request (appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign). */
    public String payParams;
    public ResultListener resultListener;

    public WechatPay(Context context, String appId) {
        // The API gets the application context even when an activity is passed in.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        // The app id is registered once for each instance, at construction.
        api.registerApp(appId);
    }

    /**
     * Receives one of the result codes above.
     */
    public interface ResultListener {
        void onResult(int code);
    }
}
