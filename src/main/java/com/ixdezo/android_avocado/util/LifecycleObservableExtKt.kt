package com.ixdezo.android_avocado.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Drops the success value of this source and, when it fails, continues with the source
 * that [function] returns for the error.
 * @param function provides the source to use in case of an error.
 */
fun Single<Any>.handleErrorSource(function: (Throwable) -> SingleSource<Any>): Maybe<Any> {
    // The error source must never emit UtilSingleton itself, or that item would be filtered out as
    // well.
    return this.map<Any> { UtilSingleton.instance } // map to the marker object so a success can be told apart
        .onErrorResumeNext { function(it) } // resume with the provided source on error
        .filter { it !is UtilSingleton } // filter out the marker object
        .map { it }
}

/**
 * Subscribes to an Observable and passes items on only while the provided Lifecycle is at least STARTED.
 * Automatically disposes the subscription when the lifecycle is destroyed.
 * @param lifecycle the Lifecycle to observe
 * @param onNext callback function to handle emitted events
 */
fun <T> Observable<T>.subscribeWhileStarted(lifecycle: Lifecycle, onNext: (T) -> Unit) {
    // Items that arrive while the lifecycle is below STARTED are dropped, not held for later.
    val disposable = subscribe {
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
