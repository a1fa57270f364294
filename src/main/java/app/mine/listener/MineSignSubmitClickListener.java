/*
 * Saves the personal signature. On click it sends the AuthUser from the view model's
 * signUserLiveData to editCurrentUser. On a zero response code it caches that user as JSON under
 * userData_v2, hands the signature back to the caller as the "name" extra with RESULT_OK, and
 * finishes.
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
import com.lanlelia.ms.ui.mine.activity.MineSignActivity;
import com.lanlelia.ms.ui.mine.model.MineSignModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MineSignSubmitClickListener implements View.OnClickListener {
  public final MineSignActivity activity;

  public MineSignSubmitClickListener(MineSignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    MineSignModel viewModel = (MineSignModel) MineSignActivity.peekViewModel(activity);
    activity.addSubscribe(
            ApiManager.getInstance()
                    .api
                    .editCurrentUser(viewModel.signUserLiveData.getValue())
                    .compose(new ObservableSchedulerAdapter())
                    .subscribe(
                    new Consumer<BaseResponse>() {
                      public void accept(BaseResponse response) throws Throwable {
                        // Other codes keep the screen open, and stream errors reach
                        // SaveFailureConsumer.
                        if (response.code == 0) {
                          SpUtils.getInstance()
                                  .putString("userData_v2", JsonUtils.toJson(((MineSignModel) MineSignActivity.fetchViewModel(activity)).signUserLiveData.getValue()));
                          Intent data = activity.getIntent();
                          data.putExtra("name", ((MineSignModel) activity.mViewModel).signUserLiveData.getValue().personalSignature);
                          activity.setResult(Activity.RESULT_OK, data);
                          activity.finish();
                        }
                      }
                    },
                    SaveFailureConsumer.INSTANCE,
                    Functions.EMPTY_ACTION));
  }
}
