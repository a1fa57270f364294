package app.network.retrofit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Applies subscribeOn and then observeOn to every upstream passed through apply.
 */
public final class ObservableSchedulerAdapter<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        //指定事件产生线程
        // Upstream work runs on the io scheduler.
        //指定事件消费线程
        // With delayError false, an upstream error can arrive ahead of items still buffered.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
