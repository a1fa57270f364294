/*
 * Shows the withdrawal screen with its title set and a close listener, built with this activity,
 * attached to the title bar's back arrow. Its view model, MineCashModel, is created through
 * NewInstanceFactory.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityCashBinding;
import com.lanlelia.ms.ui.mine.model.MineCashModel;

import app.mine.listener.MineCashCloseClickListener;

/**
 * 用户提现界面
 *
 */
public class MineCashActivity extends BaseMvvmActivity<MineCashModel, ActivityCashBinding> {


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.setTitleText("我的提现");
        // What the back arrow does is left to MineCashCloseClickListener, which receives this
        // activity.
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(new MineCashCloseClickListener(this));
    }

    @Override
    public Class<MineCashModel> onBindViewModel() {
        return MineCashModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

}
