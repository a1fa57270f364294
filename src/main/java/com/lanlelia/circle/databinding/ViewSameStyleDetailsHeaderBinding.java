/*
 * Implements ViewBinding through its one getRoot override, with no fields, views or state held by
 * the class.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 注释：相同风格header
 */
public final class ViewSameStyleDetailsHeaderBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
