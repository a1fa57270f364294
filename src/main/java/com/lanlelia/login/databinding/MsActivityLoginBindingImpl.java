/*
 * Builds the login activity's binding from the inflated layout. The id table puts the title bar in
 * slot 1 and the fragment container in slot 2. mapBindings fills a three-slot array, and the
 * constructor hands the typed views to the base class. Binding state is a single dirty flag that
 * invalidateAll sets and executeBindings clears; no view data is ever bound.
 */
package com.lanlelia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlelia.commonlib.view.CommonTitleBar;
import com.lanlelia.login.R;

public class MsActivityLoginBindingImpl extends MsActivityLoginBinding {


    @Nullable
    public static final SparseIntArray sViewsWithIds;


    @NonNull
    public final ConstraintLayout rootLayout;


    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_bar, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
    }


    public MsActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root slot plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MsActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CommonTitleBar) bindings[1],
                (FrameLayout) bindings[2]);

        // Slot 0 holds the root, since no table entry uses index 0.
        rootLayout = (ConstraintLayout) bindings[0];


        rootLayout.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }


    /**
     * 绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * 是否有绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 绑定变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and drops any variable, which is why the activity can report variable id 0.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
