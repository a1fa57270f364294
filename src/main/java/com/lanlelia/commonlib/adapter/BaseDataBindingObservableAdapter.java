/*
 * Base for BaseQuickAdapter lists whose data is an ObservableArrayList and whose rows are
 * data-binding layouts. The constructor subscribes an ObservableListCallback built on this adapter
 * to the list, so list changes reach the adapter through that callback.
 */
package com.lanlelia.commonlib.adapter;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image.binding.ObservableListCallback;

public abstract class BaseDataBindingObservableAdapter<T, C extends BaseViewHolder>
        extends BaseQuickAdapter<T, C> {
    public BaseDataBindingObservableAdapter(int layoutResId, ObservableArrayList<T> list) {
        super(layoutResId, list);

        if (list == null) {
            list = new ObservableArrayList<>();
        }
        ObservableArrayList<T> mCollection;
        mCollection = list;
        mCollection.addOnListChangedCallback(new ObservableListCallback(this));
    }

    /**
     * Rows are data-binding layouts: each holder carries the binding of its row, which subclasses
     * read in convert.
     */
    @Override
    protected C createBaseViewHolder(View view) {
        // The cast is unchecked: C must be BaseDataBindingHolder or one of its supertypes, or the
        // mismatch surfaces as a ClassCastException where the holder is used as C.
        return (C) new BaseDataBindingHolder<>(view);
    }
}
