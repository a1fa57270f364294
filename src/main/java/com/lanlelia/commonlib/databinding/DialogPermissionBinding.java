/*
 * Abstract data binding class for the permission dialog layout. The static inflate method inflates
 * that layout through the data binding library, which builds the concrete subclass. The
 * constructor receives the dialog's views in a fixed order from that subclass and keeps the
 * message text and the permissions container as fields.
 */
package com.lanlelia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout permissionsLayout;

    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView messageText,Button negativeBtn, LinearLayout permissionsLayout,   Button positiveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.permissionsLayout = permissionsLayout;
    }
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, using the default binding component;
        // the cast depends on the library returning the binding subclass it generates for
        // dialog_permission.
        return (DialogPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, DataBindingUtil.getDefaultComponent());
    }
}
