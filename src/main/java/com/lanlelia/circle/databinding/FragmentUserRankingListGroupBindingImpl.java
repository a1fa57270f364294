/*
 * mapBindings walks the inflated tree into a three-slot array: the root LinearLayout at 0, the
 * indicator at 1 and the pager at 2. Those slots are then cast into the base constructor. With no
 * variables or observed fields, setVariable and onFieldChange always return false.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlelia.circle.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fills FragmentUserRankingListGroupBinding from the inflated fragment_user_ranking_list_group
 * tree. The layout binds no expressions, so executeBindings only clears the dirty flag.
 */
public class FragmentUserRankingListGroupBindingImpl extends FragmentUserRankingListGroupBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must agree with the indexes the private constructor reads;
    // R.id.magic_indicator maps to 1, so bindings[1] is cast to MagicIndicator.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.magic_indicator, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentUserRankingListGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is the array size: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentUserRankingListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MagicIndicator) bindings[1]
        , (ViewPager2) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once the views are mapped, and setRootTag then attaches
    // this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, which here only clears the flag.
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
