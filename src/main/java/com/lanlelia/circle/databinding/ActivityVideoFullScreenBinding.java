package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视频全屏播放
 */
public final class ActivityVideoFullScreenBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
