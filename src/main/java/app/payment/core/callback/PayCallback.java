/*
 * The one callback that both pay paths report to: AliPayHelper calls it with Alipay's status, and
 * WechatPayResultAdapter calls it with WechatPay's codes.
 */
package app.payment.core.callback;

/**
 * Result of a payment through a pay SDK, reported on the main thread. The status is the SDK's own
 * code (WeChat: 0 paid, 4 cancelled, 1 no WeChat app, 2 bad order parameters, 3 failed; Alipay:
 * 9000 paid, 6001 cancelled, others failed); message says why a payment did not go through.
 */
public interface PayCallback {
    void onPayResult(int status, String message);
}
