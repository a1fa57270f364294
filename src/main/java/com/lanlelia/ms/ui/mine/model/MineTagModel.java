/*
 * View model holding one LiveData of an AuthUser, which nothing here loads or sets.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.login.bean.AuthUser;

public class MineTagModel extends BaseViewModel {
    public MutableLiveData<AuthUser> tagUserLiveData = new MutableLiveData<>();
}
