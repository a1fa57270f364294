/*
 * mapBindings walks the inflated tree into a ten-slot array, with the root LinearLayout in slot 0
 * and the nine views with ids in slots 1 to 9. The private constructor casts each slot into the
 * matching parameter of the base constructor. After that only the dirty flag changes:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it, both under the
 * object's lock.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.R;
import com.lanlelia.commonlib.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fills FragmentVideoDouyinModeBinding from the inflated fragment_video_douyin_mode tree. The
 * layout binds no expressions, so executeBindings only clears the dirty flag.
 */
public class FragmentVideoDouyinModeBindingImpl extends FragmentVideoDouyinModeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_menu, 2);
    sViewsWithIds.put(R.id.iv_play, 3);
    sViewsWithIds.put(R.id.iv_wait_loading, 4);
    sViewsWithIds.put(R.id.load_view, 5);
    sViewsWithIds.put(R.id.loading_view, 6);
    sViewsWithIds.put(R.id.pause_icon, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentVideoDouyinModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one more than the highest slot, so a tenth view with an id would take slot 10 and
    // raise the count to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentVideoDouyinModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must name the view type the layout declares for that id, or construction fails
    // with a ClassCastException; bindings[6] is the ProgressBar, while bindings[5] is the
    // LoadingView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LoadingView) bindings[5]
        , (ProgressBar) bindings[6]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[8]
        , (SmartRefreshLayout) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so this call replaces the all-ones start value
    // with 1 before anything reads it.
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
    // No variable id is accepted, so every one is reported as unknown.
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
