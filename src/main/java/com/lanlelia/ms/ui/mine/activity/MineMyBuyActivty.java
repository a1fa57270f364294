/*
 * Lists the user's purchases. It puts a ZoneMainFragment, made with the "purchased" key and 0L,
 * into the frameContainer of the collection layout, whose binding class this screen reuses. The
 * title bar's back image finishes the activity.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.ui.fragment.ZoneMainFragment;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityMyCollectionBinding;

public class MineMyBuyActivty extends BaseMvvmActivity<BaseViewModel, ActivityMyCollectionBinding> {

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.setTitle("我的购买");
        // The fragment is placed by the id of the binding's frameContainer view, so the reused
        // layout must keep a view bound under that name.
        getSupportFragmentManager()
                .beginTransaction()
                .add(mViewDataBinding.frameContainer.getId(),
                        ZoneMainFragment.newInstance("purchased", 0L))
                .commit();
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());
    }

    @Override
    public Class<BaseViewModel> onBindViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

}
