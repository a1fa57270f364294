/*
 * Maps the transaction record layout into four slots: the root, two views passed to the parent,
 * and a third view kept in a public field of this class. Nothing is observed, so the single dirty
 * bit only marks the pending first bind and executeBindings clears it.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.ms.R;

/**
 * Binds layout/fragment_mine_transaction_record: looks the views up by id once; the layout has no binding expressions.
 */
public class FragmentMineTransactionRecordBindingImpl extends FragmentMineTransactionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to MagicIndicator in the constructor, so the view with this id must be
        // one.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        // Slot 3 is not passed to the parent; the constructor stores it in magicIndicator.
        sViewsWithIds.put(R.id.magic_indicator, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The indicator the fragment fills with the currency tabs. */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    public FragmentMineTransactionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus indicator, view_pager and magic_indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMineTransactionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 1 and 2 only, as a MagicIndicator and a ViewPager, in that
        // order.
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This field belongs to the Impl, so it can only be reached through this type, not through
        // the parent.
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flags, since nothing is bound to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
