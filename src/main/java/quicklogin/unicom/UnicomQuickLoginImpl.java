/*
 * Adapts QuickLoginBase to the SDK behind SDKManager, UiOauthManager and OauthManager. The
 * constructor switches that SDK's cache off, clears it and initialises the SDK with the app key
 * and id. prefetchMobileNumber, fetchToken and fetchTokenByUi each start an asynchronous SDK call
 * and translate its callback into the given listener: a zero status or code becomes an encoded
 * JSON token, or a null number for prefetch, and other results become an error message. Every
 * error handed to a listener is also sent through reportMonitor.
 */
package quicklogin.unicom;

import android.content.Context;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.utils.MonitorReporter;
import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.api.UiOauthListener;
import com.sdk.base.framework.bean.OauthResultMode;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.handler.UiHandler;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.sdk.mobile.manager.login.manager.UiConfig;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import org.json.JSONObject;

import app.config.FormatUtil;

public class UnicomQuickLoginImpl extends QuickLoginBase {

    /**
     * Application context, used for the SDK managers and for the app MD5 in token JSON.
     */
    public Context appContext;
    /**
     * May be null; fetchTokenByUi then falls back to a default UiConfig.
     */
    public UnifyUiConfig uiConfig;

    public UnicomQuickLoginImpl(Context context, String appid, String appkey, UnifyUiConfig uiConfig) {
        appContext = context.getApplicationContext();
        this.uiConfig = uiConfig;
        // Caching is disabled and the cache cleared before init, so each instance starts from an
        // empty cache.
        SDKManager.setUseCache(false);
        ToolUtils.clearCache(appContext);
        SDKManager.init(appContext, appkey, appid);
    }

    @Override
    public void prefetchMobileNumber(final String requestId, final QuickLoginPreMobileListener listener) {
        // Uses the UI manager's login with the prefetch timeout; fetchTokenByUi calls openActivity
        // on the same manager with the fetch timeout.
        UiOauthManager.getInstance(appContext).login(QuickLogin.prefetchNumberTimeout, new CallBack() {
            @Override
            public void onFailed(int status, int code, String msg, String seq) {
                // Error text has the form "msg:<msg> seq:<seq>", e.g. msg "timeout" and seq "a1"
                // give "msg:timeout seq:a1". The monitor records the status, not the code.
                String resultMsg = "msg:" + msg + " seq:" + seq;
                FormatUtil.logError("联通号码预取号失败" + resultMsg);
                listener.onGetMobileNumberError(requestId, resultMsg);
                reportMonitor(requestId, 5, status, resultMsg);
            }

            @Override
            public void onSuccess(int status, String msg, int code, Object object, String seq) {
                if (status == 0) {
                    // Only status 0 counts as success, and no number is passed on: the listener
                    // receives null.
                    listener.onGetMobileNumberSuccess(requestId, null);
                } else {
                    String resultMsg = "msg:" + msg + " seq:" + seq;
                    FormatUtil.logError("联通号码预取号失败" + resultMsg);
                    listener.onGetMobileNumberError(requestId, resultMsg);
                    reportMonitor(requestId, 5, status, resultMsg);
                }
            }
        });
    }

    @Override
    public void fetchToken(Context context, String appid, final String requestId, final QuickLoginTokenListener listener) {
        OauthManager manager = OauthManager.getInstance(context);
        // Unlike the other two calls, this one gets its manager from the context argument rather
        // than appContext.
        manager.getAuthoriseCode(QuickLogin.fetchNumberTimeout, new CallBack<Object>() {
            @Override
            public void onFailed(int status, int code, String msg, String seq) {
                String resultMsg = "msg:" + msg + " seq:" + seq;
                listener.onGetTokenError(requestId, resultMsg);
                reportMonitor(requestId, 5, status, resultMsg);
            }

            @Override
            public void onSuccess(int status, String msg, int code, Object object, String seq) {
                if (status == 0) {
                    try {
                        // The SDK payload is parsed as JSON and its accessCode becomes
                        // accessToken. The token JSON also carries the fixed version "v2" and the
                        // app MD5 from ToolUtils, and is encoded with FormatUtil.encode;
                        // fetchTokenByUi builds the same shape.
                        String accessCode = new JSONObject(object.toString()).optString("accessCode");
                        JSONObject rJsonObject = new JSONObject();
                        rJsonObject.put("accessToken", accessCode);
                        rJsonObject.put("version", "v2");
                        rJsonObject.put("md5", ToolUtils.getAppMd5(appContext));
                        listener.onGetTokenSuccess(requestId, FormatUtil.encode(rJsonObject.toString()));
                    } catch (Exception e) {
                        // Parse or build failures record event 6, while SDK-reported failures use
                        // event 5.
                        e.printStackTrace();
                        listener.onGetTokenError(requestId, e.toString());
                        reportMonitor(requestId, 6, status, e.toString());
                    }
                } else {
                    // Here the raw msg is passed, without the seq suffix used in onFailed.
                    listener.onGetTokenError(requestId, msg);
                    reportMonitor(requestId, 5, status, msg);
                }
            }
        });
    }

