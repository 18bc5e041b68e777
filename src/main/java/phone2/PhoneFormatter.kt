/*
 * Normalizes, displays and validates phone numbers against one pattern: an optional plus, an
 * optional 38, then ten digits starting with 0 and a digit from 3 to 9.
 */
package phone2

import android.telephony.PhoneNumberUtils
import com.ixdezo.android_avocado.util.phone.WrongPhoneFormatException
import logging.AppLogger
import java.util.regex.Pattern

class PhoneFormatter {

    companion object

    private val phonePattern: Pattern = Pattern.compile("^\\+?(38)?(0[3-9][0-9]\\d{7})$")

    /**
     * Branches are checked in order: "0501234567" becomes "380501234567", "80501234567" becomes
     * "380501234567", and nine digits such as "501234567" also become "380501234567".
     */
    fun normalizePhone(phone: String): String {
        return when {
            phone.startsWith("+") -> phone.substring(1)
            phone.startsWith("8") -> "3$phone"
            phone.startsWith("0") -> "38$phone"
            phone.length == 9 -> "380$phone"
            else -> phone
        }
    }

    fun formatForDisplay(phone: String): String {
        return try {
            // The plus is added because callers pass numbers without it; any exception, including
            // a null result hitting !!, returns the input unchanged.
            PhoneNumberUtils.formatNumber("+$phone", "UKR")!!
        } catch (e: Exception) {
            e.printStackTrace()
            phone
        }
    }

    fun formatGrouped(phone: String): String {
        val str = formatForDisplay(phone)
        // Inserts a space before the last two characters, so a number ending "4567" ends "45 67".
        return StringBuilder(str).insert(str.length - 2, " ").toString()
    }

    @Throws(WrongPhoneFormatException::class)
    fun validatePhone(phone: String): Boolean {
        AppLogger.log("incoming phone : $phone")
        // The whole string must match, so spaces or extra digits fail; the method never returns
        // false, since invalid input throws instead.
        val isValid = phonePattern.matcher(phone).matches()
        AppLogger.log("constructed phone : $phone")
        if (isValid.not()) {
            throw WrongPhoneFormatException("Phone format is invalid. It should be in format 380XX XXX XX XX or 0XX XXX XX XX")
        } else {
            return true
        }
    }
}
