/*
 * Drops the first skipLeft values, then forwards every later value; for example, with 2, the third
 * value is the first forwarded.
 */
package com.ixdezo.android_avocado.util

import androidx.lifecycle.MediatorLiveData

private class SkipAction(
    var outputLiveData: MediatorLiveData<Any>,
    var skipLeft: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (skipLeft != 0) {
            skipLeft--
        } else {
            outputLiveData.value = value
        }
    }
}
