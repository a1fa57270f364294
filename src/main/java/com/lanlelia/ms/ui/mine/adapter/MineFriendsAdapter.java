/*
 * Shows friend rows with name, time and amount text: onBindItem casts the binding and the item,
 * and bindFriend copies the three fields into their views.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemFriendsBinding;

import app.base.main.ui.mine.bean.FriendItem;

public class MineFriendsAdapter extends BaseBindAdapter {

    public MineFriendsAdapter(Context context, ObservableArrayList<FriendItem> items) {
        // The given items list is passed on to the base adapter.
        super(context, items);
    }

    /**
     * Sets all three views on every bind, so a reused row shows only this friend's values.
     */
    public void bindFriend(ItemFriendsBinding itemBinding, FriendItem model) {
        itemBinding.tvName.setText(model.name);
        itemBinding.tvTime.setText(model.time);
        itemBinding.tvAmount.setText(model.amount);
    }
    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        ItemFriendsBinding itemBinding = (ItemFriendsBinding) binding;
        FriendItem model = (FriendItem) item;
        bindFriend(itemBinding, model);
    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_friends;
    }
}
