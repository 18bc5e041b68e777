/*
 * A single-method contract for startup work; as a fun interface it can be written as a lambda.
 */
package com.ixdezo.android_avocado.di_new

fun interface Initializer {
    fun initialize()
}
