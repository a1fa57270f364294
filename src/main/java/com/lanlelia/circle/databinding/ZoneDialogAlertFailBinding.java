/*
 * Implements ViewBinding with no view fields at all; its getRoot returns null instead of a view.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ZoneDialogAlertFailBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot()
    {
        return null;
    }
}
