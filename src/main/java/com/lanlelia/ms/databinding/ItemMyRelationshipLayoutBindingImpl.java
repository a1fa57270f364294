/*
 * Fills ItemMyRelationshipLayoutBinding from one walk of the row's view tree: the static table
 * maps each id to a slot, the private constructor casts the slots in parent order, and the dirty
 * mask only lets the base class's rebind pass start and end. No view ever receives a value from
 * this class.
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
 * Finds the views of layout/item_my_relationship_layout by id. The layout binds no expressions, so there is nothing
 * to observe or rebind; the view model (variable 4) is accepted and not read.
 */
public class ItemMyRelationshipLayoutBindingImpl extends ItemMyRelationshipLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 hold, in turn, name, portrait, age, level, signature, member tag, gender and
    // age background.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the views found by id follow in the order of the parent constructor.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.img_portrait, 2);
    sViewsWithIds.put(R.id.tv_age, 3);
    sViewsWithIds.put(R.id.tv_level, 4);
    sViewsWithIds.put(R.id.tv_signature, 5);
    sViewsWithIds.put(R.id.img_member_tag, 6);
    sViewsWithIds.put(R.id.img_gender, 7);
    sViewsWithIds.put(R.id.tv_age_bg, 8);
  }

  public ItemMyRelationshipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, the root at 0 plus eight ids; for example the view with id tv_signature lands at
    // index 5 and becomes tvSignature.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemMyRelationshipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout or construction throws ClassCastException.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[7],
        (android.widget.TextView) bindings[8]);
    // Attaches this binding to the root view so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets flag 1 alone, clearing flag 0; hasPendingBindings then reports true until
      // executeBindings runs.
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
    // Only id 4 is known; it sets flag 0 and the object itself is dropped.
    if (4 == variableId) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
