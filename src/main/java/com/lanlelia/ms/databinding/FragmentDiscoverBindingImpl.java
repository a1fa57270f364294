/*
 * Builds the discover binding. mapBindings fills an eight-slot array, with slot 0 for the root
 * layout and slots 1 to 7 for the views listed in viewIdMap. The constructor passes these to the
 * base class and then finds the search button and banner by id. setVariable accepts only variable
 * id 4, and no view depends on it, so binding passes only clear the dirty flags.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanlelia.circle.view.MsBannerView;
import com.lanlelia.commonlib.view.StatusPlaceholderView;
import com.lanlelia.ms.R;
import com.lanlelia.ms.ui.discover.DiscoverViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Eight slots are allocated below because the highest index here is 7 and slot 0 belongs
        // to the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.status_placeholder_view, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.collapsingToolbarLayout, 3);
        viewIdMap.put(R.id.banner_view, 4);
        viewIdMap.put(R.id.magic_indicator, 5);
        viewIdMap.put(R.id.header_image, 6);
        viewIdMap.put(R.id.view_pager, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MsBannerView) bindings[4]
            , (CollapsingToolbarLayout) bindings[3]
            , (ImageView) bindings[6]
            , (MagicIndicator) bindings[5]
            , (SmartRefreshLayout) bindings[2]
            , (StatusPlaceholderView) bindings[1]
            , (ViewPager) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two views have no slot in viewIdMap, so they are searched by id through the whole
        // tree; findViewById returns null when no view carries the id, leaving the field null.
        this.seekBtn = root.findViewById(R.id.seek_btn);
        this.headPictureView = root.findViewById(R.id.head_picture_view);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, the bit invalidateAll uses here, and
        // schedules the first pass.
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
        // Returns true only for id 4; any other id returns false, telling the generic binding code
        // this layout declares no such variable.
        if (4 == variableId) {
            // the view model is accepted but not bound to any view
            DiscoverViewModel viewModel = (DiscoverViewModel) variable;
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
            // Flags are cleared without touching any view, so hasPendingBindings reports false
            // until invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
