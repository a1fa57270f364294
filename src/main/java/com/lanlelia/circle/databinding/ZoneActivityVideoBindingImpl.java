/*
 * Binds a video layout whose FrameLayout root is slot 0 of a 13-slot array; the player view and
 * the other mapped child views fill slots 1 to 12, and the parent receives them in its own
 * parameter order. This class keeps no root field of its own and clears the tag through the
 * parent's flRoot. A synchronized dirty flag ties invalidateAll, hasPendingBindings and
 * executeBindings together.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class ZoneActivityVideoBindingImpl extends ZoneActivityVideoBinding {
  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      // Twelve ids fill slots 1 to 12 and slot 0 holds the root, so 13 is passed to mapBindings.
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.exo_player_view, 1);
      viewIdIndexMap.put(R.id.iv_thumbnail, 2);
      viewIdIndexMap.put(R.id.loading, 3);
      viewIdIndexMap.put(R.id.ll_bar, 4);
      viewIdIndexMap.put(R.id.iv_close, 5);
      viewIdIndexMap.put(R.id.iv_barrage, 6);
      viewIdIndexMap.put(R.id.iv_share, 7);
      viewIdIndexMap.put(R.id.iv_menu, 8);
      viewIdIndexMap.put(R.id.ll_right_menu, 9);
      viewIdIndexMap.put(R.id.iv_comment, 10);
      viewIdIndexMap.put(R.id.iv_gift, 11);
      viewIdIndexMap.put(R.id.dmv_danmu, 12);
  }
  public ZoneActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdIndexMap));
    }
    private ZoneActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Order follows the parent constructor: dmv_danmu is slot 12 yet goes first, cast to
        // NoEventDanMuView, and the root FrameLayout at bindings[0] is the third view argument.
        super(bindingComponent, root, 0
            , (com.lanlelia.circle.view.NoEventDanMuView) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanlelia.commonlib.view.LoadingView) bindings[3]
            );
        // flRoot is a parent field; this class declares no root field, so the tag is cleared
        // through it.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1L and requests a rebind.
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
            // No expression writes to a view, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
