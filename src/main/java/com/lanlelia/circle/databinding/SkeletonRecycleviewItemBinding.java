/*
 * Satisfies ViewBinding with one getRoot override and holds no views, fields or state.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SkeletonRecycleviewItemBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
