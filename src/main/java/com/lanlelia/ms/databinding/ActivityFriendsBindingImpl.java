/*
 * Maps a layout into ActivityFriendsBinding and keeps its NestedScrollView root in scrollView.
 * Nothing in the layout is bound: setVariable only type-checks a MineMyPurseModel under id 4, no
 * field is observed, and executeBindings just clears mDirtyFlags.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.mine.model.MineMyPurseModel;

public class ActivityFriendsBindingImpl extends ActivityFriendsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view id gets a fixed slot; slot 0 is left for the root, which mapBindings fills from
    // the root's tag.
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.empty_image_view, 4);
  }

  // views
  @NonNull
  public final NestedScrollView scrollView;

  public ActivityFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the four listed ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityFriendsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, the view with id scrollView, is cast to LinearLayout, while the root in slot 0 is
    // the NestedScrollView field below.
    super(bindingComponent, root, 0, (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[4],
        (android.widget.LinearLayout) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (com.lanlelia.commonlib.view.CommonTitleBar) bindings[2]);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's lookup tag once the field holds it.
    this.scrollView.setTag(null);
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
    // Ids other than 4 return false, and a non-null value of another type throws
    // ClassCastException on the cast.
    if (4 == variableId) {
      // only the type is checked; nothing is bound from the model
      MineMyPurseModel model = (MineMyPurseModel) variable;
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
    // No expression reads any view or model, so a pass only resets the flags that invalidateAll
    // set.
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
