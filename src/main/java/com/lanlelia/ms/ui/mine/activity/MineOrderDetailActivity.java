/*
 * Shows one trade's details. start packs the order id and an isOrder flag into the Intent, and
 * initDataAndEvent reads them back under the same keys and requests the item detail from the API.
 * The result goes to OrderDetailLoadConsumer and a failure to OrderDetailErrorConsumer, both given
 * this activity, while completion does nothing. The order number view is read at tap time, so
 * whatever text it holds then is what gets copied.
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
import com.lanlelia.ms.databinding.ActivityMineOrderDetailBinding;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import app.api.ApiManager;
import app.mine.listener.OrderDetailLoadConsumer;
import app.mine.listener.OrderDetailErrorConsumer;
import app.network.retrofit.ObservableSchedulerAdapter;
import io.reactivex.rxjava3.internal.functions.Functions;

public class MineOrderDetailActivity extends BaseMvvmActivity<BaseViewModel, ActivityMineOrderDetailBinding> {
    public int orderId;
    public boolean isOrder;

    /**
     * The extra keys here must match the ones initDataAndEvent reads, or the defaults apply.
     */
    public static void start(Context context, int orderId, boolean isOrder) {
        Intent starter = new Intent(context, MineOrderDetailActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("isOrder", isOrder);
        context.startActivity(starter);
    }

    @Override
    public void initDataAndEvent() {
        // Missing extras give orderId 0 and isOrder false, so a screen opened without start asks
        // for item 0 as a non-order.
        this.orderId = this.getIntent().getIntExtra("orderId", 0);
        this.isOrder = this.getIntent().getBooleanExtra("isOrder", false);
        mViewDataBinding.titleBar.setTitle("交易详情");
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> this.finish());
        // isOrder becomes the second argument as 1 or 0. The subscription is handed to
        // addSubscribe rather than kept in a field here.
        this.addSubscribe(ApiManager.getInstance().api.getItemDetail(this.orderId, this.isOrder ? 1 : 0).compose(new ObservableSchedulerAdapter<>())
                .subscribe(new OrderDetailLoadConsumer(this),
                        new OrderDetailErrorConsumer(this),
                        Functions.EMPTY_ACTION));
        // Tapping the order number copies its current text to the clipboard as plain text, unless
        // StringUtils.isSpace rejects that text.
        mViewDataBinding.orderNumberText.setOnClickListener(view -> {
            // isSpace is true for null, empty or all-whitespace text, so a blank field copies
            // nothing and shows no toast.
            if(!StringUtils.isSpace(mViewDataBinding.orderNumberText.getText().toString())) {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", mViewDataBinding.orderNumberText.getText().toString()));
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
        return R.layout.activity_mine_order_detail;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

}
