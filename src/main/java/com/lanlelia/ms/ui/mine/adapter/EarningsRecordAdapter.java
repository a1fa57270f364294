/*
 * Binds earnings record rows from the item_earnings_record_layout layout: each bind casts the row
 * binding and the item to their record types, then calls the onRecordBound hook.
 */
package com.lanlelia.ms.ui.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.commonlib.mvvm.adapter.BaseBindAdapter;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ItemEarningsRecordLayoutBinding;
import com.lanlelia.ms.ui.mine.bean.EarningsRecordBean;

public class EarningsRecordAdapter extends BaseBindAdapter {

    public EarningsRecordAdapter(Context context, ObservableArrayList<EarningsRecordBean> items) {
        super(context, null);

    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        ItemEarningsRecordLayoutBinding itemBinding = (ItemEarningsRecordLayoutBinding) binding;
        EarningsRecordBean model = (EarningsRecordBean) item;

        // The hook runs only after both casts succeed, so any item that is not an
        // EarningsRecordBean throws ClassCastException before it is reached.
        onRecordBound();
    }

    /**
     * Empty hook that a subclass may override to run code after each row bind.
     */
    public void onRecordBound() {
    }

    @Override
    public int getLayoutItemId(int itemType) {
        return R.layout.item_earnings_record_layout;
    }
}
