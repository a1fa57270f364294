/*
 * Fills IncludeLayoutHighMemberBinding from the inflated include_layout_high_member tree. Unlike
 * most row bindings, it keeps no private root field: slot 0, the root LinearLayout, becomes the
 * public llDiffPrice. The four children come from id slots 1 to 4. A single dirty flag, shared
 * under the instance lock, drives one empty bind pass after construction.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.ms.R;

/**
 * Binds layout/include_layout_high_member: looks the views up by id once; the layout has no binding expressions.
 */
public class IncludeLayoutHighMemberBindingImpl extends IncludeLayoutHighMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the four children get ids; slot 0 is left for the root, so the slots run 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_diff_rule, 1);
        sViewsWithIds.put(R.id.tv_day_price, 2);
        sViewsWithIds.put(R.id.tv_diff_tip, 3);
        sViewsWithIds.put(R.id.tv_diff_price, 4);
    }

    public IncludeLayoutHighMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeLayoutHighMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and lands in llDiffPrice; the remaining indices follow the id
        // table in order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // llDiffPrice is the root, so its layout tag is cleared here before setRootTag stores this
        // binding on it.
        this.llDiffPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; requestRebind then schedules
            // executeBindings, which resets the flag to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
