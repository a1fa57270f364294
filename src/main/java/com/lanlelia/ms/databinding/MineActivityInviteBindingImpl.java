/*
 * Fills MineActivityInviteBinding from one walk of the screen's view tree, casting five slots to
 * the title bar, text, image and library view types the parent expects. The root is kept
 * privately. A one-bit dirty mask is set at construction and cleared by executeBindings, which
 * changes no view.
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
 * Binds layout/mine_activity_invite: looks the views up by id once; the layout has no binding expressions.
 */
public class MineActivityInviteBindingImpl extends MineActivityInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the parent's argument order: title bar, summary, empty view, refresh
        // layout, list.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.summary_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, the root at 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout must use exactly these classes or subclasses of them at these ids, otherwise
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.lanlelia.commonlib.widget.EmptyImageView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag only, as there are no variables to track.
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
        // Refuses every variable id, since the layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
