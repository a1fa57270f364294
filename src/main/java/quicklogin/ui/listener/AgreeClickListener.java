/*
 * Handles the agree button on the quick-login activity. When the activity's privacy check box is
 * checked, it packs the activity's accessToken and gwAuth into JSON, encodes it with
 * FormatUtil.encode and passes it to the static tokenListener under the activity's requestId.
 * Otherwise it shows the agree prompt unless the activity's LoginListener handles the refusal.
 * Both branches first notify any configured click-event listener with event 4, passing 1 or 0.
 */
package quicklogin.ui.listener;

import android.view.View;
import android.widget.Toast;

import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.netease.nis.quicklogin.utils.MonitorReporter;
import com.lanlelia.ms.R;

import org.json.JSONObject;

import app.config.FormatUtil;

public class AgreeClickListener implements View.OnClickListener{

    public final YDQuickLoginActivity activity;

    public AgreeClickListener(YDQuickLoginActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        if (activity.privacyCheckBox.isChecked()) {
            if (activity.uiConfig != null && activity.uiConfig.getClickEventListener() != null) {
                activity.uiConfig.getClickEventListener().onClick(4, 1);//协议页面勾选checkBox事件
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accessToken", activity.accessToken);
                jsonObject.put("gwAuth", activity.gwAuth);
                // With no listener the token is dropped silently, and this handler never finishes
                // the activity.
                if (YDQuickLoginActivity.tokenListener != null) {
                    YDQuickLoginActivity.tokenListener.onGetTokenSuccess(activity.requestId, FormatUtil.encode(jsonObject.toString()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                QuickLoginListener tokenListener = YDQuickLoginActivity.tokenListener;
                if (tokenListener != null) {
                    tokenListener.onGetTokenError(activity.requestId, e.toString());
                }
                MonitorReporter.getInstance().record(MonitorReporter.Type.MONITOR_GET_TOKEN, 6, activity.requestId, 1, 0, 0, e.toString(), System.currentTimeMillis());
                MonitorReporter.getInstance().upload();
            }
        } else {
            if (activity.uiConfig != null && activity.uiConfig.getClickEventListener() != null) {
                activity.uiConfig.getClickEventListener().onClick(4, 0);//协议页面没有勾选checkBox事件
            }
            // Unlike PrivacyTouchListener, the listener comes from the activity's own field rather
            // than from uiConfig, and the toast uses the application context.
            LoginListener listener = activity.loginListener;
            if (listener != null) {
                if (!listener.onDisagreePrivacy()) {
                    Toast.makeText(activity.getApplicationContext(), R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
            }
        }
    }
}
