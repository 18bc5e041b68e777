/*
 * LiveData helpers: observing actions while ignoring their payload, observing with the fragment's
 * view lifecycle, and chaining an initial value.
 */
package com.ixdezo.android.core.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.functional.ActionLiveData

fun <T> AppCompatActivity.observeAction(actionLiveData: ActionLiveData<T>, body: () -> Unit) {
    // The emitted value is ignored; body runs once per emission.
    actionLiveData.observe(this) {
        body()
    }
}

/**
 * Uses viewLifecycleOwner, so call it only while the fragment has a view.
 */
fun <T> Fragment.observeLiveData(liveData: LiveData<T>, body: (T) -> Unit) =
    liveData.observe(viewLifecycleOwner, body)

fun <T> MutableLiveData<T>.withInitialValue(initialValue: T): MutableLiveData<T> {
    // Sets the value synchronously, so call it on the main thread.
    value = initialValue
    return this
}
