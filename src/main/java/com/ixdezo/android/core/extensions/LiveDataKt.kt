/*
 * Re-emits the current value so observers are notified again.
 */
package com.ixdezo.android.core.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.refreshValue(inMainThread: Boolean = true) {
    // Passing false posts from any thread instead of setting directly.
    if (inMainThread) value = value else postValue(value)
}
