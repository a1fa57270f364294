/*
 * Binds the tag screen. mapBindings collects six views: the root, which is also contentLayout, and
 * five ID-mapped ones. The private constructor then casts them into the parent's fields. Unlike
 * the variable-free bindings, setVariable accepts one variable, id 4, but only casts it.
 * executeBindings still just clears dirtyFlags, so the model never reaches a view.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanlelia.ms.R;

public class ActivityMineTagBindingImpl extends ActivityMineTagBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.third_tag_layout, 2);
        viewIdMap.put(R.id.second_tag_layout, 3);
        viewIdMap.put(R.id.first_tag_layout, 4);
        viewIdMap.put(R.id.fourth_tag_layout, 5);
    }

    public ActivityMineTagBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityMineTagBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0, the root, is passed as contentLayout. That is why no separate root field exists
        // and why the tag is cleared on contentLayout.
        super(bindingComponent, root, 0
                , (com.lanlelia.commonlib.view.LineBreakLayout) bindings[4]
                , (com.lanlelia.commonlib.view.LineBreakLayout) bindings[3]
                , (com.lanlelia.commonlib.view.LineBreakLayout) bindings[2]
                , (com.lanlelia.commonlib.view.LineBreakLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1. Code here only ever reads whether dirtyFlags is non-zero,
            // so either value keeps hasPendingBindings true until the rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows it was not handled. A value of the wrong
        // type for id 4 throws ClassCastException.
        if (4 == variableId) {
            // variable 4 is the model; it is only type-checked, no view binds to it
            com.lanlelia.ms.ui.mine.model.MineTagModel viewModel = (com.lanlelia.ms.ui.mine.model.MineTagModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
