/*
 * Runs the login flow inside one container and swaps fragments in response to login callbacks.
 * Setup shows the phone-entry fragment with country code "86". A success callback replaces it with
 * the code-verification fragment and passes the same method and country code along. A failure
 * callback puts the phone-entry fragment back with the pair it received. The title bar's left
 * image closes the activity.
 */
package com.lanlelia.login.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.login.R;
import com.lanlelia.login.databinding.MsActivityLoginBinding;
import com.lanlelia.login.fragment.LoginFragment;
import com.lanlelia.login.fragment.VerifyCodeFragment;
import com.lanlelia.login.viewmodel.LoginViewModel;

import app.common.StringUtils;
import login.callback.LoginCallback;

/**
 * Des 登录页
 */
public class LoginActivity extends BaseMvvmActivity<LoginViewModel, MsActivityLoginBinding> implements LoginCallback {

    /**
     * Launches the screen with a bare intent and no extras, so the flow always starts at the
     * phone-entry step.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ms_activity_login;
    }

    @Override
    public int onBindVariableId() {
        // Returns 0 rather than a real variable id; this activity's binding accepts and drops
        // every variable in setVariable.
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // NewInstanceFactory builds LoginViewModel through its no-argument constructor, so that
        // view model cannot take constructor arguments.
        return new ViewModelProvider.NewInstanceFactory();
    }


    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();

        mViewDataBinding.commonTitleBar.getLeftImageView().setOnClickListener(v -> {
            finish();
        });
        // Opens at the phone-entry step with country code "86"; fl_container is the single slot
        // that every step is swapped into.
        StringUtils.replaceFragment(getSupportFragmentManager(), LoginFragment.newInstance("86", null), R.id.fl_container);
    }

    /**
     * The phone step succeeded, so move on to code verification with the same method and country
     * code.
     */
    @Override
    public void onSuccess(String method, String countryCode) {
        StringUtils.replaceFragment(getSupportFragmentManager(), VerifyCodeFragment.newInstance(method, countryCode), R.id.fl_container);
    }

    /**
     * Rebuilds the phone-entry step with the method and country code it was given, replacing
     * whichever step is showing.
     */
    @Override
    public void onFailure(String method, String countryCode) {
        StringUtils.replaceFragment(getSupportFragmentManager(), LoginFragment.newInstance(method, countryCode), R.id.fl_container);
    }
}
