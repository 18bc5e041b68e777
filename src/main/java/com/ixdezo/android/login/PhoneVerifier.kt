/*
 * Formats a phone number with Android's PhoneNumberUtils and falls back to the raw input on
 * failure. Nothing in the class reads the compiled pattern field.
 */
package com.ixdezo.android.login

import android.telephony.PhoneNumberUtils
import java.util.regex.Pattern

class PhoneVerifier {
    private val pattern = Pattern.compile(regex)

    fun formatPhone(phone: String): String {
        var formatPhone: String = phone
        try {
            // A "+" is always prepended, so "380501234567" is passed as "+380501234567". A null
            // result makes !! throw, and that lands in the catch below.
            formatPhone = PhoneNumberUtils.formatNumber("+" + phone, "UKR")!!
        } catch (exc: Exception) {
            // Any exception is only printed, so the caller receives the unformatted input
            // unchanged.
            exc.printStackTrace()
        }
        return formatPhone
    }

    companion object {
        private const val regex = "^\\+?(38)?(0[5-9][0-9]\\d{7})$"
    }
}
