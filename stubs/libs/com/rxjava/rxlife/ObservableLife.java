/* Replaces RxLife's lifecycle-bound observable (com.rxjava.rxlife.ObservableLife): working replacement.
 * Subscribing observes on the main thread; a LifecycleEventObserver (added on the main thread) disposes the
 * subscription on ON_DESTROY, and an owner already destroyed gets nothing. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * Returns nothing, so a caller cannot dispose early, unlike RxLife, whose subscribe gives back
     * the Disposable; here the subscription ends only on error, completion or the owner's
     * destruction.
     */
    public void subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        bind(upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError));
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::bind).subscribe(observer);
    }

    private void bind(Disposable d) {
        Runnable watch = () -> {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                d.dispose();
                return;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        d.dispose();
                        lifecycle.removeObserver(this);
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) watch.run();
        else new Handler(Looper.getMainLooper()).post(watch);
    }
}
