/*
 * Enables the comment send button only while the comment box holds text. After every edit it reads
 * commentEdit through the activity's binding and disables buttonSend for an empty string.
 */
package app.zone.hint;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanlelia.circle.databinding.ZoneActivityDetailBinding;
import com.lanlelia.circle.ui.activity.ZoneDetailActivity;

/**
 * 检测输入框的变化
 */
public class ZoneDetailTextWatcher implements TextWatcher {

    public final ZoneDetailActivity activity;

    public ZoneDetailTextWatcher(ZoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        ZoneActivityDetailBinding binding = (ZoneActivityDetailBinding) ZoneDetailActivity.bindingOf(activity);
        String commentText = binding.commentEdit.getText().toString();
        // Only an exactly empty string disables sending. Whitespace-only text, such as a single
        // space, keeps the button enabled.
        if (commentText.equals("")) {
            activity.mViewDataBinding.buttonSend.setEnabled(false);
        } else {
            activity.mViewDataBinding.buttonSend.setEnabled(true);
        }
    }
}
