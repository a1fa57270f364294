/*
 * Builds the circle detail list screen's binding. mapBindings gathers the tab indicator, title bar
 * and pager into the slots set in viewIdIndexMap. The private constructor casts them into the base
 * class's fields and keeps slot 0 as rootLayout. No data is bound, so the remaining methods only
 * manage a flag word: invalidateAll marks a pass and requests it, and executeBindings clears it.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * Four slots: 0 is the root LinearLayout, 1 the tab indicator, 2 the title bar and 3 the pager.
 */
public class ZoneActivityCicleDetailListBindingImpl extends ZoneActivityCicleDetailListBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.magic_indicator, 1);
        viewIdIndexMap.put(R.id.title_bar, 2);
        viewIdIndexMap.put(R.id.view_pager, 3);
    }

    public ZoneActivityCicleDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 4 is the highest index (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private ZoneActivityCicleDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Slot order here must match the base constructor's parameter order: indicator, title bar,
        // pager. The casts throw ClassCastException if a slot holds another view type.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a fresh instance starts
            // with.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
