/*
 * Wires a layout's views into its binding: a static id map tells mapBindings which slot of a
 * 14-entry array each view lands in, and the private constructor passes those slots to the parent
 * in the parent's own parameter order. A dirty flag, guarded by synchronizing on this, links the
 * other methods: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;
import com.lanlelia.circle.viewmodel.ZonePublishDynamicViewModel;

public class ZoneActivityPublishdynamicBindingImpl extends ZoneActivityPublishdynamicBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        // Slot 0 is left out of the map and is read below as the root LinearLayout, so the 13 ids
        // fill slots 1 to 13 and mapBindings gets 13 + 1 = 14.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.top_bar, 1);
        viewIdIndexMap.put(R.id.et_input, 2);
        viewIdIndexMap.put(R.id.ll_add_picture, 3);
        viewIdIndexMap.put(R.id.iv_picture, 4);
        viewIdIndexMap.put(R.id.ll_add_video, 5);
        viewIdIndexMap.put(R.id.iv_video, 6);
        viewIdIndexMap.put(R.id.ll_photo, 7);
        viewIdIndexMap.put(R.id.gridview, 8);
        viewIdIndexMap.put(R.id.rl_video, 9);
        viewIdIndexMap.put(R.id.video_linear_layout, 10);
        viewIdIndexMap.put(R.id.video_cover_1, 11);
        viewIdIndexMap.put(R.id.iv_video_delete, 12);
        viewIdIndexMap.put(R.id.video_progressView, 13);
    }

    public ZoneActivityPublishdynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndexMap));
    }
    private ZoneActivityPublishdynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: et_input is slot 2, so
        // bindings[2] becomes the EditText passed first. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.lanlelia.commonlib.view.ExpandGridView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lanlelia.commonlib.view.SendImgProgressView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer ran as soon as super returned; this call replaces it with
        // 0x2L and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value of another type fails this cast with ClassCastException, and null
        // passes; any id other than 4 returns false.
        if (4 == variableId) {
            // the view model is only type-checked, it is not kept
            ZonePublishDynamicViewModel viewModel = (ZonePublishDynamicViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view gets a value, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
