/*
 * Keeps final, typed references to the tag screen's views: four LineBreakLayout containers, the
 * LinearLayout content area and the title bar. The Impl subclass locates them with mapBindings and
 * passes them through this constructor. The constructor hands the component, root and local field
 * count to ViewDataBinding before storing the views. contentLayout is the layout's root view,
 * which is slot 0 in the subclass.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineTagBinding extends ViewDataBinding {
    @NonNull
    public final com.lanlelia.commonlib.view.LineBreakLayout firstTagLayout;
    @NonNull
    public final com.lanlelia.commonlib.view.LineBreakLayout secondTagLayout;
    @NonNull
    public final com.lanlelia.commonlib.view.LineBreakLayout thirdTagLayout;
    @NonNull
    public final com.lanlelia.commonlib.view.LineBreakLayout fourthTagLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;

    public ActivityMineTagBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  com.lanlelia.commonlib.view.LineBreakLayout firstTagLayout,
                                  com.lanlelia.commonlib.view.LineBreakLayout secondTagLayout,
                                  com.lanlelia.commonlib.view.LineBreakLayout thirdTagLayout,
                                  com.lanlelia.commonlib.view.LineBreakLayout fourthTagLayout,
                                  android.widget.LinearLayout contentLayout,
                                  com.lanlelia.commonlib.view.CommonTitleBar titleBar) {
        // Java requires the parent constructor to run first; only after it returns are the six
        // view fields assigned, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTagLayout = firstTagLayout;
        this.secondTagLayout = secondTagLayout;
        this.thirdTagLayout = thirdTagLayout;
        this.fourthTagLayout = fourthTagLayout;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }


}
