/*
 * Handles a failed order-detail request from RxJava by logging the throwable's message at error
 * level; no view is changed.
 */
package app.mine.listener;

import com.lanlelia.ms.ui.mine.activity.MineOrderDetailActivity;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 请求错误回调
 */
public class OrderDetailErrorConsumer implements Consumer<Throwable> {

    public OrderDetailErrorConsumer(MineOrderDetailActivity activity) {
    }

    @Override
    public void accept(Throwable res) throws Throwable {
        // The message is prefixed with "--", and a throwable without a message logs "--null".
        LogUtils.e("--" + res.getMessage());
    }
}
