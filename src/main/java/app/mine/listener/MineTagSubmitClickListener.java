/*
 * Saves the chosen tags. On click it joins the activity's selectedTags into one comma-separated
 * string, stores it in the tag field of the AuthUser from tagUserLiveData, and sends that user to
 * editCurrentUser. On a zero response code it caches the user as JSON under userData_v2 and
 * returns the tag list to the caller as the "name" string-array-list extra with RESULT_OK.
 */
package app.mine.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.api.ApiManager;
import app.util.JsonUtils;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.util.SpUtils;

import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.ui.mine.activity.MineTagActivity;
import com.lanlelia.ms.ui.mine.model.MineTagModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

public class MineTagSubmitClickListener implements View.OnClickListener {
  public final MineTagActivity activity;

  public MineTagSubmitClickListener(MineTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    MineTagModel viewModel = (MineTagModel) MineTagActivity.peekViewModel(activity);
    AuthUser user = viewModel.tagUserLiveData.getValue();
    List<String> selectedTags = activity.selectedTags;
    // A null or empty list leaves s as the empty string, which is still assigned and sent. For
    // example, ["a","b","c"] becomes "a,b,c", with no comma after the last item.
    String s = "";
    if (selectedTags != null && selectedTags.size() != 0) {
      for (int i = 0; i < selectedTags.size(); i++) {
        s = new StringBuilder(s).append(selectedTags.get(i)).toString();
        if (i < selectedTags.size() - 1) {
          s = s + ",";
        }
      }
    }
    user.tag = s;
    activity.addSubscribe(
                    ApiManager.getInstance()
                            .api
                            .editCurrentUser(((MineTagModel) activity.mViewModel).tagUserLiveData.getValue()).compose(new ObservableSchedulerAdapter<>())
                    .subscribe(
                    new Consumer<BaseResponse>() {
                      public void accept(BaseResponse response) throws Throwable {
                        // Other codes keep the screen open, and stream errors go to
                        // SaveFailureNoticeConsumer.
                        if (response.code == 0) {
                          SpUtils.getInstance()
                                  .putString("userData_v2", JsonUtils.toJson(((MineTagModel) MineTagActivity.fetchViewModel(activity)).tagUserLiveData.getValue()));
                          Intent data = activity.getIntent();
                          data.putStringArrayListExtra("name", activity.selectedTags);
                          activity.setResult(Activity.RESULT_OK, data);
                          activity.finish();
                        }
                      }
                    },
                    SaveFailureNoticeConsumer.INSTANCE,
                    Functions.EMPTY_ACTION));
  }
}
