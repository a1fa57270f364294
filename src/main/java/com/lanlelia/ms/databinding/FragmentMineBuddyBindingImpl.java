/*
 * Builds the buddy binding. mapBindings fills four slots from viewIdMap; slot 0 becomes the root
 * layout, and slots 1 to 3 go to the base class. The root is then tagged with this binding and a
 * pass is requested. With no variables or watched fields, each pass only clears mDirtyFlags.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.widget.EmptyImageView;
import com.lanlelia.ms.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMineBuddyBindingImpl extends FragmentMineBuddyBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers here must line up with the casts in the private constructor: 1 is the
        // refresh layout, 2 the list, 3 the empty view.
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.rv_comments, 2);
        viewIdMap.put(R.id.empty_view, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentMineBuddyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private FragmentMineBuddyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag from the root layout once mapping has used it, before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, 0x1, and asks for a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
