/*
 * Fragment counterpart of the activity base, carrying only the loading dialog and the empty-state
 * helpers. The dialog lives with the fragment's view: it is created on first showLoading and
 * dismissed and dropped in onDestroyView. Unlike the activity version, the empty-state methods do
 * not check for a bound view, so bindEmptyView must come first.
 */
package com.lanlelia.commonlib.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.lanlelia.commonlib.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import app.ui.common.EmptyStateApi;
import app.ui.common.EmptyViewController;
import app.ui.common.TipDialogHelper;

public abstract class BaseFragment extends Fragment {

    public TipDialogHelper globalLoadingDialog;
    public EmptyStateApi iEmptyView;
    public static String TAG = "";
    public View contentListView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (globalLoadingDialog != null) {
            globalLoadingDialog.dismiss();
        }
        // Dropped with the view, so a showLoading after the view is recreated builds a fresh
        // dialog for the current activity.
        globalLoadingDialog = null;
    }


    public void showLoading(@StringRes int stringRes) {
        showLoading(getResources().getString(stringRes));
    }

    public void showLoading(String notice) {
        if (globalLoadingDialog == null) {
            // Built on getActivity(), so the fragment must be attached when the dialog is first
            // shown.
            globalLoadingDialog = new TipDialogHelper(getActivity());
        }
        globalLoadingDialog.show(notice);
    }

    public void dismissLoading() {
        if (globalLoadingDialog != null) {
            globalLoadingDialog.dismiss();
        }
    }

    /**
     * 绑定空布局View
     *
     * @param iEmptyView
     * @param contentListView
     */
    public void bindEmptyView(EmptyStateApi iEmptyView, View contentListView) {
        // Call this before any show or hide method below; both arguments must be non-null for them
        // to work.
        this.iEmptyView = iEmptyView;
        this.contentListView = contentListView;
    }

    /**
     * 绑定空布局View
     *
     * @param emptyView
     * @param contentListView
     */
    @Deprecated
    public void bindEmptyView(QMUIEmptyView emptyView, View contentListView) {
        EmptyViewController controller = new EmptyViewController();
        controller.emptyView = emptyView;
        this.iEmptyView = controller;
        this.contentListView = contentListView;
    }

    /**
     * 其他异常信息,  暂无数据
     */
    public void showNoDatas() {
        // Throws NullPointerException if bindEmptyView has not been called.
        iEmptyView.showMessage(getString(R.string.common_text_no_data), null);
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 网络异常
     */
    public void showNetError() {
        iEmptyView.showRequestError();
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 自定义异常状态
     *
     * @param mainTip
     * @param viceTip
     */
    public void showEmptyView(String mainTip, String viceTip) {
        iEmptyView.showMessage(mainTip, viceTip);
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 自定义异常状态
     *
     * @param mainTip
     * @param viceTip
     * @param listener
     */
    public void showEmptyView(String mainTip, String viceTip, View.OnClickListener listener) {
        // The listener goes to the empty state while the content list is hidden.
        iEmptyView.showState(false, mainTip, null, viceTip, listener);
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 隐藏其他异常界面
     */
    public void hideEmptyView() {
        // Resets the empty state and makes the content list visible again.
        iEmptyView.reset();
        contentListView.setVisibility(View.VISIBLE);
    }
}
