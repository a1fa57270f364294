/*
 * Creates the podium's binding from an inflated header. mapBindings is asked for a single slot
 * with no id map, so only the root lands in the array, and the constructor keeps it as rootLayout.
 * invalidateAll, executeBindings and hasPendingBindings share one flag word that marks a pending
 * pass.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Fills ItemUserRankingListHeaderBinding from the inflated item_user_ranking_list_header tree. The
 * layout binds no expressions, so executeBindings only clears the dirty flag.
 */
public class ItemUserRankingListHeaderBindingImpl extends ItemUserRankingListHeaderBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public ItemUserRankingListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, index 0, holds the root; the id map is null because no child is kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ItemUserRankingListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and asks the library to schedule the first bind
    // pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /** All bits start set, so hasPendingBindings reports true until the first executeBindings. */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
