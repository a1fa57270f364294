/*
 * Shows one gift trade's details. start puts only the order id into the Intent, and
 * initDataAndEvent reads it back and requests the item detail with the second argument fixed at 0.
 * The result goes to GiftDetailLoadConsumer and a failure to GiftDetailErrorConsumer, each given
 * this activity, while completion does nothing. The gift code view can then be tapped to copy its
 * text.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityMineOrderGiftDetailBinding;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import app.api.ApiManager;
import app.mine.listener.GiftDetailLoadConsumer;
import app.mine.listener.GiftDetailErrorConsumer;
import app.network.retrofit.ObservableSchedulerAdapter;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MineOrderGiftDetailActivity extends BaseMvvmActivity<BaseViewModel, ActivityMineOrderGiftDetailBinding> {
    public int orderId;

    public static void start(Context context, int orderId) {
        Intent starter = new Intent(context, MineOrderGiftDetailActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    public void initDataAndEvent() {
        // An Intent without the extra gives orderId 0, so the request is for item 0.
        this.orderId = this.getIntent().getIntExtra("orderId", 0);
        mViewDataBinding.titleBar.setTitle("交易详情");
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> this.finish());
        // The fixed 0 sits where the order detail screen passes its isOrder flag, so this request
        // matches an order screen opened with isOrder false.
        this.addSubscribe(ApiManager.getInstance().api.getItemDetail(this.orderId,  0).compose(new ObservableSchedulerAdapter<>())
                .subscribe(new GiftDetailLoadConsumer(this),
                        new GiftDetailErrorConsumer(this),
                        Functions.EMPTY_ACTION));
        // Tapping the gift code copies its current text to the clipboard as plain text, unless
        // StringUtils.isSpace rejects that text.
        mViewDataBinding.giftCodeText.setOnClickListener(view -> {
            // Whatever the field holds at tap time is copied. Null, empty or whitespace-only text
            // copies nothing and shows no toast.
            if(!StringUtils.isSpace(mViewDataBinding.giftCodeText.getText().toString())) {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", mViewDataBinding.giftCodeText.getText().toString()));
                ToastUtils.showShort(R.string.zone_copy_success);
            }
        });
    }

    @Override
    public Class<BaseViewModel> onBindViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mine_order_gift_detail;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

}
