/*
 * Declares the share-earnings screen's views as final fields, assigned once in the constructor, so
 * callers can reach them for the binding's whole lifetime.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the share-earnings screen: title bar and the text that opens the share sheet.
 */
public abstract class ActivityRewordsBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.TextView rewordsText;

    /**
     * The Impl passes the views in this order.
     */
    public ActivityRewordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.lanlelia.commonlib.view.CommonTitleBar titleBar,
            android.widget.TextView rewordsText) {
        // The local field count comes from the Impl, which passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.rewordsText = rewordsText;
    }
}
