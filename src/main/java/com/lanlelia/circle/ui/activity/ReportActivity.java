/*
 * Lets a user report another user or a post by picking one reason from a fixed list and sending it
 * to the server. start() packs the two ids into the Intent, and initDataAndEvent() reads them
 * back, builds the reason list and wires the list and the submit button. A row tap stores its
 * index on the adapter's selectedPosition, and submitReport() later reads that same index to
 * choose the reason string. The server reply is always shown as a toast, and the screen closes
 * only on success.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlelia.circle.R;
import com.lanlelia.circle.adapter.ReportAdapter;
import com.lanlelia.circle.databinding.ActivityReportBinding;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import app.network.retrofit.ObservableSchedulerAdapter;
import app.ui.util.ResourceUtils;
import app.api.ApiManager;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportActivity extends BaseMvvmActivity<BaseViewModel, ActivityReportBinding> {

    public ReportAdapter adapter;

    public long userId;

    public long postId;

    /**
     * 打开当前界面
     */
    public static void start(Context context, Long userId, Long postId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("postId", postId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());
        mViewDataBinding.titleBar.setTitleText(getString(R.string.zone_report));

        // A missing extra yields -1. Only userId is checked below, so a report opened without a
        // post id goes out with contentId -1.
        userId = getIntent().getLongExtra("userId", -1);
        postId = getIntent().getLongExtra("postId", -1);

        // finish() only schedules the close, so the list and button setup below still runs on the
        // finishing activity.
        if (userId < 0) {
            ToastUtil.show("用户ID不正确！");
            finish();
        }

        // Each string is both the row label and the exact reason value sent in submitReport(), so
        // editing a label changes what the server receives.
        List<String> reasonList = new ArrayList<>();
        reasonList.add("头像、资料作假");
        reasonList.add("恶意骚扰，不文明语言");
        reasonList.add("诈骗/托");
        reasonList.add("骚扰广告");
        reasonList.add("吸毒");
        reasonList.add("暴力");
        reasonList.add("其他");
        adapter = new ReportAdapter(reasonList);
        adapter.setOnItemClickListener(this::onReasonSelected);

        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ResourceUtils.resolveAttr(R.attr.attr_devider_color)));
        mViewDataBinding.recyclerView.addItemDecoration(itemDecoration);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        mViewDataBinding.submitButton.setOnClickListener(v -> submitReport());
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

    /**
     * Stores the tapped position on the adapter and redraws every row, so both the old and the new
     * selection update. For example, tapping the row at position 2 makes the next submit send the
     * third reason.
     */
    public void onReasonSelected(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The request map combines the ids read in initDataAndEvent() with the reason at the adapter's
     * selected index. An error shows the throwable's message as a toast, and completion does
     * nothing.
     */
    public final void submitReport() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("contentId", postId);
        params.put("reason", adapter.getItem(adapter.selectedPosition));
        params.put("type", 0);

        addSubscribe(ApiManager.getInstance().api.report(params)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(this::onReportResult, throwable -> ToastUtil.show(throwable.getMessage()), () -> {
                }));
    }

    /**
     * The server's msg is shown in both cases, so on failure the user stays on the list and sees
     * the message.
     */
    public void onReportResult(BaseResponse response) throws Throwable {
        if (response.isSuccess()) {
            finish();
        }
        ToastUtil.show(response.msg);
    }

}
