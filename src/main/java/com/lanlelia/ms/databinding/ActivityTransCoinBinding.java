/*
 * Holds the diamond exchange screen's title bar as a final field; the constructor forwards the
 * local field count to ViewDataBinding.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the diamond exchange screen: only its title bar.
 */
public abstract class ActivityTransCoinBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;

    /**
     * The Impl passes the views in this order.
     */
    public ActivityTransCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.lanlelia.commonlib.view.CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
}
