/*
 * Edits the user's nickname. On start it puts the current user into changeUserLiveData. When a
 * "name" extra is passed, that name goes into nameLiveData and its length into sexLiveData. A text
 * watcher on the name field and a click listener on the title bar's right text each receive this
 * activity, and the static accessors hand them the view model and the binding. After a network
 * error the current user is put into changeUserLiveData again.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityChangeNameBinding;
import com.lanlelia.ms.ui.mine.model.MineChangeNameModel;

import app.util.AppHelper;
import app.config.FormatUtil;
import app.ui.util.ResourceUtils;
import app.mine.listener.MineChangeNameTextWatcher;
import app.mine.listener.MineChangeNameSubmitClickListener;

/**
 * 修改昵称界面
 *
 */
public class MineChangeNameActivity extends BaseMvvmActivity<MineChangeNameModel, ActivityChangeNameBinding> {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    @Override
    public void initDataAndEvent() {
        // The right-hand title text is the control the submit listener is attached to; its color
        // comes from the theme's colorTitle attribute.
        mViewDataBinding.titleBar.setRightText(FormatUtil.getString(R.string.happy));
        mViewDataBinding.titleBar.setTitleText("昵称");
        mViewDataBinding.titleBar.getRightTextView().setTextColor(ResourceUtils.getAttrColor(R.attr.colorTitle));

        // 获取用户数据
        AuthUser authUser = AppHelper.getCurrentUser();
        mViewModel.changeUserLiveData.setValue(authUser);

        // 获取用户名
        if(getIntent().getStringExtra("name")!=null){
            mViewModel.nameLiveData.setValue(getIntent().getStringExtra("name"));
            // The value stored is the name's character count, for example 4 for a four-character
            // name.
            mViewModel.sexLiveData.setValue(getIntent().getStringExtra("name").length());
        }


        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> {
            finish();
        });
        mViewDataBinding.nameEdit.addTextChangedListener(new MineChangeNameTextWatcher(this));
        mViewDataBinding.titleBar.getRightTextView().setOnClickListener(new MineChangeNameSubmitClickListener(this));
    }

    @Override
    public Class<MineChangeNameModel> onBindViewModel() {
        return MineChangeNameModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void commonNetworkErrorListener(@NonNull Throwable e) {
        super.commonNetworkErrorListener(e);
        // 重新加载用户数据
        AuthUser authUser = AppHelper.getCurrentUser();
        mViewModel.changeUserLiveData.setValue(authUser);
    }

    /** The screen's view model, for the submit listener that saves the name. */
    public static MineChangeNameModel viewModelOf(MineChangeNameActivity activity) {
        // Returns the same field as viewModelFrom.
        return activity.mViewModel;
    }

    /** The screen's view model, read again once the save has answered. */
    public static MineChangeNameModel viewModelFrom(MineChangeNameActivity activity) {
        return activity.mViewModel;
    }

    /** The screen's binding, for the text watcher that updates the length counter. */
    public static ActivityChangeNameBinding getDataBinding(MineChangeNameActivity activity) {
        return activity.mViewDataBinding;
    }
}
