/*
 * Builds the id list from the dialog's users at the moment of the click, so it reflects whatever
 * boxes are checked then. A non-empty list goes out through ApiManager's followUsers after the
 * loading indicator shows. The answer goes back to the dialog's onFollowResponse, and errors go to
 * its static handleError.
 */
package e.n.a.b;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlelia.circle.dialog.RecommendAttentionDialog;
import com.lanlelia.login.bean.AuthUser;

import app.api.ApiManager;
import app.config.FormatUtil;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * Follow button of the recommendation sheet: sends the ids of the checked users in one request.
 * With nobody checked it only asks the user to pick someone, as RecommendAttentionActivity does.
 */
public class FollowCheckedUsersClickListener implements View.OnClickListener {

    public final RecommendAttentionDialog dialog;

    public FollowCheckedUsersClickListener(RecommendAttentionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        List<String> userIds = new ArrayList<>();
        // A null user list counts as nobody checked and ends in the same prompt.
        if (dialog.users != null) {
            for (AuthUser user : dialog.users) {
                if (user.isChecked) {
                    // Numeric ids are sent as strings, in list order; a user listed twice would be
                    // sent twice.
                    userIds.add(String.valueOf(user.id));
                }
            }
        }
        if (userIds.isEmpty()) {
            ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u5173\u6ce8\u7528\u6237");
            return;
        }
        FormatUtil.showLoading(dialog.getContext());
        // The completion action is empty, so all handling happens in the response and error
        // consumers.
        ApiManager.getInstance().api.followUsers(userIds)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(dialog::onFollowResponse, RecommendAttentionDialog::handleError, Functions.EMPTY_ACTION);
    }
}
