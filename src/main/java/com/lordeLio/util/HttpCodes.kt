package com.lordeLio.util

/**
 * True for an HTTP status of the 5xx server-error class.
 */
fun Int.is500Error(): Boolean = this in 500..599
