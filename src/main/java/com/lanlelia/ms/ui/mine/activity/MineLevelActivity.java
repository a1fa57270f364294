/*
 * Shows the current user's level screen. initDataAndEvent hands this activity to the back-image
 * and seek-bar listeners, registers MineLevelUserObserver on the model's levelUserLiveData, and
 * then pushes AppHelper's current user into that LiveData so the observer can fill in the view.
 * The static getDataBinding gives that observer the protected binding.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityLevelBinding;
import com.lanlelia.ms.ui.mine.model.MineLevelModel;

import app.util.AppHelper;
import app.mine.listener.MineLevelCloseClickListener;
import app.mine.listener.MineLevelTouchListener;
import app.mine.listener.MineLevelUserObserver;

public class MineLevelActivity extends BaseMvvmActivity<MineLevelModel, ActivityLevelBinding> {

    @Override
    public void initDataAndEvent() {
        // Each listener is given only this activity, so anything it changes goes through the
        // activity or its binding.
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(new MineLevelCloseClickListener(MineLevelActivity.this));
        mViewDataBinding.seekBar.setOnTouchListener(new MineLevelTouchListener(MineLevelActivity.this));
        // This activity is the lifecycle owner, so the observer receives values only while the
        // screen is at least started and is dropped when the screen is destroyed.
        mViewModel.levelUserLiveData.observe(MineLevelActivity.this, new MineLevelUserObserver(MineLevelActivity.this));
        mViewDataBinding.titleBar.setTitle("我的等级");
        mViewModel.levelUserLiveData.setValue(AppHelper.getCurrentUser());
    }

    @Override
    public Class<MineLevelModel> onBindViewModel() {
        return MineLevelModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    /** The screen's binding, for the observer that fills in the user. */
    public static ActivityLevelBinding getDataBinding(MineLevelActivity activity) {
        return activity.mViewDataBinding;
    }
}
