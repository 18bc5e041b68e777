package com.ixdezo.android.core.extensions

import io.reactivex.disposables.Disposable

/** Disposes the subscription if there is one and it is still live; a null receiver is a no-op. */
fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) dispose()
}
