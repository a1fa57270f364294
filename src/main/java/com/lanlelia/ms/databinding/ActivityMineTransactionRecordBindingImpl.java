/*
 * Builds the transaction-record binding. mapBindings fills four slots (the root and three IDs),
 * the private constructor casts slots 1 to 3 into the parent's fields and keeps slot 0 as
 * rootLayout, and then invalidateAll queues a rebind. No variables exist, so a rebind only resets
 * dirtyFlags.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanlelia.ms.R;

public class ActivityMineTransactionRecordBindingImpl extends ActivityMineTransactionRecordBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, so the three IDs take slots 1 to 3 and the array length passed below
        // is 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.indicator, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMineTransactionRecordBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityMineTransactionRecordBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point dirtyFlags holds its all-ones start value; invalidateAll sets it to 0x1
        // under the lock.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every id as handled without storing its value.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets every dirty bit; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
