/*
 * Wires a leaderboard row. mapBindings walks the inflated tree and fills a six-slot array, with
 * sViewsWithIds saying which slot each id goes to. The private constructor casts slots 1 to 5 into
 * the base fields and slot 0 into rootLayout. After that the class only tracks a dirty flag, set
 * by invalidateAll and cleared by executeBindings.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlelia.circle.R;

/**
 * Fills ItemUserRankingListBinding from the inflated item_user_ranking_list tree. The adapter sets
 * the texts itself, so executeBindings only clears the dirty flag.
 */
public class ItemUserRankingListBindingImpl extends ItemUserRankingListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image_view, 1);
    sViewsWithIds.put(R.id.distance_text_view, 2);
    sViewsWithIds.put(R.id.level_text_view, 3);
    sViewsWithIds.put(R.id.nick_name_text_view, 4);
    sViewsWithIds.put(R.id.rank_text_view, 5);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public ItemUserRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the highest index, 5 for rank_text_view, plus one for slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemUserRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot; a mismatch throws ClassCastException when
    // the row is built.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
    // Returns false for every id, so nothing can be bound to this row through setVariable.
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
