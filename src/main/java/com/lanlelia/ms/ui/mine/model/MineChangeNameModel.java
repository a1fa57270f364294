/*
 * Holds name, sex and user LiveData fields; there are no methods here, so other code must set and
 * observe them.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.login.bean.AuthUser;

public class MineChangeNameModel extends BaseViewModel {

    // 名称
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    // 性别
    public MutableLiveData<Integer> sexLiveData = new MutableLiveData<>();

    /**
     * Holds a whole user, kept apart from the two fields above.
     */
    public MutableLiveData<AuthUser> changeUserLiveData = new MutableLiveData<>();
}
