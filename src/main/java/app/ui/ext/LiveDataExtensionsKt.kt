package app.ui.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.events.SingleLiveEvent

fun AppCompatActivity.observeAction(actionLiveData: SingleLiveEvent<Unit>, body: () -> Unit) {
    // Tied to the activity lifecycle; the observer is removed on destroy.
    actionLiveData.observe(this, { body.invoke() })
}

/**
 * The value setter must run on the main thread; returns the receiver for chaining.
 */
fun <T> MutableLiveData<T>.setLiveValue(value: T?): MutableLiveData<T> {
    this.value = value
    return this
}

/**
 * Observes a LiveData from a Fragment's viewLifecycleOwner using the provided callback.
 *
 * @param liveData The LiveData to observe.
 * @param body The callback to invoke when the LiveData's value changes.
 */
fun <T> Fragment.observeFragmentLiveData(
    liveData: LiveData<T?>,
    body: (T?) -> Unit,
) {
    // The view owner exists only between onCreateView and onDestroyView; calling outside that
    // throws.
    liveData.observe(
        viewLifecycleOwner,
        body,
    )
}
