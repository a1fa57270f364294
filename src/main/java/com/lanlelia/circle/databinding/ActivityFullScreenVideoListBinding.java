/*
 * View binding for the full-screen video list screen with no view fields; getRoot returns null.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视频全屏播放列表
 */
public final class ActivityFullScreenVideoListBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
