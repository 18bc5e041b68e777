/*
 * Registers a fragment-result listener on the activity's fragment manager, keyed by the action's
 * key and tied to the fragment's lifecycle. When a result arrives whose bundle holds a true
 * "result" flag, the callback runs and any stored result for that key is cleared. The action
 * itself is returned for chaining.
 */
package com.ixdezo.android_avocado.base.error

import android.os.Bundle
import androidx.fragment.app.Fragment
import callbacks.Action

fun ErrorAction.CallbackAction.bindCallbackAction(
    fragment: Fragment,
    callback: Action
): ErrorAction.CallbackAction = apply {
    fragment.requireActivity().supportFragmentManager.setFragmentResultListener(actionKey, fragment) { requestKey: String, bundle: Bundle ->
        handleResult(
            callback,
            fragment,
            this,
            requestKey,
            bundle
        )
    }
}

// Runs the callback on a positive result and then drops the result for this key.
private fun handleResult(
    callback: Action,
    fragment: Fragment,
    action: ErrorAction.CallbackAction,
    requestKey: String,
    bundle: Bundle,
) {
    // A bundle without a "result" entry reads as false, so the callback is skipped and nothing is
    // cleared.
    if (bundle.getBoolean("result")) {
        callback.invoke()
        fragment.requireActivity().supportFragmentManager.clearFragmentResult(action.actionKey)
    }
}
