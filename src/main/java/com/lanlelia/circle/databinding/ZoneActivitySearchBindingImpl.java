/*
 * Fills the search binding from a 7-slot array that mapBindings builds from a six-entry id map. It
 * then keeps a single synchronized dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class ZoneActivitySearchBindingImpl extends ZoneActivitySearchBinding {
    // views
    @NonNull
  public final LinearLayout rootLayout;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      // Slot 0 is not mapped and is read below as the root LinearLayout, so the six ids fill slots
      // 1 to 6 and the array size is 6 + 1 = 7.
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.ll_title, 1);
      viewIdIndexMap.put(R.id.ll_search, 2);
      viewIdIndexMap.put(R.id.et_content, 3);
      viewIdIndexMap.put(R.id.iv_clear, 4);
      viewIdIndexMap.put(R.id.tv_cancel, 5);
      viewIdIndexMap.put(R.id.fl_container, 6);
  }
  public ZoneActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }
    private ZoneActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Casts are listed in the parent's parameter order: et_content is slot 3, so bindings[3]
        // becomes the EditText passed first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer ran when the parent constructor returned; this call
        // replaces it with 0x1L and schedules a rebind.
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
            // No view receives a value, so the rebind consists of this reset alone.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
