/*
 * Maps each WechatPay result code to the message the user sees, then forwards the unchanged code
 * together with that message to the PayCallback.
 */
package app.payment.core.wechat;

import app.payment.core.callback.PayCallback;

/**
 * Passes a WeChat pay result code to a {@link PayCallback} with the message the user sees.
 */
public class WechatPayResultAdapter implements WechatPay.ResultListener {
    private final PayCallback callback;

    public WechatPayResultAdapter(PayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int code) {
        String message;
        switch (code) {
            case WechatPay.PAY_SUCCESS:
                // Success gets an empty message, not null.
                message = "";
                break;
            case WechatPay.NO_OR_LOW_WX:
                message = "未安装微信或微信版本过低";
                break;
            case WechatPay.ERROR_PAY_PARAM:
                message = "参数错误";
                break;
            case WechatPay.PAY_CANCEL:
                message = "取消支付";
                break;
            // ERROR_PAY and any code outside the listed constants share the generic failure
            // message.
            default:
                message = "支付失败";
                break;
        }
        // With a null callback the result is dropped without any notice.
        if (callback != null) {
            callback.onPayResult(code, message);
        }
    }
}
