/*
 * Both functions strip non-digits, drop a leading "8" from 11 digits or "38" from 12 digits, and
 * return at most 10 digits or null. For example, "+7 912 345-67-89" becomes "9123456789" here, but
 * "79123456789" in sanitizePhoneNumber, which is 11 digits, so the final check returns null.
 */
package com.ixdezo.android_avocado.util

fun sanitizePhoneNumber(phone: String): String? {
    val sanitized = phone.replace("[^0-9]".toRegex(), "")
        .takeIf { it.length in 1 until 13 }
        ?.run {
            when {
                length == 11 -> removePrefix("8")
                length == 12 -> removePrefix("38")
                else -> this
            }
        }?.takeIf { it.length <= 10 }
    return sanitized
}

fun String.normalizePhoneNumber(): String? {
    return replace("+7", "+")
        .replace("[^0-9]".toRegex(), "")
        .takeIf { it.length in 10 until 13 }
        ?.run {
            when {
                length == 11 -> removePrefix("8")
                length == 12 -> removePrefix("38")
                else -> this
            }
        }?.takeIf { it.length <= 10 }
}
