/*
 * Holds the share centre's views as final fields assigned once in the constructor. These cover the
 * title bar, the avatar and three texts, the SmartRefreshLayout and the two FrameLayouts inside
 * it. Callers drive all content and refresh behaviour through these fields.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the share centre: title bar, own avatar and texts, and the friends/earnings areas.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.FrameLayout headerLayout;
    @NonNull
    public final android.widget.FrameLayout bodyLayout;

    /**
     * The Impl passes the views in this order.
     */
    public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.lanlelia.commonlib.view.CommonTitleBar titleBar,
            android.widget.ImageView avatarImage,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.TextView actionText,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.FrameLayout headerLayout,
            android.widget.FrameLayout bodyLayout) {
        // The local field count is forwarded to ViewDataBinding for its observer slots; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The order of assignment matches the parameter order, which the Impl relies on when it
        // casts slots 1 to 8.
        this.titleBar = titleBar;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
    }
}
