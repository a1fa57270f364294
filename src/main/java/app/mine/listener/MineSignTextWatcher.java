/*
 * Keeps the signature draft in step with the text field. Each change is stored in the activity's
 * signName and written into the personalSignature of the view model's user, and submitText shows
 * the length out of 15, such as "7/15".
 */
package app.mine.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanlelia.ms.databinding.ActivitySignBinding;
import com.lanlelia.ms.ui.mine.activity.MineSignActivity;
import com.lanlelia.ms.ui.mine.model.MineSignModel;

public class MineSignTextWatcher implements TextWatcher {
  public final MineSignActivity activity;

  public MineSignTextWatcher(MineSignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.signName = s.toString();
    MineSignModel viewModel = (MineSignModel) activity.mViewModel;
    // The held object is mutated without setValue, so LiveData observers are not notified of the
    // change.
    viewModel.signUserLiveData.getValue().personalSignature = activity.signName;
    ((ActivitySignBinding) activity.mViewDataBinding).submitText.setText(s.length() +"/15");
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
