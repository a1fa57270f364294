/*
 * Data-binding base for the circle item layout: its constructor takes the root and ten child
 * views, keeps the image view and two of the text views as public final fields, and passes the
 * root and an int on to ViewDataBinding.
 */
package com.lanlelia.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class ZoneItemCircleSensationBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView2 avatar;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    /**
     * Only three of the ten child views are stored: the image view becomes avatar, the second
     * TextView description and the fourth title; the layouts and other views are accepted and
     * dropped.
     */
    public ZoneItemCircleSensationBinding(Object obj, View view, int i, QMUIRadiusImageView2 qMUIRadiusImageView2, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2, View view3) {
        super(obj, view, i);
        this.avatar = qMUIRadiusImageView2;
        this.description = textView2;
        this.title = textView4;
    }
}
