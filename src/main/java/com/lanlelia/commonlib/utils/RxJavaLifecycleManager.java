/*
 * The constructor registers the object with the owner's lifecycle. Lifecycle then calls onDestroy,
 * which disposes every subscription added up to that point.
 */
package com.lanlelia.commonlib.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Collects the subscriptions of a screen or view and disposes them when its lifecycle owner is
 * destroyed, so no callback reaches a dead view.
 */
public class RxJavaLifecycleManager implements LifecycleObserver {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public RxJavaLifecycleManager(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void addDisposable(Disposable disposable) {
        // CompositeDisposable throws on null, and after onDestroy it disposes anything added right
        // away.
        disposables.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposables.dispose();
    }
}
