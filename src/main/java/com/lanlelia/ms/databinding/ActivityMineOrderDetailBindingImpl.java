/*
 * Links the order-detail layout's title bar and seven text views to the parent's typed fields,
 * with no data variables. The views are located once at construction, and nothing here writes to
 * them afterwards. dirtyFlags, guarded by the binding's lock, is the only state: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanlelia.ms.R;

public class ActivityMineOrderDetailBindingImpl extends ActivityMineOrderDetailBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.tv_trx_type, 2);
        viewIdMap.put(R.id.tv_order_amount, 3);
        viewIdMap.put(R.id.tv_pay_channel, 4);
        viewIdMap.put(R.id.tv_trade_time, 5);
        viewIdMap.put(R.id.tv_order_type, 6);
        viewIdMap.put(R.id.tv_trade_desc, 7);
        viewIdMap.put(R.id.tv_order_no, 8);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMineOrderDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 9 is the root in slot 0 plus the eight mapped IDs. A slot that mapBindings does not
        // fill stays null, and that null reaches the parent unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ActivityMineOrderDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 3
        // (tv_order_amount) is passed second while slot 2 (tv_trx_type) is passed last.
        super(bindingComponent, root, 0
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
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
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
