/*
 * Formats bytes as two-digit lowercase hex and multiplies an Int by 1000.
 */
package com.ixdezo.android.voting.utils

fun ByteArray.toHexString() = joinToString("") { String.format("%02x", it) }

fun Int.toMillis(): Int {
    return this * 1000
}
