/*
 * Passes WeChat's answer to a pay request on to the app. Every intent that starts or reaches the
 * activity goes to the api of the current WechatPay, and that api's handleIntent calls onResp back
 * on this handler. onResp maps WeChat's error code to one of WechatPay's own codes for
 * resultListener. The screen closes after each response, or at once when no WechatPay can take the
 * intent.
 */
package com.lanlelia.ms.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.payment.core.wechat.WechatPay;

/**
 * The screen WeChat opens with its answer to a pay request: it hands WeChat's result to the
 * listener of the current {@link WechatPay} (0 paid, 4 cancelled, 3 failed) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery, since the activity may be
        // reused rather than created again.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // With no WechatPay instance, or an intent its api does not accept, no onResp will follow,
        // so the screen finishes here instead of staying open and empty.
        if (WechatPay.instance == null || !WechatPay.instance.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && WechatPay.instance != null
                && WechatPay.instance.resultListener != null) {
            // Only ERR_OK and ERR_USER_CANCEL get codes of their own; every other errCode becomes
            // ERROR_PAY.
            int code = baseResp.errCode == BaseResp.ErrCode.ERR_OK ? WechatPay.PAY_SUCCESS
                    : baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? WechatPay.PAY_CANCEL : WechatPay.ERROR_PAY;
            WechatPay.instance.resultListener.onResult(code);
        }
        // finish runs for every response, also for responses that are not pay results and when no
        // listener is set.
        finish();
    }
}
