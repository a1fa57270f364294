/*
 * mapBindings walks the inflated item into a ten-slot array using the id map, and the private
 * constructor casts slots 1 to 9 into the base constructor in field order. The layout carries no
 * expressions, so the dirty flag is all the state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 9 follow the order of the fields.
 */
public class ItemDialogRecommendAttentionBindingImpl extends ItemDialogRecommendAttentionBinding {
    // views
    @NonNull
  public final android.widget.LinearLayout rootLayout;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.iv_header, 1);
      viewIdIndexMap.put(R.id.tv_focus_num, 2);
      viewIdIndexMap.put(R.id.tv_fans_num, 3);
      viewIdIndexMap.put(R.id.tv_age_sex, 4);
      viewIdIndexMap.put(R.id.tv_nick_name, 5);
      viewIdIndexMap.put(R.id.tv_user_say, 6);
      viewIdIndexMap.put(R.id.cb_box, 7);
      viewIdIndexMap.put(R.id.iv_gender, 8);
      // Slot 9 is the last one, which is why mapBindings is given a count of 10.
      viewIdIndexMap.put(R.id.ll, 9);
  }
  public ItemDialogRecommendAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexMap));
    }
    private ItemDialogRecommendAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Each cast has to match the view type the layout declares for that id: slot 7 must be a
        // CheckBox and slot 9 a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 is the root, and it must be a LinearLayout for this cast to succeed.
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
        // Any id is accepted and true is returned without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed field, only invalidateAll makes the binding dirty.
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
