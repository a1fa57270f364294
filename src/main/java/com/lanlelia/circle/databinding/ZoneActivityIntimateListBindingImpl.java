/*
 * Builds the intimacy list binding in two steps: the public constructor has mapBindings collect
 * views into a four-slot array, and the private one casts them into the base fields. dirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings, each reading or writing it
 * under the instance lock.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.R;
import com.lanlelia.commonlib.view.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds zone_activity_intimate_list: slot 0 is the root LinearLayout, slots 1 to 3 the ids in
 * viewIdMap. The layout has no expressions, so a bind pass only clears the dirty flags.
 */
public class ZoneActivityIntimateListBindingImpl extends ZoneActivityIntimateListBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.action_bar, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.lv_list, 3);
    }

    public ZoneActivityIntimateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ZoneActivityIntimateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes from slot 3 and the refresh layout from slot 2 because the base
        // constructor takes the list first. Passing them in the map's numeric order would fail the
        // casts.
        super(bindingComponent, root, 0, (CommonTitleBar) bindings[1], (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass.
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
            // Reads under the same lock the writers take, so a flag set on another thread is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set; nothing is stored.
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

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
