package com.ixdezo.android_avocado.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Drops the success value of this source and, when it fails, continues with the source
 * that [function] returns for the error.
 * @param function provides the source to use in case of an error.
 */
fun ej.t<Any>.handleErrorSource(function: (Throwable) -> ej.x_2<Any>): ej.k_2<Any> {
    // The error source must never emit UtilSingleton itself, or that item would be filtered out as
    // well.
    return this.G<Any> { UtilSingleton } // map to the marker object so a success can be told apart
        .I { function(it) } // resume with the provided source on error
        .y { it !is UtilSingleton } // filter out the marker object
        .c { it }
}

/**
 * Subscribes to an Observable and passes items on only while the provided Lifecycle is at least STARTED.
 * Automatically disposes the subscription when the lifecycle is destroyed.
 * @param lifecycle the Lifecycle to observe
 * @param onNext callback function to handle emitted events
 */
fun <T> ej.n_2<T>.subscribeWhileStarted(lifecycle: Lifecycle, onNext: (T) -> Unit) {
    // Items that arrive while the lifecycle is below STARTED are dropped, not held for later.
    val disposable = V {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onNext(it)
        }
    }
    // The subscription is disposed only on destroy. Stopping the lifecycle does not unsubscribe.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            disposable.dispose()
        }
    })
}
