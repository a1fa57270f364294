/*
 * Binds the task screen. mapBindings fills eight slots (the root plus seven ID-mapped views), the
 * private constructor casts them into the parent's constructor arguments, and invalidateAll queues
 * a rebind. setVariable takes only id 4, casting it to MineTaskModel without keeping it.
 * executeBindings just clears dirtyFlags, so the model never changes a view here.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanlelia.ms.R;

public class ActivityMineTaskBindingImpl extends ActivityMineTaskBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.content_layout, 3);
        viewIdMap.put(R.id.second_text_view, 4);
        viewIdMap.put(R.id.first_text_view, 5);
        viewIdMap.put(R.id.second_recycler_view, 6);
        viewIdMap.put(R.id.first_recycler_view, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMineTaskBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 8 is slot 0 for the root plus the seven IDs above, whose highest slot is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ActivityMineTaskBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // contentLayout comes from slot 3, not the root. The root stays separate in rootLayout,
        // unlike the tag screen, where slot 0 feeds contentLayout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks bindings pending; 0x2 is the only bit this class sets.
            dirtyFlags = 0x2L;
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
        if (4 == variableId) {
            // variable 4 is the model; it is only type-checked, no view binds to it
            com.lanlelia.ms.ui.mine.model.MineTaskModel viewModel = (com.lanlelia.ms.ui.mine.model.MineTaskModel) variable;
        } else {
            // Unknown ids are refused so the caller can tell this binding has no such variable. A
            // value for id 4 that is not a MineTaskModel throws ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
