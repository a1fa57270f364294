/*
 * Builds a ZoneActivityPicturePreviewBinding from an inflated picture preview layout with no
 * variables or expressions. The public constructor asks mapBindings for a 20-slot array keyed by
 * viewIdIndexMap. The private constructor casts slots 1 to 19 into the base fields and keeps slot
 * 0 as rootLayout. The binding starts dirty through invalidateAll, and executeBindings only clears
 * mDirtyFlags, so hasPendingBindings is true until the requested rebind has run.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 19 follow the order of the views in the layout.
 */
public class ZoneActivityPicturePreviewBindingImpl extends ZoneActivityPicturePreviewBinding {
    // views
    @NonNull
  public final android.widget.LinearLayout rootLayout;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.view_pager, 1);
      viewIdIndexMap.put(R.id.last_page_view, 2);
      // tv_indicator gets one slot, and the base class exposes it both as tvIndicator and as
      // pageIndicator.
      viewIdIndexMap.put(R.id.tv_indicator, 3);
      viewIdIndexMap.put(R.id.iv_avatar, 4);
      viewIdIndexMap.put(R.id.tv_nickname, 5);
      viewIdIndexMap.put(R.id.ll_bottom, 6);
      viewIdIndexMap.put(R.id.ll_top, 7);
      viewIdIndexMap.put(R.id.iv_back, 8);
      viewIdIndexMap.put(R.id.ll_user, 9);
      viewIdIndexMap.put(R.id.tv_follow, 10);
      viewIdIndexMap.put(R.id.ll_star, 11);
      viewIdIndexMap.put(R.id.iv_gift, 12);
      viewIdIndexMap.put(R.id.iv_collect, 13);
      viewIdIndexMap.put(R.id.iv_barrage, 14);
      viewIdIndexMap.put(R.id.tv_comment, 15);
      viewIdIndexMap.put(R.id.danmaku_view, 16);
      viewIdIndexMap.put(R.id.iv_star, 17);
      viewIdIndexMap.put(R.id.tv_star_count, 18);
      viewIdIndexMap.put(R.id.ll_lock, 19);
  }
  public ZoneActivityPicturePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 20 is one more than the highest slot, 19, so slot 0 fits; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdIndexMap));
    }
    private ZoneActivityPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The casts read slots in the base constructor's parameter order. Slot 2 is cast to plain
        // View, so any view class is accepted there, while every other slot throws
        // ClassCastException if the layout's view differs.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.lanlelia.circle.view.NoEventDanMuView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, overwriting the all-ones initial value
        // that Java gave mDirtyFlags when super returned.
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
        // No observable fields were registered (count 0 in the super call), so nothing ever asks
        // for a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
