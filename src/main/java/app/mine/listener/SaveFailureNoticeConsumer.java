/*
 * Shared, stateless error callback that shows a short fixed save-failure toast, whatever value it
 * is given.
 */
package app.mine.listener;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class SaveFailureNoticeConsumer implements Consumer {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final SaveFailureNoticeConsumer INSTANCE = new SaveFailureNoticeConsumer();

    @Override
    public final void accept(Object throwable) {
        ToastUtils.showShort("保存失败");
    }

    private SaveFailureNoticeConsumer() {}
}
