/*
 * Base view model that keeps RxJava subscriptions and one-shot UI events for screens. Disposables
 * are collected lazily into one CompositeDisposable, which is disposed when the view model is
 * cleared. The latest lifecycle owner reported through onAny is stored, and the per-event
 * lifecycle hooks are empty. The loading-toggle and network-error events are created on first
 * request through createLiveData.
 */
package com.lanlelia.commonlib.mvvm.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.lanlelia.commonlib.mvvm.SingleLiveEvent;

import app.flag.Toggle;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseViewModel extends ViewModel implements IBaseViewModel {
    public final UIChangeLiveData uiChangeLiveData = new UIChangeLiveData();
    public CompositeDisposable compositeDisposable;
    public LifecycleOwner owner;

    public BaseViewModel() {
    }

    /**
     * The container is created on first use, so adding after dispose() starts a fresh one; null
     * disposables are ignored.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null)
            compositeDisposable.add(disposable);
    }

    /**
     * Returns the given event when it is not null, else a new one, so callers must assign the
     * result back to keep it.
     */
    public SingleLiveEvent createLiveData(SingleLiveEvent liveData) {
        if (liveData == null) {
            liveData = new SingleLiveEvent();
        }
        return liveData;
    }

    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        // Clearing the field stops later additions from going into a disposed container, which
        // would dispose them at once.
        compositeDisposable = null;
    }

    public UIChangeLiveData getUIChangeLiveData() {
        return uiChangeLiveData;
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
        this.owner = owner;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        dispose();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    public final class UIChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent<Toggle> showLoadViewEvent;
        public SingleLiveEvent<Throwable> networkErrorEvent;

        /**
         * The first call creates the event and later calls return that same instance.
         */
        public SingleLiveEvent<Throwable> getNetworkErrorEvent() {
            networkErrorEvent = createLiveData(networkErrorEvent);
            return networkErrorEvent;
        }

        public SingleLiveEvent<Toggle> getShowLoadViewEvent() {
            showLoadViewEvent = createLiveData(showLoadViewEvent);
            return showLoadViewEvent;
        }

    }
}
