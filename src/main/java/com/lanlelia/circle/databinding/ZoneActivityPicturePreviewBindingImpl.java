package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 20 follow the order of the views in the layout.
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
      viewIdIndexMap.put(R.id.page_indicator, 3);
      viewIdIndexMap.put(R.id.tv_indicator, 4);
      viewIdIndexMap.put(R.id.iv_avatar, 5);
      viewIdIndexMap.put(R.id.tv_nickname, 6);
      viewIdIndexMap.put(R.id.ll_bottom, 7);
      viewIdIndexMap.put(R.id.ll_top, 8);
      viewIdIndexMap.put(R.id.iv_back, 9);
      viewIdIndexMap.put(R.id.ll_user, 10);
      viewIdIndexMap.put(R.id.tv_follow, 11);
      viewIdIndexMap.put(R.id.ll_star, 12);
      viewIdIndexMap.put(R.id.iv_gift, 13);
      viewIdIndexMap.put(R.id.iv_collect, 14);
      viewIdIndexMap.put(R.id.iv_barrage, 15);
      viewIdIndexMap.put(R.id.tv_comment, 16);
      viewIdIndexMap.put(R.id.danmaku_view, 17);
      viewIdIndexMap.put(R.id.iv_star, 18);
      viewIdIndexMap.put(R.id.tv_star_count, 19);
      viewIdIndexMap.put(R.id.ll_lock, 20);
  }
  public ZoneActivityPicturePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdIndexMap));
    }
    private ZoneActivityPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.lanlelia.circle.view.NoEventDanMuView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
