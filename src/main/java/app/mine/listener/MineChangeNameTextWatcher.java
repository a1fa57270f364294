/*
 * Mirrors every edit of the nickname field into the view model's nameLiveData and refreshes a
 * character counter in the layout's countText. Only onTextChanged does any work.
 */
package app.mine.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanlelia.ms.databinding.ActivityChangeNameBinding;
import com.lanlelia.ms.ui.mine.activity.MineChangeNameActivity;
import com.lanlelia.ms.ui.mine.model.MineChangeNameModel;

public class MineChangeNameTextWatcher implements TextWatcher {
  public final MineChangeNameActivity activity;

  public MineChangeNameTextWatcher(MineChangeNameActivity activity) {
    this.activity = activity;

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    ((ActivityChangeNameBinding) MineChangeNameActivity.getDataBinding(activity)).countText.setText(s.length() + "/12");
    ((MineChangeNameModel)activity.mViewModel).nameLiveData.setValue(s.toString());
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
