/*
 * Shows the user's earnings share. initDataAndEvent gives the title bar a title and right-hand
 * text in the theme's colorTitle. Back taps go to RewardBackClickListener and taps on rewordsText
 * go to RewardShareClickListener, both holding this activity. The bound MineRewordModel is not
 * used here.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityRewordsBinding;
import com.lanlelia.ms.ui.mine.model.MineRewordModel;

import app.ui.util.ResourceUtils;
import app.mine.listener.RewardBackClickListener;
import app.mine.listener.RewardShareClickListener;

public class MineRewordActivtity extends BaseMvvmActivity<MineRewordModel, ActivityRewordsBinding> {

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.setRightText("明细");
        // resolveAttr looks colorTitle up in the current theme, so the text color follows
        // whichever theme is applied.
        mViewDataBinding.titleBar.getRightTextView().setTextColor(ResourceUtils.resolveAttr(R.attr.colorTitle));
        mViewDataBinding.titleBar.setTitle("我的分成");
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(new RewardBackClickListener(MineRewordActivtity.this));
        mViewDataBinding.rewordsText.setOnClickListener(new RewardShareClickListener(MineRewordActivtity.this));
    }

    @Override
    public Class<MineRewordModel> onBindViewModel() {
        return MineRewordModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_rewords;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

}
