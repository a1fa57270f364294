/*
 * Implements the ViewBinding interface with no view fields; getRoot is its single member.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTaskRewordBinding implements ViewBinding {
    /**
     * Will be null.
     **/
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
