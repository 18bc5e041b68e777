/*
 * Formats a phone number with PhoneNumberUtils for the region code "UKR", returning the input
 * unchanged on failure.
 */
package phone

import android.telephony.PhoneNumberUtils

import java.util.regex.Pattern

class PhoneNumberFormatter {

    private val phonePattern = Pattern.compile(PHONE_REGEX)

    fun formatPhone(phone: String): String {
        return try {
            // A null result makes !! throw, and the catch then returns phone as given.
            return PhoneNumberUtils.formatNumber(String.format("+%s", phone), "UKR")!!
        } catch (e: Exception) {
            e.printStackTrace()
            phone
        }
    }

    companion object {
        private const val PHONE_REGEX = "^\\+?(38)?(0[5-9][0-9]\\d{7})$"
    }
}
