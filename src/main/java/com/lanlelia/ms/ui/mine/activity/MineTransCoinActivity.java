/*
 * Screen titled "钻石兑换" with a title bar only. Its back button is handled by
 * MineTransCoinCloseClickListener, which receives this activity. The view model class, factory,
 * layout and variable id are supplied through the base class hooks.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.ms.databinding.ActivityTransCoinBinding;
import com.lanlelia.ms.ui.mine.model.MineTransCoinModel;
import com.lanlelia.ms.R;

import app.mine.listener.MineTransCoinCloseClickListener;

public class MineTransCoinActivity extends BaseMvvmActivity<MineTransCoinModel, ActivityTransCoinBinding> {
    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.setTitle("钻石兑换");
        // The back button does not call finish directly; closing is left to that listener.
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(new MineTransCoinCloseClickListener(this));
    }


    @Override
    public Class<MineTransCoinModel> onBindViewModel() {
        return MineTransCoinModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_trans_coin;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

}
