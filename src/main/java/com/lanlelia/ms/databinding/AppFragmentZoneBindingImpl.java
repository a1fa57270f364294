/*
 * Builds the zone binding from an inflated view tree. mapBindings fills a four-slot array using
 * the ids in viewIdMap, and the private constructor hands those slots to the base class. It then
 * tags the root and schedules a first pass. With no layout variables or watched fields, each
 * binding pass only clears the dirty flag.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.lanlelia.ms.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AppFragmentZoneBindingImpl extends AppFragmentZoneBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot numbers must stay below the array length of 4 passed to mapBindings; slot 0 is kept
        // for the root layout, so the ids here take 1 to 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.status_placeholder_view, 1);
        viewIdMap.put(R.id.magic_indicator, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public AppFragmentZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private AppFragmentZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (StatusPlaceholderView) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views, so a pass only resets the flags, and hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
