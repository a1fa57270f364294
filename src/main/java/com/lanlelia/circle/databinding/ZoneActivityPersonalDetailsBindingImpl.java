/*
 * Builds a ZoneActivityPersonalDetailsBinding from an inflated profile layout that declares no
 * variables or expressions. The public constructor has mapBindings walk the root into a 17-slot
 * array keyed by viewIdIndexMap. The private constructor casts slots 1 to 16 into the base class's
 * fields in constructor order. Construction ends in invalidateAll; the rebind it requests only
 * clears mDirtyFlags in executeBindings, so hasPendingBindings reports true until that runs.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 16 follow the order of the fields.
 */
public class ZoneActivityPersonalDetailsBindingImpl extends ZoneActivityPersonalDetailsBinding {
    // views
    @NonNull
  public final android.widget.LinearLayout rootLayout;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.refresh_layout, 1);
      viewIdIndexMap.put(R.id.view_pager, 2);
      viewIdIndexMap.put(R.id.toolbar, 3);
      viewIdIndexMap.put(R.id.banner, 4);
      viewIdIndexMap.put(R.id.gift_button, 5);
      viewIdIndexMap.put(R.id.follow_button, 6);
      viewIdIndexMap.put(R.id.edit_button, 7);
      viewIdIndexMap.put(R.id.chat_button, 8);
      viewIdIndexMap.put(R.id.tab_layout, 9);
      viewIdIndexMap.put(R.id.nickname_text, 10);
      viewIdIndexMap.put(R.id.fans_count_text, 11);
      viewIdIndexMap.put(R.id.follow_count_text, 12);
      viewIdIndexMap.put(R.id.birthday_text, 13);
      viewIdIndexMap.put(R.id.signature_text, 14);
      viewIdIndexMap.put(R.id.gender_icon, 15);
      viewIdIndexMap.put(R.id.level_text, 16);
  }
  public ZoneActivityPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 17 is one more than the highest index in viewIdIndexMap (16), leaving room for slot 0;
        // null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdIndexMap));
    }
    private ZoneActivityPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. The 0 is the count of observable fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // This runs after the field initializers, so mDirtyFlags is already all ones here, and
        // invalidateAll below sets it to 1.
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
        // No variable is stored; every id is answered true.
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
            // This is taken under the same lock as hasPendingBindings and invalidateAll, so a
            // check on another thread sees either the old flag or 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
