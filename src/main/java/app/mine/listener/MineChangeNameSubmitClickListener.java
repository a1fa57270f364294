/*
 * Saves an edited nickname. On click it copies the text in the view model's nameLiveData into the
 * AuthUser held by changeUserLiveData and sends that user to editCurrentUser. On a zero response
 * code it caches the user as JSON under userData_v2, returns the new name to the caller as the
 * "name" extra with RESULT_OK, and finishes.
 */
package app.mine.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.api.ApiManager;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.util.JsonUtils;
import app.util.SpUtils;

import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.ui.mine.activity.MineChangeNameActivity;
import com.lanlelia.ms.ui.mine.model.MineChangeNameModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MineChangeNameSubmitClickListener implements View.OnClickListener {
  public final MineChangeNameActivity activity;

  public MineChangeNameSubmitClickListener(MineChangeNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    MineChangeNameModel viewModel = (MineChangeNameModel) MineChangeNameActivity.viewModelOf(activity);
    // The AuthUser is changed in place rather than copied, so later readers of changeUserLiveData
    // see the new nickname. A null value here would throw on the next line.
    AuthUser authUser = viewModel.changeUserLiveData.getValue();
    authUser.nickName = ((MineChangeNameModel) activity.mViewModel).nameLiveData.getValue();
    activity.addSubscribe(
        ApiManager.getInstance()
            .api
            .editCurrentUser(((MineChangeNameModel) activity.mViewModel).changeUserLiveData.getValue())
            .compose(new ObservableSchedulerAdapter())
            .subscribe(
            new Consumer<BaseResponse>() {
              public void accept(BaseResponse response) throws Throwable {
                // Any non-zero code leaves the screen open with nothing cached. Stream errors go
                // to SaveErrorConsumer, which shows a failure toast.
                if (response.code == 0) {
                  SpUtils.getInstance()
                      .putString("userData_v2", JsonUtils.toJson(((MineChangeNameModel) MineChangeNameActivity.viewModelFrom(activity)).changeUserLiveData.getValue()));
                  Intent data = activity.getIntent();
                  data.putExtra("name", ((MineChangeNameModel) activity.mViewModel).changeUserLiveData.getValue().nickName);
                  activity.setResult(Activity.RESULT_OK, data);
                  activity.finish();
                }
              }
            },
            app.mine.listener.SaveErrorConsumer.INSTANCE,
            Functions.EMPTY_ACTION));
  }
}
