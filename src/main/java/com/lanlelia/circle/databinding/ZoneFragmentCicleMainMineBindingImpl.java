/*
 * Builds a 3-slot array with mapBindings, takes slot 0 as a NestedScrollView root kept in
 * rootScrollView, and gives slots 1 and 2 to the parent. It then runs the dirty flag cycle:
 * invalidateAll sets the synchronized flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.lanlelia.circle.R;

public class ZoneFragmentCicleMainMineBindingImpl extends ZoneFragmentCicleMainMineBinding {
    // views
    @NonNull
  public final NestedScrollView rootScrollView;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      // emptyView and rv_list fill slots 1 and 2, so with the root the array size is 3.
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.emptyView, 1);
      viewIdIndexMap.put(R.id.rv_list, 2);
  }
  public ZoneFragmentCicleMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }
    private ZoneFragmentCicleMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
            , (com.lanlelia.commonlib.widget.EmptyImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag; setRootTag then ties this binding to the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value left by the field initializer with 0x1L, so a new binding
        // reports pending work.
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
            // Nothing is written to a view; the reset alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
