/*
 * A single shared Consumer with no state whose accept sends whatever an observable emits to the
 * debug log and does nothing else, so INSTANCE can serve any number of subscriptions.
 */
package app.module.net.observer;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * onNext of fire-and-forget requests (such as reporting a share for the task list): the answer
 * is only logged.
 */
public final class ResultConsumer implements Consumer<Object> {

    public static final ResultConsumer INSTANCE = new ResultConsumer();

    @Override
    public void accept(Object result) {
        LogUtils.d(result);
    }
}
