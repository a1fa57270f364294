/*
 * Builds FragmentVideoBinding from the inflated fragment_video tree. viewIdMap assigns each view
 * id a slot, and mapBindings fills a nine-entry array from it. The private constructor casts those
 * slots into the base fields, keeps the root itself, and marks one bind pass pending.
 * invalidateAll, hasPendingBindings and executeBindings share the single mDirtyFlags word under
 * the instance lock.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.lanlelia.circle.view.MsBannerView;
import com.lanlelia.ms.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fills FragmentVideoBinding from the inflated fragment_video tree. The layout binds no
 * expressions, so executeBindings only clears the dirty flag.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    /**
     * The constructor reads this table by slot number, so moving an id here changes which cast
     * receives which view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is the root, so ids start at 1; the highest slot is 8, hence size 9 below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner_view, 1);
        viewIdMap.put(R.id.magic_indicator, 2);
        viewIdMap.put(R.id.refresh_layout, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.tab_container, 5);
        viewIdMap.put(R.id.header_layout, 6);
        viewIdMap.put(R.id.content_layout, 7);
        viewIdMap.put(R.id.footer_layout, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts. mapBindings puts the root in slot 0 and each mapped view
        // at its slot, so the array size must be one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must agree with the slots assigned in viewIdMap above.
        super(bindingComponent, root, 0
            , (MsBannerView) bindings[1]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (MagicIndicator) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (ViewPager) bindings[4]
            );
        // Slot 0 is the root LinearLayout; mapBindings stores it there without needing an entry in
        // viewIdMap.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's layout tag is cleared, then setRootTag attaches this binding to the root so
        // it can be found from the view.
        setRootTag(root);
        // This runs after the field initializer, so the flag drops from all ones to one bit and a
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the clear in executeBindings
                // when the two run on different threads.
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
        // Returns true for every variable id without storing anything or touching the dirty flags.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flag is the entire pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /** All bits start set, so hasPendingBindings reports true until the first executeBindings. */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
