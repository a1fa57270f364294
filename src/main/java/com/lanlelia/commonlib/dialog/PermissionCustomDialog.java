/*
 * PermissionX rationale dialog built on the dialog_permission data binding layout. onCreateView
 * inflates the binding, and the positive and negative button getters look the buttons up by id in
 * that inflated root, so they need onCreateView to have run first. The permissions to request come
 * from the public permissions list, which the caller fills before the dialog is shown. onStart
 * sizes the window to 80% of the screen width with wrapped height and centers it.
 */
package com.lanlelia.commonlib.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.databinding.DialogPermissionBinding;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import app.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionCustomDialog extends RationaleDialogFragment {
    public DialogPermissionBinding binding;
    /**
     * Permissions PermissionX requests when the positive button is clicked.
     */
    public List<String> permissions = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater rather than the one passed in, and no container.
        binding = DialogPermissionBinding.inflate(getLayoutInflater());
        // The message starts empty, so any text must be set on binding.messageText after
        // onCreateView.
        binding.messageText.setText(null);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return binding.getRoot().findViewById(R.id.positiveBtn);
    }

    @Nullable
    @Override
    public View getNegativeButton() {
        return binding.getRoot().findViewById(R.id.negativeBtn);
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If getScreenWidth returns 1080, the width is 0.8 * 1080 = 864; the int cast drops any
        // fraction.
        int windowWidth = (int) (0.8 *  StringUtils.getScreenWidth());
        getDialog().getWindow().setLayout(windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }
}
