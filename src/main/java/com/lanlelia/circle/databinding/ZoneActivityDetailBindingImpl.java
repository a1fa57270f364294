/*
 * Creates the detail screen's binding from its inflated layout. mapBindings fills an eight-slot
 * array, with viewIdIndexMap naming the slot for each of seven ids. The private constructor casts
 * slots 1 to 7 into the base fields and keeps slot 0 as rootLayout. After construction only a
 * dirty-flag word remains: invalidateAll sets it and schedules a pass, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 7 follow the order of the views in the layout.
 */
public class ZoneActivityDetailBindingImpl extends ZoneActivityDetailBinding {
    // views
    @NonNull
  public final android.widget.LinearLayout rootLayout;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.actionbar, 1);
      viewIdIndexMap.put(R.id.layout_reply_box, 2);
      viewIdIndexMap.put(R.id.et_content, 3);
      viewIdIndexMap.put(R.id.view_status_bar, 4);
      viewIdIndexMap.put(R.id.smart_refresh_layout, 5);
      viewIdIndexMap.put(R.id.recycler_view, 6);
      viewIdIndexMap.put(R.id.btn_send, 7);
  }
  public ZoneActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Eight slots: index 0 for the root plus the seven mapped ids, the highest being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }
    private ZoneActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Casts follow the map's numbering. Slots 2 and 4 are both LinearLayout, so a mixed-up id
        // in the map would pass the casts and bind the wrong view.
        super(bindingComponent, root, 0
            , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first bind pass.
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
        // Reports every variable id as set while storing nothing.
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
            // With no expressions, a pass only marks the bindings as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
