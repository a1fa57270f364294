/*
 * Builds ItemEarningsRecordLayoutBinding for one earnings row. With no id table, mapBindings
 * returns a one-slot array holding only the root, which is kept in rootLayout. dirtyFlags, guarded
 * by the instance lock, starts at all ones and becomes one bit in the constructor. executeBindings
 * then clears it, ending the only pending state hasPendingBindings can report.
 */
package com.lanlelia.ms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_earnings_record_layout: only slot 0, the root LinearLayout. The layout has no
 * expressions, so a bind pass only clears the dirty flags.
 */
public class ItemEarningsRecordLayoutBindingImpl extends ItemEarningsRecordLayoutBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEarningsRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of one with null includes and a null id table means only the root is mapped, into
        // slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemEarningsRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the all-ones start, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id while storing nothing and leaving the flags
        // unchanged.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
