/*
 * Gives one VIP benefit cell typed access to its icon and text. The Impl finds both by id and
 * passes them in that order to this constructor, which stores each once in a final field.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one VIP benefit cell: icon and text.
 */
public abstract class ItemMemeberRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The Impl passes the views in this order.
     */
    public ItemMemeberRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvContent) {
        // The Impl passes a zero observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }
}
