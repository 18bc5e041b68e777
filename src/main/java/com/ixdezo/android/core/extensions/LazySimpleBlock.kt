/*
 * Wraps a block in a function object that returns its result.
 */
package com.ixdezo.android.core.extensions

class LazySimpleBlock(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
