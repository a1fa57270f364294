/*
 * Shows the user's collection. It hosts a ZoneMainFragment, created with the arguments "shoucang"
 * and 0, inside frameContainer, beneath a titled bar whose back arrow closes the screen. The
 * activity itself uses only a plain BaseViewModel.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.ui.fragment.ZoneMainFragment;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityMyCollectionBinding;

/**
 * 我的收藏界面
 *
 */
public class MineCollectionActivity extends BaseMvvmActivity<BaseViewModel, ActivityMyCollectionBinding> {


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.setTitleText("我的收藏");
        // The fragment is added, not replaced, and the transaction is committed each time this
        // method runs.
        getSupportFragmentManager().beginTransaction().add(mViewDataBinding.frameContainer.getId(), ZoneMainFragment.newInstance("shoucang", Long.valueOf(0L))).commit();
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> finish());
    }

    @Override
    public Class<BaseViewModel> onBindViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }
}
