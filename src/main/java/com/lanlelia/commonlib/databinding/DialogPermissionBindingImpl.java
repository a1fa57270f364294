/*
 * Concrete data binding for the permission dialog layout, which has no variables. The public
 * constructor has mapBindings collect the layout's views into an array indexed by viewIdMap, and
 * the private constructor passes slots 1 to 4 to the base class and keeps slot 0 as the root
 * layout. One dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.lanlelia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlelia.commonlib.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Gives each child view id its slot in the array filled by mapBindings; slot 0 holds the
        // root, so the ids use 1 to 4 and the array size passed below is 5.
        viewIdMap.put(R.id.messageText, 1);
        viewIdMap.put(R.id.permissionsLayout, 2);
        viewIdMap.put(R.id.negativeBtn, 3);
        viewIdMap.put(R.id.positiveBtn, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding reads as dirty even before invalidateAll
     * runs; hasPendingBindings only checks zero versus nonzero.
     */
    public long dirtyFlags = -1L;

    public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent,
                                        View root,Object[] bindings) {
        // The indices follow viewIdMap (1 message text, 3 negative button, 2 permissions layout, 4
        // positive button) in the order of the base constructor's parameters; 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0,(TextView) bindings[1],
                (Button)bindings[3],(LinearLayout) bindings[2],(Button) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can later be found from that view.
        this.setRootTag(root);

        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view in this layout is bound to data, so executing bindings only clears the flag,
            // under the same lock that invalidateAll uses to set it.
            dirtyFlags = 0L;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them and reports success.
        return true;
    }
}
