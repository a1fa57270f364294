/*
 * Stores selected child views of the verify-code layout as final fields, under names that differ
 * from several of the constructor's parameter names. The constructor receives every view the
 * binding maps and forwards the root and field count to ViewDataBinding. Views it does not keep
 * stay reachable only through the root view.
 */
package com.lanlelia.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of ms_activity_verify_code, the SMS code step. Keeps the six views VerifyCodeFragment
 * drives, under the names it uses: the submit button (btn_get_code), the code field, the loading
 * bar, the "sent to" hint (tv_code_send_hint), the resend countdown (tv_get_code) and the link back
 * to the phone step (tv_modify). ivEdit, ivLogo, tvRegisterHint and viewLine are not stored.
 */
public abstract class MsActivityVerifyCodeBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnSubmit;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvSendHint;

    @NonNull
    public final TextView tvResend;

    @NonNull
    public final TextView tvSwitchLogin;

    /**
     * The parameter order is the one MsActivityVerifyCodeBindingImpl casts its slots in.
     */
    public MsActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     QMUIRoundButton btnGetCode, EditText etCode, ImageView ivEdit,
                                     QMUIRadiusImageView2 ivLogo, ProgressBar pbLoading, TextView tvCodeSendHint,
                                     TextView tvGetCode, TextView tvModify, TextView tvRegisterHint, View viewLine) {
        // _localFieldCount sizes the table ViewDataBinding keeps for observed variables; the views
        // do not count toward it.
        super(_bindingComponent, _root, _localFieldCount);
        // Callers must use the stored names, e.g. tvResend rather than tvGetCode, because the
        // parameter names do not survive as fields.
        this.btnSubmit = btnGetCode;
        this.etCode = etCode;
        this.pbLoading = pbLoading;
        this.tvSendHint = tvCodeSendHint;
        this.tvResend = tvGetCode;
        this.tvSwitchLogin = tvModify;
    }
}
