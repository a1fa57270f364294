/*
 * Concrete binding for the circle item layout. A static table gives each view ID a slot index, and
 * the constructor has the framework fill an array from that table and pass chosen slots to the
 * base class. Dirty flags record whether a rebind is pending, although executeBindings writes to
 * no view.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlelia.circle.R;

public class ZoneItemCircleSensationBindingImpl extends ZoneItemCircleSensationBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Nonzero means a rebind is pending, and every access is under the instance lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.v_top, 1);
        sparseIntArray.put(R.id.iv_avatar, 2);
        sparseIntArray.put(R.id.tv_title, 3);
        sparseIntArray.put(R.id.ll_tags, 4);
        sparseIntArray.put(R.id.ll_age, 5);
        sparseIntArray.put(R.id.tv_age, 6);
        sparseIntArray.put(R.id.ll_level, 7);
        sparseIntArray.put(R.id.tv_level, 8);
        sparseIntArray.put(R.id.tv_description, 9);
        sparseIntArray.put(R.id.v_bottom, 10);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ZoneItemCircleSensationBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 11 matches slots 0 to 10, and mapBindings places each ID-matched view at its table
        // index.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }
    private ZoneItemCircleSensationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameters: 9 is description and 3 is
        // title.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Starts as all bits set so that hasPendingBindings reports true before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
