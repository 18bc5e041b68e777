/*
 * Re-emits the current value: synchronously when forced, otherwise posted to the main thread.
 */
package app.ui.ext

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.refreshValue(forced: Boolean = true) {
    if (forced) {
        value = value
    } else {
        postValue(value)
    }
}
