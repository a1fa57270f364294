/*
 * Shows recommended users, all preselected, lets the user untick or retick them, and follows the
 * ticked ones in one request through the view model. initDataAndEvent copies the users from the
 * RecommendAttentionBean extra, wires the adapter and buttons, and observes attentionResult so
 * that an "OK" result closes the screen. toggleChecked flips a row's isChecked flag, which submit
 * reads to build the id list.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlelia.circle.R;
import com.lanlelia.circle.adapter.RecommendedAttentionAdapter;
import com.lanlelia.circle.bean.RecommendAttentionBean;
import com.lanlelia.circle.databinding.ActivityRecommendAttentionBinding;
import com.lanlelia.circle.viewmodel.RecommendAttentionViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.login.bean.AuthUser;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐关注界面
 */
public class RecommendAttentionActivity extends BaseMvvmActivity<RecommendAttentionViewModel, ActivityRecommendAttentionBinding> {

    public RecommendedAttentionAdapter adapter = null;
    /**
     * Holds the same AuthUser objects the adapter shows, so flags flipped through
     * adapter.getData() are seen here by submit.
     */
    public List<AuthUser> authUsers = new ArrayList<>();

    public static void start(Context context, RecommendAttentionBean recommendAttentionBean) {
        Intent starter = new Intent(context, RecommendAttentionActivity.class);
        starter.putExtra("data", recommendAttentionBean);
        context.startActivity(starter);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recommend_attention;
    }

    @Override
    public void initDataAndEvent() {
        RecommendAttentionBean recommendAttentionBean = (RecommendAttentionBean) getIntent().getSerializableExtra("data");
        authUsers = new ArrayList<>();
        // With no list in the bean the method returns before the adapter, the buttons or the
        // result observer are set up, so neither button gets a listener.
        if (recommendAttentionBean.mAuthUserList == null) {
            return;
        }
        authUsers.addAll(recommendAttentionBean.mAuthUserList);
        // Every user starts checked, so submitting without changes follows all of them.
        for (int i = 0; i < authUsers.size(); i++) {
            authUsers.get(i).isChecked = true;
        }

        adapter = new RecommendedAttentionAdapter((ArrayList<AuthUser>) authUsers);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.recyclerView.setAdapter(adapter);
        mViewDataBinding.attentionButton.setOnClickListener(this::submit);
        mViewDataBinding.closeButton.setOnClickListener(view -> finish());
        adapter.setOnItemClickListener(this::toggleChecked);

        mViewModel.attentionResult.observe(this, s -> {
            // Only the exact string "OK" closes the screen; any other result leaves it open.
            if ("OK".equals(s)) {
                finish();
            }
        });
    }

    /**
     * Ids are collected as strings in list order; with nothing checked a short toast is shown and
     * no request is sent.
     */
    public void submit(View view) {
        ArrayList<String> result = new ArrayList<>();
        for (AuthUser authUser : authUsers) {
            if (authUser.isChecked) {
                result.add(authUser.id.toString());
            }
        }
        if (result.size() == 0) {
            ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u5173\u6ce8\u7528\u6237");
            return;
        }
        final String[] userIds = result.toArray(new String[result.size()]);
        mViewModel.followUsers(result);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<RecommendAttentionViewModel> onBindViewModel() {
        return RecommendAttentionViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }

    public void toggleChecked(BaseQuickAdapter adapter, View view, int position) {
        // Reads and writes the flag through this.adapter rather than the adapter parameter, then
        // redraws only that row.
        boolean value = ((AuthUser) this.adapter.getData().get(position)).isChecked;
        value = !value;
        ((AuthUser) this.adapter.getData().get(position)).isChecked = value;
        this.adapter.notifyItemChanged(position);
    }

}
