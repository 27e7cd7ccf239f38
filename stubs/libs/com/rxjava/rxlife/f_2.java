/* Replaces RxLife's converter factory (com.rxjava.rxlife.f_2): working replacement. observable.to(f_2.c(owner))
 * gives a d_2 whose subscription delivers on the main thread and is disposed when the owner is destroyed. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class f_2 {
    private f_2() {
    }

    public static <T> ObservableConverter<T, d_2<T>> c(LifecycleOwner owner) {
        return upstream -> new d_2<>(upstream, owner);
    }
}
