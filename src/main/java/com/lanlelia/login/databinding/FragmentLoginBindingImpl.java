/*
 * Builds the phone-login binding from an inflated view tree. A static table maps each view id to a
 * slot index. The public constructor has mapBindings fill a 9-slot array, and the private
 * constructor casts each slot to its view type and hands it to the base class. Rebinding only
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * No view values are ever set, since setVariable ignores every variable.
 */
package com.lanlelia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlelia.commonlib.view.ClearEditText;
import com.lanlelia.login.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {


    /**
     * Id-to-slot table; indices 1 to 8 must match the bindings[] positions read in the private
     * constructor, e.g. R.id.btn_get_code maps to 7, which becomes btnGetCode.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    /**
     * Taken from slot 0, which no id in the table uses.
     */
    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_login_agree, 2);
        sViewsWithIds.put(R.id.tv_country_code, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_register_hint, 6);
        sViewsWithIds.put(R.id.btn_get_code, 7);
        sViewsWithIds.put(R.id.pb_loading, 8);
    }


    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, root slot 0 plus the 8 ids in the table; it must grow whenever the
        // table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (QMUIRoundButton) bindings[7],
                (ClearEditText) bindings[4],
                (QMUIRadiusImageView2) bindings[1],
                (ProgressBar) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (View) bindings[5]);

        rootLayout = (ConstraintLayout) bindings[0];


        // Clears the root's tag, then setRootTag tags the inflated root with this binding.
        rootLayout.setTag(null);

        setRootTag(root);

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
        // Returns true for any id, claiming every variable without storing it, so setting a
        // variable never triggers a rebind.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind because there are no expressions to evaluate;
            // hasPendingBindings turns false right after.
            mDirtyFlags = 0;
        }

    }
}
