/*
 * Binds the cash layout to ActivityCashBinding using two slots: the root LinearLayout in slot 0
 * and the title bar in slot 1. setVariable recognises only id 4 and checks that the value is a
 * MineCashModel. Nothing in the layout reads the model, so executeBindings only clears the dirty
 * flags.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.mine.model.MineCashModel;

public class ActivityCashBindingImpl extends ActivityCashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
  }

  public ActivityCashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 is the root, and slot 1 is the title bar listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0],
        (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]);
    // The root doubles as linearLayout, and its lookup tag is cleared now that the field holds it.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than 4 returns false, so the caller knows the variable is not part of this
    // layout; a non-null value of another type makes the cast throw ClassCastException.
    if (4 == variableId) {
      // only the type is checked; nothing is bound from the model
      MineCashModel model = (MineCashModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): model
    flag mapping end*/
}
