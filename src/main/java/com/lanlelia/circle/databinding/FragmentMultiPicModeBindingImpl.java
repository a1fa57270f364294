/*
 * Finds the MultiPicMode fragment's views in an inflated layout and passes them to the abstract
 * binding. Construction fills a slot array from viewIdMap, casts each slot and marks the binding
 * dirty. The dirty flag, guarded by the object's lock, is then set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings without any view being written.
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
import com.lanlelia.commonlib.widget.EmptyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMultiPicModeBindingImpl extends FragmentMultiPicModeBinding {
    // Views
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // srl fills slot 1 and is cast to SmartRefreshLayout, and rv fills slot 2 as the
        // RecyclerView; slot 0 stays for the root.
        viewIdMap.put(R.id.srl, 1);
        viewIdMap.put(R.id.rv, 2);
        viewIdMap.put(R.id.emptyView, 3);
    }

    public FragmentMultiPicModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

       // Four slots cover the root plus three ids. R.id.emptyView maps to 3, so the EmptyImageView
       // comes back in bindings[3] and is passed first.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));

    }


    private FragmentMultiPicModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

       super(bindingComponent, root, 0, (EmptyImageView) bindings[3]
            ,
             (RecyclerView) bindings[2]
            ,
             (SmartRefreshLayout) bindings[1]
        );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty; requestRebind runs after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings stays false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag

    public long dirtyFlags = 0xffffffffffffffffL;

}
