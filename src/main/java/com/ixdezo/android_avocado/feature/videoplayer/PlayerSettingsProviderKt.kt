/*
 * Parses a ratio id to Int; an empty string gives -1, other non-numeric text throws.
 */
package com.ixdezo.android_avocado.feature.videoplayer

fun String.parseRatio(): Int = parseIntOrMinusOne()

private fun String.parseIntOrMinusOne(): Int = if (isEmpty()) -1 else toInt()
