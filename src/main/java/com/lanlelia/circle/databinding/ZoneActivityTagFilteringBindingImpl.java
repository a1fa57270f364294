/*
 * Maps top_bar and fl_content into a 3-slot array with the root LinearLayout at slot 0 and passes
 * the two child views to the parent. Rebinds are tracked with one synchronized dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class ZoneActivityTagFilteringBindingImpl extends ZoneActivityTagFilteringBinding {
    // views
    @NonNull
  public final LinearLayout rootLayout;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      // Two ids take slots 1 and 2, so mapBindings below is given 2 + 1 = 3 slots.
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.top_bar, 1);
      viewIdIndexMap.put(R.id.fl_content, 2);
  }
  public ZoneActivityTagFilteringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }
    private ZoneActivityTagFilteringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // fl_content sits in slot 2 but is the first view argument, matching the parent's
        // flContent parameter, which comes before topBar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1L in place of the all-ones initializer, so hasPendingBindings returns true
        // until executeBindings clears the flag.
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
        // There is nothing to observe, since the parent was told of 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
