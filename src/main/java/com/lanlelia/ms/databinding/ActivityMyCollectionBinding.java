/*
 * Holds final, typed references to the collection screen's FrameLayout container, root
 * LinearLayout and title bar. The Impl subclass finds them by ID and passes them in. This
 * constructor hands the component, root and local field count to ViewDataBinding before storing
 * the views.
 */
package com.lanlelia.ms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final com.lanlelia.commonlib.view.CommonTitleBar titleBar;

    public ActivityMyCollectionBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       android.widget.FrameLayout frameContainer,
                                       android.widget.LinearLayout listContainer,
                                       com.lanlelia.commonlib.view.CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.listContainer = listContainer;
        this.titleBar = titleBar;
    }


}