    @Override
    public void fetchTokenByUi(final String requestId, final QuickLoginTokenListener listener) {

        // The two setters below apply to whichever config is chosen, turning off system-bar
        // adaptation and the loading indicator.
        UiConfig cuccConfig;
        if (uiConfig != null) {
            cuccConfig = uiConfig.getCuUiConfig();
        } else {
            cuccConfig = new UiConfig();
        }

        cuccConfig.setAdapterSystemBar(false);
        cuccConfig.setShowLoading(false);


        // The SDK shows its own authorisation screen. onSuccess covers success, cancel and other
        // results, told apart by the result's code and status.
        UiOauthManager.getInstance(appContext).openActivity(cuccConfig, QuickLogin.fetchNumberTimeout, new UiOauthListener() {
            @Override
            public void onSuccess(OauthResultMode resultMode, UiHandler uiHandler) {
                if (resultMode.getCode() == 0) {
                    Object result = resultMode.getObject();
                    JSONObject jsonObject = null;
                    try {
                        // If the payload is not valid JSON, the error is reported with code 0 and
                        // the method returns before disMiss is reached.
                        jsonObject = new JSONObject(result.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onGetTokenError(requestId, e.toString());
                        reportMonitor(requestId, 6, 0, e.toString());
                        return;
                    }
                    String accessCode = jsonObject.optString("accessCode");
                    // The screen is dismissed before the token is built, so it closes even if
                    // building it below throws.
                    uiHandler.disMiss();//关闭页面
                    JSONObject rJsonObject = new JSONObject();
                    try {
                        rJsonObject.put("accessToken", accessCode);
                        rJsonObject.put("version", "v2");
                        rJsonObject.put("md5", ToolUtils.getAppMd5(appContext));
                        listener.onGetTokenSuccess(requestId, FormatUtil.encode(rJsonObject.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // resultMode.getCode() is 0 on this branch, so the monitor records code 0,
                        // as in the parse failure above.
                        reportMonitor(requestId, 6, resultMode.getCode(), e.toString());
                    }
                } else if (resultMode.getStatus() == 101007) {
                    //取消授权
                    listener.onCancelGetToken();
                } else {
                    // Any other result reports "msg: <msg> seq: <seq>", with spaces after the
                    // colons, unlike the "msg:" format used in prefetch and fetchToken.
                    String resultStr = "msg: " + resultMode.getMsg() + " seq: " + resultMode.getSeq();
                    listener.onGetTokenError(requestId, resultStr);
                    reportMonitor(requestId, 5, resultMode.getCode(), resultStr);
                }
            }

            @Override
            public void onFailed(OauthResultMode resultMode, UiHandler uiHandler) {
                // Only the result's message reaches the listener; the monitor also gets the
                // result's code.
                listener.onGetTokenError(requestId, resultMode.getMsg());
                reportMonitor(requestId, 5, resultMode.getCode(), resultMode.getMsg());
            }
        });
    }

    /**
     * Every report uses MONITOR_GET_TOKEN with fixed arguments 3 and 0 and the current time,
     * followed at once by upload().
     */
    private void reportMonitor(String requestId, int eventType, int resultCode, String msg) {
        MonitorReporter.getInstance().record(MonitorReporter.Type.MONITOR_GET_TOKEN, eventType, requestId, 3, resultCode, 0, msg, System.currentTimeMillis());
        MonitorReporter.getInstance().upload();
    }
}
