/*
 * Finds the same-style details screen's views in an inflated layout and passes them to the
 * abstract binding. Construction fills a slot array from viewIdMap, casts each slot and then marks
 * the binding dirty. The single dirty flag, guarded by the object's lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, which binds nothing.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.circle.R;
import com.lanlelia.commonlib.view.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySameStyleDetailsBindingImpl extends ActivitySameStyleDetailsBinding {
    // Views
    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids take slots 1 to 4 because slot 0 holds the root layout. The numbers only have to
        // agree with the casts in the private constructor.
        viewIdMap.put(R.id.refreshLayout, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.common_title_bar, 3);
        viewIdMap.put(R.id.ll_buy_vip, 4);
    }

    public ActivitySameStyleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

       // Five slots cover the root plus four ids. R.id.common_title_bar maps to 3, so the title
       // bar arrives in bindings[3] and is the first argument passed on.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));

    }


    private ActivitySameStyleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

       super(bindingComponent, root, 0, (CommonTitleBar) bindings[3]
            ,
             (LinearLayout) bindings[4]
            ,
             (RecyclerView) bindings[2]
            ,
             (SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // This leaves the flag set, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Takes any variable id without storing the value and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag

    public long dirtyFlags = 0xffffffffffffffffL;

}
