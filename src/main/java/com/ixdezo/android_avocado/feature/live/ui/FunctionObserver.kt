/*
 * Turns a one-argument function into an androidx Observer whose equality and hash follow the
 * wrapped function, so two wrappers around equal functions count as one observer.
 */
package com.ixdezo.android_avocado.feature.live.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> &&
            other is FunctionAdapter) {
            // Any Observer that also implements FunctionAdapter qualifies, not only this class.
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
