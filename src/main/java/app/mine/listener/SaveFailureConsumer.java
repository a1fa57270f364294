/*
 * Shared, stateless error callback that shows a short fixed save-failure toast for any value it
 * receives.
 */
package app.mine.listener;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class SaveFailureConsumer implements Consumer {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final SaveFailureConsumer INSTANCE = new SaveFailureConsumer();

    @Override
    public final void accept(Object throwable) {
        ToastUtils.showShort("保存失败");
    }

    private SaveFailureConsumer() {}
}
