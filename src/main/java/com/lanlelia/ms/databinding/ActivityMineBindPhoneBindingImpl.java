/*
 * Turns the phone-binding layout into typed view fields and declares no data variables. The public
 * constructor has mapBindings fill a ten-slot array, the private one casts the slots into the
 * parent's fields, and then invalidateAll queues a rebind. executeBindings only clears dirtyFlags,
 * so this class never sets any view content.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanlelia.ms.R;

public class ActivityMineBindPhoneBindingImpl extends ActivityMineBindPhoneBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is kept for the root view, so the IDs take slots 1 to 9 and the array passed
        // below needs length 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.phone_edit, 1);
        viewIdMap.put(R.id.code_edit, 2);
        viewIdMap.put(R.id.confirm_text, 3);
        viewIdMap.put(R.id.text1, 4);
        viewIdMap.put(R.id.send_code_text, 5);
        viewIdMap.put(R.id.view1, 6);
        viewIdMap.put(R.id.tip, 7);
        viewIdMap.put(R.id.view2, 8);
        viewIdMap.put(R.id.title_bar, 9);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMineBindPhoneBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ActivityMineBindPhoneBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 declares no observable fields. If a view of the wrong type sits under a mapped ID,
        // these casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones; this call replaces that
        // with 0x1 and schedules the rebind.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and its value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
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
