/*
 * Builds the binding for the code-verification screen from an inflated view tree. Ten ids map to
 * slots 1 to 10, and mapBindings fills an 11-slot array. The private constructor casts each slot
 * and passes ten views to the superclass in the base constructor's parameter order rather than
 * slot order. Binding holds no data: a single dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.lanlelia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlelia.login.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MsActivityVerifyCodeBindingImpl extends MsActivityVerifyCodeBinding {


    /**
     * Slot numbers here must match the casts below; for example, tv_get_code maps to 6, which is
     * read as the seventh constructor argument, a TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_code_send_hint, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.tv_modify, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_get_code, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_register_hint, 8);
        sViewsWithIds.put(R.id.btn_get_code, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
    }


    public MsActivityVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten table entries; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MsActivityVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: button, code field, edit icon, logo,
        // progress bar, then the texts and the line. A wrong slot number here throws
        // ClassCastException when the types differ, or binds the wrong view when they match.
        super(bindingComponent, root, 0,
                (QMUIRoundButton) bindings[9],
                (EditText) bindings[5],
                (ImageView) bindings[3],
                (QMUIRadiusImageView2) bindings[1],
                (ProgressBar) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (View) bindings[7]);

        rootLayout = (ConstraintLayout) bindings[0];


        rootLayout.setTag(null);

        setRootTag(root);

        // Schedules the first rebind right after construction.
        invalidateAll();
    }


    /**
     * 绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * 是否有绑定
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 绑定变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
