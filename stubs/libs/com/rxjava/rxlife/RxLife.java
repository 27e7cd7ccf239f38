/* Replaces RxLife's converter factory (com.rxjava.rxlife.RxLife): working replacement.
 * observable.to(RxLife.toMain(owner)) gives an ObservableLife whose subscription delivers on the main thread
 * and is disposed when the owner is destroyed. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
