/*
 * Exposes the login activity's title bar as a field. The frame container is passed in by the
 * subclass but has no field, so the activity reaches it through R.id.fl_container.
 */
package com.lanlelia.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.CommonTitleBar;

public abstract class MsActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar commonTitleBar;

    public MsActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CommonTitleBar commonTitleBar, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.commonTitleBar = commonTitleBar;

    }


}
