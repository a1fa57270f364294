/*
 * Builds the relationship screen binding. mapBindings fills four slots (the root plus three IDs),
 * the private constructor casts slots 1 to 3 into the parent's indicator, title bar and pager
 * fields, and invalidateAll queues a rebind. There are no variables, so executeBindings only
 * clears dirtyFlags and never touches a view.
 */
package com.lanlelia.ms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanlelia.ms.R;

public class ActivityMineRelationshipBindingImpl extends ActivityMineRelationshipBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.indicator, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMineRelationshipBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityMineRelationshipBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The indicator is passed first but comes from slot 2, as mapped above. The order here
        // must match the parent's parameters.
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
                , (com.lanlelia.commonlib.view.CommonTitleBar) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
