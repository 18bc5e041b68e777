/*
 * Forwards a value to the output LiveData only when it differs from the output's current value,
 * judged by isEqual; the first value is always forwarded.
 */
package com.ixdezo.android_avocado.util

import androidx.lifecycle.MediatorLiveData

private class DistinctUntilChangedAction(
    var outputLiveData: MediatorLiveData<Any>,
    val isEqual: (Any, Any?) -> Boolean
) : (Any?) -> Unit {
    var firstTime = true

    override fun invoke(value: Any?) {
        val oldValue = this.outputLiveData.value
        // Once past the first value, a null followed by another null is dropped, and null to
        // non-null always passes.
        if (firstTime || oldValue == null && value != null ||
            oldValue != null && !isEqual(
                oldValue,
                value
            )
        ) {
            firstTime = false
            this.outputLiveData.value = value
        }
    }
}
