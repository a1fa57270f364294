/*
 * Maps a layout with a LinearLayout root into ActivityLevelBinding using eight slots. The layout
 * holds no expressions: setVariable only checks that id 4 carries a MineLevelModel, no LiveData or
 * observable field is registered, and executeBindings simply clears the flags that invalidateAll
 * set.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.mine.model.MineLevelModel;

public class ActivityLevelBindingImpl extends ActivityLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The seven listed ids fill slots 1 to 7; slot 0 is the root, which mapBindings finds through
    // its tag.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.avatarImage, 3);
    sViewsWithIds.put(R.id.text3, 4);
    sViewsWithIds.put(R.id.text2, 5);
    sViewsWithIds.put(R.id.seek_bar, 6);
    sViewsWithIds.put(R.id.text1, 7);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityLevelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the seven listed views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLevelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super arguments follow the parent constructor's order, not slot order: for example, slot
    // 6 is the seek bar, and slot 4 is passed as the last TextView.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[3],
        (android.widget.SeekBar) bindings[6],
        (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's lookup tag now that mboundView0 holds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled pass runs.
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
    // Ids other than 4 return false, and a non-null value that is not a MineLevelModel throws
    // ClassCastException.
    if (4 == variableId) {
      // only the type is checked; nothing is bound from the model
      MineLevelModel model = (MineLevelModel) variable;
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
