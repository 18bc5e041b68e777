/*
 * Adapts a no-argument body into a callback that ignores its Void value.
 */
package com.ixdezo.android.core.extensions

internal class ObserveBodyCallback(private val body: () -> Unit) : (Void?) -> Unit {
    override fun invoke(value: Void?) {
        body()
    }
}
