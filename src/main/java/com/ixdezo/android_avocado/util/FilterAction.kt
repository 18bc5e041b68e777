/*
 * Forwards a value to the output LiveData only when the filter returns true; rejected values are
 * dropped.
 */
package com.ixdezo.android_avocado.util

import androidx.lifecycle.MediatorLiveData

private class FilterAction(
    var outputLiveData: MediatorLiveData<Any>,
    private val filter: (Any?) -> Boolean
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (filter(value)) {
            outputLiveData.value = value
        }
    }
}
