/*
 * Exposes the phone-login screen's views as final fields for the fragment. The constructor
 * receives every view from its subclass but keeps five: the get-code button, phone field, progress
 * bar, country-code label and agreement text. The logo, register hint and divider line arrive as
 * arguments with no field of their own.
 */
package com.lanlelia.login.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.view.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnGetCode;

    @NonNull
    public final ClearEditText etPhone;



    @NonNull
    public final ProgressBar pbLoading;



    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvLoginAgree;


    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   QMUIRoundButton btnGetCode, ClearEditText etPhone,QMUIRadiusImageView2 ivLogo,
                                   ProgressBar pbLoading, TextView tvCountryCode, TextView tvLoginAgree,
                                   TextView tvRegisterHint, View viewLine) {
        // The subclass passes 0 as the local field count, so this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.etPhone = etPhone;

        this.pbLoading = pbLoading;

        this.tvCountryCode = tvCountryCode;
        this.tvLoginAgree = tvLoginAgree;

    }


}
