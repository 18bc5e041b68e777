/*
 * Rx helpers for error recovery and lifecycle-bound subscriptions. mapErrorToMaybe keeps only the
 * fallback Single built from an error. subscribeWithLifecycle forwards Observable values only
 * while a Lifecycle is at least STARTED, and it disposes the subscription once that lifecycle
 * reaches onDestroy.
 */
package com.ixdezo.android_avocado.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

// A successful value is dropped; only the result of function for an error is emitted.
@Suppress("UNCHECKED_CAST")
fun <T : Any> Single<out Any>.mapErrorToMaybe(function: (Throwable) -> Single<T>): Maybe<T> =
    this.map<Any> { None }
        .onErrorResumeNext { throwable -> function(throwable) }
        .filter { value -> value !is None }
        .map { value -> value as T }

fun Observable<Any>.subscribeWithLifecycle(lifecycle: Lifecycle, onNext: (Any) -> Unit) {
    // Values emitted while the lifecycle is below STARTED are dropped, not buffered, and the
    // stream stays subscribed until destroy.
    val disposable = this.subscribe { value ->
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onNext(value)
        }
    }

    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            disposable.dispose()
        }
    })
}
