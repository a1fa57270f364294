/*
 * ViewBinding with no view fields; getRoot returns null, so callers get no root view from it.
 */
package com.lanlelia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
