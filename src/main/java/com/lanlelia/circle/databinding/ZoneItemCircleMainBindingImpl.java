/*
 * Binds one circle row: mapBindings fills six slots from the row's root. The constructor casts
 * slots 1 to 5 into the base fields in the order divider, description, title, size, avatar, then
 * tags the root and schedules a bind. As the layout has no expressions, a bind pass just zeroes
 * mDirtyFlags.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

/**
 * Six slots: 0 is the root LinearLayout, then bottom_view, the three texts and the avatar.
 */
public class ZoneItemCircleMainBindingImpl extends ZoneItemCircleMainBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        // The base constructor takes these views in slot order, so slot numbers and argument order
        // must change together.
        viewIdIndexMap.put(R.id.bottom_view, 1);
        viewIdIndexMap.put(R.id.description_text_view, 2);
        viewIdIndexMap.put(R.id.title_text_view, 3);
        viewIdIndexMap.put(R.id.size_text_view, 4);
        viewIdIndexMap.put(R.id.avatar_image_view, 5);
    }

    public ZoneItemCircleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 6 is the highest index (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private ZoneItemCircleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Slot 2 is the description and slot 3 the title, because the base constructor lists
        // description before title and these indices follow it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used; setRootTag then stores this binding on the root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 exists; a nonzero value means a bind is pending until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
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
        // The layout has no variables; every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
