/*
 * Maps any value, including null, to its toString text.
 */
package com.ixdezo.android_avocado.util

private object LogEachStringMapper : (Any?) -> String {
    override fun invoke(value: Any?): String {
        return value.toString()
    }
}
