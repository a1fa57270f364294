/*
 * Cancel button handler: tells the shared static tokenListener, if set, that the token request was
 * cancelled, then finishes the activity whether or not a listener exists.
 */
package quicklogin.ui.listener;

import android.view.View;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;

public class CancelClickListener implements View.OnClickListener{

    public final YDQuickLoginActivity activity;

    public CancelClickListener(YDQuickLoginActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        QuickLoginTokenListener tokenListener = YDQuickLoginActivity.tokenListener;
        if (tokenListener != null) {
            tokenListener.onCancelGetToken();
        }
        activity.finish();
    }

}
