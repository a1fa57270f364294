/*
 * View model holding one LiveData of an AuthUser, with no methods that load or change it.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.login.bean.AuthUser;

public class MineLevelModel extends BaseViewModel {
    // 等待升级用户信息
    public MutableLiveData<AuthUser> levelUserLiveData = new MutableLiveData<>();
}
