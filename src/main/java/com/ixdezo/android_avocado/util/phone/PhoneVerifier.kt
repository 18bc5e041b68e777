/*
 * Normalizes, formats and validates phone numbers against a pattern for 380-prefixed numbers with
 * an optional leading plus. validate signals a mismatch by throwing WrongPhoneFormatException, so
 * it only ever returns true.
 */
package com.ixdezo.android_avocado.util.phone

import android.telephony.PhoneNumberUtils
import java.util.regex.Pattern
import timber.log.Timber

class PhoneVerifier {
  /**
   * Accepts an optional +, an optional 38, then 0, a digit 3–9 and eight more digits, e.g.
   * +380501234567 or 0501234567.
   */
  private val phonePattern: Pattern = Pattern.compile("^\\+?(38)?(0[3-9][0-9]" + "\\d{7})$")

  // Brings the number to the 380XXXXXXXXX form without a leading +
  fun normalize(phone: String): String {
    return when {
      phone.startsWith("+") -> { phone.substring(1) }
      phone.startsWith("8") -> { "3$phone" }
      phone.startsWith("0") -> { "38$phone" }
      phone.length == 9 -> { "380$phone" }
      else -> phone
    }
  }

  fun format(phone: String): String {
    var formattedPhone = phone
    try {
      // If formatting throws, the input is returned unchanged.
      formattedPhone = PhoneNumberUtils.formatNumber("+$phone", "UKR")
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return formattedPhone
  }

  fun formatForDisplay(phone: String): String {
    val formatted = format(phone)
    // Puts a space before the last two characters, so a result ending in 4567 ends in 45 67; the
    // input needs at least two characters.
    return StringBuilder(formatted).insert(formatted.length - 2, " ").toString()
  }

  @Throws(WrongPhoneFormatException::class)
  fun validate(phone: String): Boolean {
    Timber.d("incoming phone : $phone")
    val isMatch = phonePattern.matcher(phone).matches()
    Timber.d("constructed phone : $phone")
    if (!isMatch)
      throw WrongPhoneFormatException("Phone format is invalid. It should be in format 380XX XXX XX XX or 0XX XXX XX XX")
    return true
  }
  companion object {
    const val DIGIT_COUNT = 8
  }
}
