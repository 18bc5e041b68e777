/*
 * Passes results between Navigation destinations through the SavedStateHandle of back stack
 * entries. The sender stores a value under a key in the previous entry's handle with
 * sendBackStackResult and can pop itself. The receiver is then the current entry and reads the
 * value back through LiveData with one of the two observers. When there is no current entry, both
 * observers register nothing.
 */
package com.ixdezo.android_avocado.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

// Delivers every value stored under [key]; with [singleCall] the value is cleared after delivery.
fun Fragment.observeBackStackResult(key: String, singleCall: Boolean, result: (Any?) -> Unit) {
    findNavController().currentBackStackEntry?.let { entry ->
        val liveData = entry.savedStateHandle.getLiveData<Any>(key)
        // Bound to viewLifecycleOwner, so this must be called once the view exists, and
        // observation ends with the view.
        liveData.observe(viewLifecycleOwner) {
            result(it)

            if (singleCall) {
                entry.savedStateHandle.remove<Any>(key)
            }
        }
    }
}

// Delivers a single value: the observer detaches itself and clears the key before calling [result].
fun NavController.observeNavResult(
    lifecycleOwner: LifecycleOwner,
    key: String,
    result: (Any?) -> Unit
) {
    currentBackStackEntry?.let { entry ->
        val liveData = entry.savedStateHandle.getLiveData<Any>(key)
        liveData.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(resultValue: Any?) {
                // An exception from the callback is printed and swallowed instead of reaching the
                // LiveData dispatch.
                runCatching {
                    entry.savedStateHandle.let { savedStateHandle ->
                        savedStateHandle.getLiveData<Any>(key).removeObserver(this)
                        savedStateHandle.remove<Any>(key)
                        result(resultValue)
                    }
                }.onFailure { it.printStackTrace() }
            }
        })
    }
}

fun Fragment.sendBackStackResult(key: String, data: Any?, doBack: Boolean = false) {
    // When there is no previous entry, nothing is stored and the value is lost.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(
        key,
        data
    )
    // The pop comes after the write, so the value is already in place when the previous
    // destination observes it.
    if (doBack) findNavController().popBackStack()
}
