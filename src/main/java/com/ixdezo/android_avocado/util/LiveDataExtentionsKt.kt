/*
 * Helpers for LiveData: setting a value from any thread, observing until the first non-null value,
 * and combining two sources into one.
 */
package com.ixdezo.android_avocado.util

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

fun <T> MutableLiveData<T>.setValueOnMainThread(value: T) {
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        this.value = value
    } else {
        // Off the main thread the value is posted, so it arrives asynchronously rather than before
        // this call returns.
        postValue(value)
    }
}

fun <T> LiveData<T?>.observeOnce(action: (T) -> Unit) {
    observeForever(object : Observer<T?> {

        override fun onChanged(value: T?) {
            // Null values are ignored and keep the observer attached; the first non-null value
            // runs the action once, then the observer removes itself.
            value?.let {
                action(it)
                removeObserver(this)
            }
        }
    })
}

fun <A, B, C> LiveData<A>.zip(
    liveData: LiveData<B>,
    mapFunction: (A?, B?) -> C
): LiveData<C> {
    val data = MediatorLiveData<Pair<A?, B?>>()
    data.addSource(this) {
        // Each source replaces only its own half of the pair, so mapFunction sees null for a
        // source that has not emitted yet.
        data.value = it to data.value?.second
    }
    data.addSource(liveData) {
        data.value = data.value?.first to it
    }
    return Transformations.map(data) {
        mapFunction(it.first, it.second)
    }
}
