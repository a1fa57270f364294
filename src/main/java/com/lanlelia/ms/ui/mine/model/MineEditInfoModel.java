package com.lanlelia.ms.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.login.bean.AuthUser;

/**
 * Holds the edited user only. This class makes no request.
 */
public class MineEditInfoModel extends BaseViewModel {
    // 编辑信息后 返回的用户信息
    public MutableLiveData<AuthUser> editUserLiveData = new MutableLiveData<>();
    /** The same user as editUserLiveData; the layout binds its nickname and signature from it. */
    public MutableLiveData<AuthUser> userInfoLiveData = editUserLiveData;
}
