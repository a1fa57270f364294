/*
 * Builds a ZoneFragmentCicleSensationBinding from an inflated layout with no binding expressions.
 * viewIdIndexMap tells mapBindings which slot each child id fills. The private constructor casts
 * slots 1 and 2 into the base class and keeps the root from slot 0. Construction ends with
 * invalidateAll; because executeBindings only resets mDirtyFlags to 0, each rebind just clears the
 * pending state that hasPendingBindings reports.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * Three slots: 0 is the root LinearLayout, 1 is recycler_view and 2 is empty_image_view.
 */
public class ZoneFragmentCicleSensationBindingImpl extends ZoneFragmentCicleSensationBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.recycler_view, 1);
        viewIdIndexMap.put(R.id.empty_image_view, 2);
    }

    public ZoneFragmentCicleSensationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 3 is the highest index (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private ZoneFragmentCicleSensationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Slot 1 must be a RecyclerView and slot 2 an EmptyImageView, or the cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lanlelia.commonlib.widget.EmptyImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is a single dirty bit; any nonzero value makes hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call registered zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
