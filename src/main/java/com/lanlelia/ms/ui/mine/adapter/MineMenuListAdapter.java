/*
 * Shows menu entries, each with an icon and title, in three columns, aligning the content of each
 * cell by the column it falls in.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemMineMenuListBinding;

import app.base.main.ui.mine.bean.MenuItem;

public class MineMenuListAdapter extends BaseBindAdapter {

    public MineMenuListAdapter(Context context, ObservableArrayList<MenuItem> items) {
        super(context, items);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        ItemMineMenuListBinding itemBinding = (ItemMineMenuListBinding) binding;
        MenuItem model = (MenuItem) item;

        itemBinding.imgIcon.setImageResource(model.iconRes);
        itemBinding.tvTitle.setText(model.title);
        // three columns: left, center, right
        int i = position % 3;
        if (i == 0) {
            // START and END follow the layout direction, so the outer columns swap sides in
            // right-to-left layouts.
            itemBinding.menuListLinearLayout.setGravity(Gravity.START);
        } else if (i == 1) {
            itemBinding.menuListLinearLayout.setGravity(Gravity.CENTER);
        } else if (i == 2) {
            itemBinding.menuListLinearLayout.setGravity(Gravity.END);
        }

    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_mine_menu_list;
    }
}
