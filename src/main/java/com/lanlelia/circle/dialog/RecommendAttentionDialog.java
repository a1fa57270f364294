/*
 * Presents recommended users to follow in a bottom sheet that opens expanded, with every user
 * preselected and a select-all checkbox kept in step with the per-item checks. onCreateDialog
 * binds the layout and requests the recommendation list; onRecommendLoaded fills users and closes
 * the sheet if the server reports failure. Selection lives in each AuthUser's isChecked flag plus
 * checkedCount. selectionState lets onItemClicked move the checkbox without onSelectAllChanged
 * then rewriting every item. onFollowResponse closes the sheet on success and otherwise shows the
 * server message; handleError hides the loading indicator and logs.
 */
package com.lanlelia.circle.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanlelia.circle.R;
import com.lanlelia.circle.adapter.RecommendedAttentionAdapter;
import com.lanlelia.circle.databinding.DialogRecommendAttentionBinding;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.config.FormatUtil;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.api.ApiManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import e.n.a.b.FollowCheckedUsersClickListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class RecommendAttentionDialog extends BottomSheetDialogFragment {
    public DialogRecommendAttentionBinding binding = null;
    public BottomSheetBehavior sheetBehavior = null;
    public RecommendedAttentionAdapter adapter = null;
    /**
     * Created empty just before the request, so onRecommendLoaded can append to it.
     */
    public List<AuthUser> users;
    public int selectionState = 0; // 0初始状态，1取消选中某一项，2逐项选满，3点击全选框
    /**
     * Number of users whose isChecked is set; onItemClicked compares it with users.size() to spot
     * when the items alone have filled the selection.
     */
    public int checkedCount = 0;

    @Override
    public void onStart() {
        super.onStart();
        // Expands fully on start, overriding the half-screen peek height set in onCreateDialog.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recommend_attention, null, false);

        // 逐个查找布局中的视图，缺少任一视图时抛出异常
        int viewId = R.id.cb_title_box;
        CheckBox titleBox = view.findViewById(viewId);
        if (titleBox != null) {
            viewId = R.id.rv_list;
            RecyclerView listView = view.findViewById(viewId);
            if (listView != null) {
                viewId = R.id.tv_attention_btn;
                TextView attentionText = view.findViewById(viewId);
                if (attentionText != null) {
                    viewId = R.id.tv_close;
                    TextView closeText = view.findViewById(viewId);
                    if (closeText != null) {
                        binding = new DialogRecommendAttentionBinding((QMUIRoundLinearLayout) view,
                                titleBox, listView, attentionText, closeText);
                        dialog.setContentView(binding.rootView);

                        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
                        bottomSheet.setBackgroundResource(android.R.color.transparent);
                        sheetBehavior = BottomSheetBehavior.from((View) binding.rootView.getParent());
                        // The peek height is half the display height; for example, a 2400 px tall
                        // screen peeks at 1200 px.
                        sheetBehavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2);
                        // Done before onSelectAllChanged is attached, so this initial check
                        // triggers no callback.
                        binding.checkBox.setChecked(true);

                        adapter = new RecommendedAttentionAdapter(null);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.recyclerView.setAdapter(adapter);

                        // The follow action is delegated to a listener that receives this dialog.
                        binding.titleText.setOnClickListener(new FollowCheckedUsersClickListener(this));
                        binding.actionText.setOnClickListener(input -> {
                            dismiss();
                        });
                        binding.checkBox.setOnCheckedChangeListener(this::onSelectAllChanged);
                        adapter.setOnItemClickListener(this::onItemClicked);

                        users = new ArrayList<>();
                        Disposable disposable = ApiManager.getInstance().api.getRecommendedFollowerList()
                                .compose(new ObservableSchedulerAdapter<>())
                                .subscribe(this::onRecommendLoaded, e -> {
                                    LogUtils.e(e);
                                    dismiss();
                                }, Functions.EMPTY_ACTION);
                        Objects.requireNonNull(disposable, "disposable is null");
                        new CompositeDisposable(disposable);

                        return dialog;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onRecommendLoaded(BaseResponse response) throws Throwable {
        if (response.isSuccess()) {
            // The response data is used as a raw Collection and appended to users.
            users.addAll((Collection) response.data);
            // 设置全中状态
            if (users != null) {
                // Every user starts checked and checkedCount equals the list size; for example, 5
                // users give checkedCount 5, matching the checkbox already set to checked.
                for (int i = 0; i < users.size(); i++) {
                    users.get(i).isChecked = true;
                }
                checkedCount = users.size();
                adapter.setList(users);
            }
        } else {
            LogUtils.e(response.msg);
            dismiss();
        }
    }

    /**
     * Handles both user taps on the checkbox and the setChecked calls made by onItemClicked.
     * selectionState tells the two apart.
     */
    public void onSelectAllChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {  // 选中状态 点击按钮全选
            // State 2 means onItemClicked has just checked the box after the last item was
            // selected. Every item is already checked, so nothing is redone.
            if (selectionState == 2) return;
            selectionState = 3;
            checkedCount = users.size();
            // setChecked with the value the box already holds fires no further change callback, so
            // this does not re-enter the method.
            binding.checkBox.setChecked(true);
            for (AuthUser item : (List<AuthUser>) adapter.getData()) {
                item.isChecked = true;
            }
        } else { // 未选中状态 点击按钮全不选
            // State 1 means onItemClicked unchecked the box because one item was deselected.
            // Returning here keeps the other items checked. With 3 users all checked, deselecting
            // one leaves checkedCount at 2, and two items stay checked instead of being cleared.
            if (selectionState == 1) return;
            selectionState = 3;
            checkedCount = 0;
            binding.checkBox.setChecked(false);
            for (AuthUser item : (List<AuthUser>) adapter.getData()) {
                item.isChecked = false;
            }
        }
        // A bulk change touches every row, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    public void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's own data list, the same list onSelectAllChanged iterates.
        AuthUser item = (AuthUser) adapter.getData().get(position);
        if (item.isChecked) { // 选中状态 点击item未选中
            // Deselecting any item always unchecks the select-all box, with state 1 set first so
            // the callback returns early.
            checkedCount--;
            selectionState = 1;
            item.isChecked = false;
            binding.checkBox.setChecked(false);
        } else {  // 未选中状态 点击item选中
            checkedCount++;
            item.isChecked = true;
            // Reselecting the last unchecked item checks the box again. For example, with 3 users,
            // going from 2 checked to 3 sets state 2 before the checkbox moves.
            if (checkedCount == users.size()) {
                selectionState = 2;
                binding.checkBox.setChecked(true);
            }
        }
        // Only the clicked row needs redrawing here.
        adapter.notifyItemChanged(position);
    }


    /**
     * Static so it can serve as an error callback without this instance; it hides the loading
     * indicator before logging.
     */
    public static void handleError(Throwable e) throws Throwable {
        FormatUtil.dismissLoading();
        LogUtils.e(e);
    }

    /**
     * The loading indicator is hidden first in both outcomes; only success closes the sheet.
     */
    public void onFollowResponse(BaseResponse response) throws Throwable {
        FormatUtil.dismissLoading();
        if (response.isSuccess()) {
            dismiss();
            ToastUtils.showShort("关注成功");
        } else {
            ToastUtils.showShort(response.msg);
        }
    }
}
