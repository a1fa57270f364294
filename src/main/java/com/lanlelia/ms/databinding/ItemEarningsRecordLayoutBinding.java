/*
 * Gives an earnings record row a binding type with no view fields, by only forwarding the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for one earnings record row. The row layout holds no views with ids, so the binding
 * keeps none.
 */
public abstract class ItemEarningsRecordLayoutBinding extends ViewDataBinding {

    public ItemEarningsRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
