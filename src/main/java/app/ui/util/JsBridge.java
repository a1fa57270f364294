/*
 * Exposes native actions to JavaScript running in a WebView, with each @JavascriptInterface method
 * run on the page's request. httpSend fetches a response body as text, but only from the host and
 * port of ServerUrls.baseUrl. The other methods open screens, show a toast, open the dialer or
 * close the current screen. Several screens are found by class name at runtime. All of them share
 * the one Context, and openFullScreen and closePage cast it to Activity.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.lanlelia.commonlib.ui.MSWebViewActivity;

import app.config.ServerUrls;
import app.util.ToastUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class JsBridge {
    /**
     * 上下文
     */
    public Context context;

    /**
     * Pass an Activity here; otherwise openFullScreen and closePage throw ClassCastException.
     */
    public JsBridge(Context context) {
        this.context = context;
    }

    /**
     * 网络请求
     */
    @JavascriptInterface
    public String httpSend(String urlString, String method) {
        // Stays empty when the host is rejected or when any step throws, so the page gets "" in
        // both cases.
        String res = "";
        try {
            URL url = new URL(urlString);
            // Pages reach only the app's own server.
            if (!url.getAuthority().equals(new URL(ServerUrls.baseUrl).getAuthority())) {
                return res;
            }
            StringBuffer sb = new StringBuffer();
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            // The page chooses the verb; an unknown one throws ProtocolException, which the catch
            // turns into "".
            conn.setRequestMethod(method);
            // 可以写流，可以读流
            conn.setDoOutput(true);
            // 模拟特定的机型
            conn.setRequestProperty("User-Agent", "directclient");
            // 接收返回的内容
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    conn.getInputStream(), "utf-8"));
            // readLine drops line breaks, so a body of "a\nb" is returned as "ab".
            while ((res = reader.readLine()) != null) {
                sb.append(res);
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            // This also covers HTTP error statuses, because getInputStream throws IOException for
            // 4xx and 5xx responses.
            System.out.println("发送GET请求出现异常！" + e);
            e.printStackTrace();
        }

        return res;
    }

    /**
     * 全屏打开页面
     */
    @JavascriptInterface
    public void openFullScreen(String urlstr) {
        // The target screen gets the page's URL under the "url" key.
        Intent intent = new Intent(context, MSWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", urlstr);
        intent.putExtras(bundle);
        ((Activity) context).startActivity(intent);
    }

    @JavascriptInterface
    public void toast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void closePage() {
        ((Activity) context).finish();
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only fills in the number in the dialer without calling it, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * 打开新的界面
     */
    @JavascriptInterface
    public void openNewPage(String URL) {
        try {
            Intent intent = new Intent();
            // The screen is looked up by name at runtime; if the class is absent, the catch shows
            // an "error" toast.
            Class c2 = Class.forName("com.efounder.chat.activity.ChatWebViewActivity");
            intent.setClass(context, c2);
            intent.putExtra("url", URL);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage("error");
        }
    }

    @JavascriptInterface
    public void openVIP() {
        try {
            // The isLogin result picks the branch: when logged in, the static start(context) of
            // the purse screen runs; otherwise goToLogin runs.
            ReflectUtils utilNameClass = ReflectUtils.reflect("com.lanlelia.login.utils.AppLoginUtils");
            ReflectUtils flag = utilNameClass.method("isLogin");

            if ((Boolean)flag.get()) {
                ReflectUtils.reflect("com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity")
                        .method("start",context);
                return;
            }

            utilNameClass
                    .method("goToLogin");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开扫一扫二维码界面
     */
    @JavascriptInterface
    public void openScanQrCode() {
        try {
            Intent intent = new Intent();
            boolean needResult = true;
            // The flag travels as the string "true", not as a boolean extra.
            intent.putExtra("needResult", String.valueOf(needResult));
            Class c2 = Class.forName("com.efounder.chat.zxing.qrcode.MipcaActivityCapture");
            intent.setClass(context, c2);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据商品编号打开商品详情页
     */
    @JavascriptInterface
    public void goodDetail(String businessNodeId) {
        try {
            Intent intent = new Intent();
            // The product number is passed under the "goodbh" key.
            Class c2 = Class.forName("com.efounder.activity.ProductDetailsActivity");
            intent.setClass(context, c2);
            intent.putExtra("goodbh", businessNodeId);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage("error");
        }
    }
}
