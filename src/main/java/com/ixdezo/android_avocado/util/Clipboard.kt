/*
 * Reduces phone strings to at most ten digits, or returns null when the digit count doesn't fit.
 */
package com.ixdezo.android_avocado.util

fun String.normalizePhoneNumber(): String? {
    // "+7" becomes "+" before non-digits are stripped, so that 7 is dropped from the count.
    var homeGroup = replace("+7", "+")
    homeGroup = Regex("[^0-9]").replace(homeGroup, "")
    // For example, "+38 (050) 123-45-67" gives 12 digits starting with 38, which becomes
    // 0501234567. Eleven digits without a leading 8 stay at 11 and return null.
    if (homeGroup.length in 10..12) {
        homeGroup = when (homeGroup.length) {
            11 -> homeGroup.removePrefix("8")
            12 -> homeGroup.removePrefix("38")
            else -> homeGroup
        }
        if (homeGroup.length <= 10) {
            return homeGroup
        }
    }
    return null
}

fun sanitizePhoneNumber(phone: String): String? {
    var homeGroup = Regex("[^0-9]").replace(phone, "")
    // Unlike normalizePhoneNumber, this returns 1 to 9 digits as they are; input with no digits
    // returns null.
    if (homeGroup.length in 1..12) {
        homeGroup = when (homeGroup.length) {
            11 -> homeGroup.removePrefix("8")
            12 -> homeGroup.removePrefix("38")
            else -> homeGroup
        }
        if (homeGroup.length <= 10) {
            return homeGroup
        }
    }
    return null
}
