/*
 * Exposes a list of FriendItem that stays null until other code assigns it.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.databinding.ObservableArrayList;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import app.base.main.ui.mine.bean.FriendItem;

public class MineFriendsModel extends BaseViewModel {
    public ObservableArrayList<FriendItem> friends;
}
