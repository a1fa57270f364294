/*
 * ViewBinding for a permission item whose root is its single TextView field, so getRoot returns
 * whatever permissionsText holds, null until it is assigned.
 */
package com.lanlelia.commonlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionsItemBinding implements ViewBinding {
    @NonNull
    public TextView permissionsText;
    @NonNull
    @Override
    public View getRoot() {
        return this.permissionsText;
    }
}
