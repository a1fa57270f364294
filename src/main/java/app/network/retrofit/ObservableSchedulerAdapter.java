package app.network.retrofit;

import f.a.a.b.d_2;
import f.a.a.b.e_2;
import f.a.a.b.f_2;
import f.a.a.b.h_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;

import java.util.Objects;

/**
 * Applies subscribeOn and then observeOn to every upstream passed through a.
 */
public final class ObservableSchedulerAdapter implements f_2 {
    @Override
    public e_2 a(d_2 upstream) {
        //指定事件产生线程
        h_2 subscribeScheduler = f.a.a.f.a.b;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // Upstream work runs on f.a.a.f.a.b.
        ObservableSubscribeOn subscribeOn = new ObservableSubscribeOn(upstream, subscribeScheduler);

        //指定事件消费线程
        h_2 observeScheduler = f.a.a.a.a.a.a_4;
        // Throws when a is called if the observe scheduler is unset.
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            int bufferSize = f.a.a.b.b.a;
            Objects.requireNonNull(observeScheduler, "scheduler is null");
            // bufferSize must be positive, or this check throws.
            f.a.a.e.b.b.a(bufferSize, "bufferSize");
            // With delayError false, an upstream error can arrive ahead of items still buffered.
            return new ObservableObserveOn(subscribeOn, observeScheduler, false, bufferSize);
        }
    }
}
