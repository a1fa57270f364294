/*
 * setValue raises the pending flag. Each observer registered through observe is wrapped so that it
 * forwards a change only if it can clear that flag first.
 */
package com.lanlelia.commonlib.mvvm;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MutableLiveData that hands each value to observers once, so one-off UI events (show a loading
 * dialog, report a network error) are not replayed when an observer is attached again after a
 * configuration change.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Set by every new value and cleared by the first observer that receives it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The flag is shared by all observers, so when several are registered only the
                // first one notified gets the value. An observer attached again gets the stored
                // value replayed by LiveData, but by then the flag is false and the value is
                // dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue, because LiveData notifies active observers
        // inside that call.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Sends an event that carries no value.
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
