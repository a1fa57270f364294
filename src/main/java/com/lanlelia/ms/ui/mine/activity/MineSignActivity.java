/*
 * Screen for editing the user's signature. initDataAndEvent sets up a title bar with a save action
 * and passes the current user into the view model's signUserLiveData. When the "name" extra is
 * present, it also prefills the input field and the counter from it. Text edits go to
 * MineSignTextWatcher and the save tap goes to MineSignSubmitClickListener, and each of them
 * receives this activity. Both view-model accessors at the bottom return the same mViewModel
 * instance.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.databinding.ActivitySignBinding;
import com.lanlelia.ms.ui.mine.model.MineSignModel;
import com.lanlelia.ms.R;

import app.util.AppHelper;
import app.config.FormatUtil;
import app.ui.util.ResourceUtils;
import app.mine.listener.MineSignTextWatcher;
import app.mine.listener.MineSignSubmitClickListener;

public class MineSignActivity extends BaseMvvmActivity<MineSignModel, ActivitySignBinding> {
    /**
     * Holds the signature from the "name" extra. It stays an empty string when no extra is passed,
     * and then the field and counter keep whatever the layout gives them.
     */
    public String signName = "";

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.setRightText(FormatUtil.getString(R.string.common_text_save));
        mViewDataBinding.titleBar.setTitle("个性签名");
        mViewDataBinding.titleBar.getRightTextView().setTextColor(ResourceUtils.resolveAttr(R.attr.colorTitle));
        AuthUser user = AppHelper.getCurrentUser();
        mViewModel.signUserLiveData.setValue(user);
        // The extra is read twice, once for the null check and again for the value, and the
        // prefill only runs when it is non-null.
        if (getIntent().getStringExtra("name") != null) {
            signName = getIntent().getStringExtra("name");
            mViewDataBinding.inputField.setText(signName);
            // The counter shows the prefilled length over a fixed 15; for example, a 6-character
            // signature shows "6/15".
            mViewDataBinding.submitText.setText(signName.length() + "/15");
        }
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());
        mViewDataBinding.inputField.addTextChangedListener(new MineSignTextWatcher(this));
        mViewDataBinding.titleBar.getRightTextView().setOnClickListener(new MineSignSubmitClickListener(this));

    }

    @Override
    public Class<MineSignModel> onBindViewModel() {
        return MineSignModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    /** The screen's view model, for the submit listener that saves the signature. */
    public static MineSignModel peekViewModel(MineSignActivity activity) {
        return activity.mViewModel;
    }

    /** The screen's view model, read again once the save has answered. */
    public static MineSignModel fetchViewModel(MineSignActivity activity) {
        return activity.mViewModel;
    }
}
