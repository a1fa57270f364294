/*
 * Inflation hands the root to the public constructor, which resolves recycler_view through
 * viewIdMap into slot 1 and passes it to the base class. The constructor then keeps the root
 * LinearLayout and schedules a first bind. The only state is the single dirtyFlags word, guarded
 * by the instance lock.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.R;

/**
 * Binds zone_fragment_same_style: slot 0 is the root LinearLayout, slot 1 the list. The layout has
 * no expressions, so a bind pass only clears the dirty flags.
 */
public class ZoneFragmentSameStyleBindingImpl extends ZoneFragmentSameStyleBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Filled in the static block below before any instance is built; it maps the list's id to its
     * slot.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recycler_view, 1);
    }

    public ZoneFragmentSameStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 equals the highest mapped slot (1) plus one; the root always takes slot
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ZoneFragmentSameStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write with.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
