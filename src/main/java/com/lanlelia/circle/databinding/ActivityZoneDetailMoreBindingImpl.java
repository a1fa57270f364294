/*
 * Finds the views of the circle detail "more" screen in an inflated layout and passes twelve of
 * them to the superclass. The public constructor collects views into a thirteen-slot array using
 * viewIdMap. The private constructor casts each slot in the order the superclass constructor takes
 * them, then marks the binding dirty. The dirty flag, guarded by the object's lock, is the only
 * binding state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.R;
import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 圈子详情 -> 更多界面
 *
 */
public class ActivityZoneDetailMoreBindingImpl extends ActivityZoneDetailMoreBinding {
    // Views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Maps each view id to a slot from 1 to 12, leaving slot 0 for the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_top, 1);
        viewIdMap.put(R.id.iv_circle_thumb, 2);
        viewIdMap.put(R.id.tv_circle_name, 3);
        viewIdMap.put(R.id.tv_circle_number, 4);
        viewIdMap.put(R.id.tv_circle_tiezi, 5);
        viewIdMap.put(R.id.tv_circle_tiezi_today, 6);
        // This slot is cast to QMUIRoundButton below, not to TextView, so the view with this id
        // must be that type.
        viewIdMap.put(R.id.tv_join_or_exit_btn, 7);
        viewIdMap.put(R.id.status_view, 8);
        viewIdMap.put(R.id.ll_back, 9);
        viewIdMap.put(R.id.iv_back, 10);
        viewIdMap.put(R.id.tv_describe, 11);
        viewIdMap.put(R.id.tv_describe_show, 12);
    }

    public ActivityZoneDetailMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

       // Thirteen slots cover the root plus twelve ids. A mapped id not found under root leaves
       // its slot null.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));

    }


    private ActivityZoneDetailMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

       // Arguments follow the superclass constructor's order, not slot order: slots 10, 2, 1, 9,
       // 8, 3, 4, 5, 6, 11, 12, then 7. For example, iv_back is slot 10, so it comes first.
       super(bindingComponent, root, 0, (ImageView) bindings[10]
            ,
             (ImageView) bindings[2]
            ,
             (ImageView) bindings[1]
            ,
             (LinearLayout) bindings[9]
            ,
             (StatusPlaceholderView) bindings[8]
            ,
             (TextView) bindings[3]
            ,
             (TextView) bindings[4]
            ,
             (TextView) bindings[5]
            ,
             (TextView) bindings[6]
            ,
             (TextView) bindings[11]
            ,
             (TextView) bindings[12]
            ,
             (QMUIRoundButton) bindings[7]
        );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for the flag just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping the value and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated here, so hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag

    public long dirtyFlags = 0xffffffffffffffffL;

}
