/*
 * Finds the recommended-follow screen's views in an inflated layout and hands them to the abstract
 * binding. The public constructor collects views into a slot array keyed by viewIdMap. The private
 * constructor casts each slot and marks the binding dirty. The dirty flag, guarded by the object's
 * lock, is the only binding state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.R;
import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.lanlelia.commonlib.widget.EmptyImageView;

/**
 * 推荐关注 页面
 */
public class ActivityRecommendAttentionBindingImpl extends ActivityRecommendAttentionBinding {
    // Views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
     * layout, so the ids take slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.status_bar_view, 1);
        viewIdMap.put(R.id.rl_title, 2);
        viewIdMap.put(R.id.tv_close, 3);
        viewIdMap.put(R.id.tv_attention_btn, 4);
        viewIdMap.put(R.id.emptyView, 5);
        viewIdMap.put(R.id.rv_list, 6);
    }

    public ActivityRecommendAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

       // Seven slots cover the root plus the six mapped ids. For example, R.id.rv_list is mapped
       // to 6, so its RecyclerView comes back in bindings[6].
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));

    }


    private ActivityRecommendAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

       // Each cast must agree with the slot given in viewIdMap; the arguments follow the
       // superclass constructor's order, not slot order.
       super(bindingComponent, root, 0, (EmptyImageView) bindings[5]
            ,
             (RelativeLayout) bindings[2]
            ,
             (RecyclerView) bindings[6]
            ,
             (StatusPlaceholderView) bindings[1]
            ,
             (TextView) bindings[4]
            ,
             (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the whole binding dirty. requestRebind runs after the
                // lock is released and schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flags and writes no view, so hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag

    public long dirtyFlags = 0xffffffffffffffffL;

}
