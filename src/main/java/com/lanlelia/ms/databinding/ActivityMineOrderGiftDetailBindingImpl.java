/*
 * Wires the gift-order detail layout into the parent's typed fields: the root plus sixteen
 * ID-mapped views, namely three row layouts, the title bar, ten text views and three plain Views.
 * No data variable reaches them. After construction the only live state is dirtyFlags, which
 * invalidateAll sets to 0x1 under the lock and executeBindings resets to 0 without touching any
 * view.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanlelia.ms.R;

public class ActivityMineOrderGiftDetailBindingImpl extends ActivityMineOrderGiftDetailBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot numbers do not follow the field order. For example, tv_gift_name takes slot 9 while
        // layout_gift_name takes slot 5. Slot 0 is the root, hence the array length of 18 below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.tv_trx_type, 2);
        viewIdMap.put(R.id.tv_order_amount, 3);
        viewIdMap.put(R.id.tv_pay_channel, 4);
        viewIdMap.put(R.id.layout_gift_name, 5);
        viewIdMap.put(R.id.tv_receiver, 6);
        viewIdMap.put(R.id.line_receiver, 7);
        viewIdMap.put(R.id.layout_gift_count, 8);
        viewIdMap.put(R.id.tv_gift_name, 9);
        viewIdMap.put(R.id.line_gift_count, 10);
        viewIdMap.put(R.id.layout_receiver, 11);
        viewIdMap.put(R.id.tv_gift_count, 12);
        viewIdMap.put(R.id.line_gift_name, 13);
        viewIdMap.put(R.id.tv_trade_time, 14);
        viewIdMap.put(R.id.tv_order_type, 15);
        viewIdMap.put(R.id.tv_trade_desc, 16);
        viewIdMap.put(R.id.tv_order_no, 17);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMineOrderGiftDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private ActivityMineOrderGiftDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view type under that ID in the layout, or construction fails
        // with ClassCastException. The three row layouts are passed first, from slots 8, 5 and 11.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[13]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of dirtyFlags with 0x1 and schedules
        // executeBindings.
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
            // The check runs under the same lock that invalidateAll and executeBindings use, so it
            // reads one consistent value of dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so no change can be
        // reported.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
