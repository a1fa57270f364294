/*
 * Holds the views of the comment dialog: a rounded root, a close icon, a content layout and a
 * pull-to-refresh comment list. The constructor stores these views from its arguments, and getRoot
 * returns the rounded root given to it.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DouyinDialogCommentBinding implements ViewBinding {
    @NonNull
    public final QMUIRoundLinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Set from the constructor's recyclerView argument.
     */
    @NonNull

    public final RecyclerView commentList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter names differ from field names: ivClose becomes closeIcon, layoutContent becomes
     * contentLayout and recyclerView becomes commentList. Callers must pass the views in this
     * parameter order.
     */
    public DouyinDialogCommentBinding(@NonNull QMUIRoundLinearLayout rootView,
                                       @NonNull QMUIRoundButton addCommentButton, @NonNull ImageView ivClose,
                                       @NonNull LinearLayout layoutContent,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.closeIcon = ivClose;
        this.contentLayout = layoutContent;
        this.commentList = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
