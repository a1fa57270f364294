package quicklogin.ui.listener;

import android.view.View;
import android.widget.Toast;

import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.netease.nis.quicklogin.utils.e_2;

import org.json.JSONObject;

import app.config.FormatUtil;

public class AgreeClickListener implements View.OnClickListener{

    public final YDQuickLoginActivity activity;

    public AgreeClickListener(YDQuickLoginActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        if (activity.d.isChecked()) {
            if (activity.e_4 != null && activity.e_4.getClickEventListener() != null) {
                activity.e_4.getClickEventListener().onClick(4, 1);//协议页面勾选checkBox事件
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accessToken", activity.g);
                jsonObject.put("gwAuth", activity.h);
                // With j null the token is dropped without notice, and this handler never finishes
                // the activity.
                if (YDQuickLoginActivity.j != null) {
                    YDQuickLoginActivity.j.onGetTokenSuccess(activity.i, FormatUtil.encode(jsonObject.toString()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A JSON or encode failure goes to onGetTokenError and to a type 6 monitor event.
                QuickLoginListener tokenListener = YDQuickLoginActivity.j;
                if (tokenListener != null) {
                    tokenListener.onGetTokenError(activity.i, e.toString());
                }
                e_2.a().b(e_2.b.MONITOR_GET_TOKEN, 6, activity.i, 1, 0, 0, e.toString(), System.currentTimeMillis());
                e_2.a().c();
            }
        } else {
            if (activity.e_4 != null && activity.e_4.getClickEventListener() != null) {
                activity.e_4.getClickEventListener().onClick(4, 0);//协议页面没有勾选checkBox事件
            }
            LoginListener listener = activity.f;
            if (listener != null) {
                // A true return from onDisagreePrivacy suppresses the default toast, and with no
                // listener the toast always shows.
                if (!listener.onDisagreePrivacy()) {
                    Toast.makeText(activity.getApplicationContext(), R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
            }
        }
    }
}
