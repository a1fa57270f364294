/*
 * Shows posts for one topic tag: start passes the tag in the intent under "data", and
 * initDataAndEvent reads it back, titles the top bar with the tag name and adds a ZoneMainFragment
 * for the tag id to fl_content. The page needs no logic of its own, so it uses the plain base view
 * model.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsTopicTagDO;
import com.lanlelia.circle.databinding.ZoneActivityTagFilteringBinding;
import com.lanlelia.circle.ui.fragment.ZoneMainFragment;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * 标签页
 */
public class ZoneTagFilteringActivity extends BaseMvvmActivity<BaseViewModel, ZoneActivityTagFilteringBinding> {

    public MsTopicTagDO topicTag;

    public static void start(Context context, MsTopicTagDO tagDO) {

        // When this activity is already in the stack, nothing is started.
        if (ActivityUtils.isActivityExistsInStack(ZoneTagFilteringActivity.class)) return;
        Intent starter = new Intent(context, ZoneTagFilteringActivity.class);
        starter.putExtra("data", tagDO);
        context.startActivity(starter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_tag_filtering;
    }

    @Override
    public void initDataAndEvent() {

        // Expects the "data" extra that start puts in; reading tagName and tagId below relies on
        // it being present.
        topicTag = (MsTopicTagDO) getIntent().getSerializableExtra("data");
        mViewDataBinding.topBar.setTitleText(topicTag.tagName);

        mViewDataBinding.topBar.getLeftImageView().setOnClickListener(v -> finish());

        // The list content comes from this fragment, built from a fixed "huati" string and the tag
        // id; the activity only adds the title and the back button.
        FragmentUtils.add(getSupportFragmentManager(), ZoneMainFragment.newInstance("huati", topicTag.tagId), R.id.fl_content);
    }

    @Override
    public int onBindVariableId() {
        return 0;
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
