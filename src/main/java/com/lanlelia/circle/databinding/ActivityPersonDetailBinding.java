/*
 * View binding for the person detail screen with no view fields; getRoot returns null.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 个人详情
 */
public final class ActivityPersonDetailBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
