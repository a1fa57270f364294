/*
 * Keeps a typed reference to the layout's list, which the Impl finds and casts from slot 1 and
 * which is set once in the constructor.
 */
package com.lanlelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the same-style fragment: the one list ZoneSameStyleFragment fills.
 */
public abstract class ZoneFragmentSameStyleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the Impl gives zero.
     */
    public ZoneFragmentSameStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
