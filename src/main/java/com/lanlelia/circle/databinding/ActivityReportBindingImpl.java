/*
 * Finds the report screen's views in an inflated layout and passes them to the abstract binding.
 * The public constructor gathers views into a slot array, and the private one casts each slot. The
 * dirty flag then drives the rebind cycle: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.R;
import com.lanlelia.commonlib.view.CommonTitleBar;

/**
 * 举报 页面
 */
public class ActivityReportBindingImpl extends ActivityReportBinding {
    // Views
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is kept for the root layout, so the three ids take slots 1 to 3.
        viewIdMap.put(R.id.top_bar, 1);
        viewIdMap.put(R.id.rv_list, 2);
        viewIdMap.put(R.id.tv_submit, 3);
    }

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

       // Four slots cover the root plus three ids. R.id.tv_submit maps to 3, so the submit
       // TextView comes back in bindings[3].
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));

    }


    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

       super(bindingComponent, root, 0, (RecyclerView) bindings[2]
            ,
             (CommonTitleBar) bindings[1]
            ,
             (TextView) bindings[3]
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never asks for a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag

    public long dirtyFlags = 0xffffffffffffffffL;

}
