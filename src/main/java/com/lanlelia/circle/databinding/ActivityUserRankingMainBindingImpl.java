/*
 * Finds the ranking screen's views in an inflated layout and passes them to the abstract binding.
 * Construction builds a slot array from viewIdMap, casts the slots and marks the binding dirty.
 * After that, invalidateAll, hasPendingBindings and executeBindings only set, test and clear that
 * flag under the object's lock.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlelia.circle.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 排行榜主界面
 */
public class ActivityUserRankingMainBindingImpl extends ActivityUserRankingMainBinding {
    // Views
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so these three ids take slots 1 to 3.
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.magic_indecator, 2);
        viewIdMap.put(R.id.viewPager, 3);
    }

    public ActivityUserRankingMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

       // Four slots cover the root plus three ids. R.id.viewPager maps to 3, so the ViewPager
       // comes back in bindings[3].
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));

    }


    private ActivityUserRankingMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

       super(bindingComponent, root, 0, (ImageView) bindings[1]
            ,
             (MagicIndicator) bindings[2]
            ,
             (ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty; requestRebind runs after the lock is
                // released and schedules executeBindings.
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
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing any view; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag

    public long dirtyFlags = 0xffffffffffffffffL;

}
