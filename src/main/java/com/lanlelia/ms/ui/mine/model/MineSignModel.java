/*
 * View model holding one LiveData of an AuthUser; nothing here loads or sets it.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.login.bean.AuthUser;

public class MineSignModel extends BaseViewModel {
    // 签名信息
    public MutableLiveData<AuthUser> signUserLiveData = new MutableLiveData<>();
}
