/*
 * Validates and normalizes phone numbers against a country prefix read from string resources.
 * normalizePhone strips spaces and whatever part of that prefix the input begins with.
 * validatePhone and getErrorMessage both work on this normalized form and require exactly ten
 * remaining characters.
 */
package com.ixdezo.android_avocado.feature.auth.usecase

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.util.phone.PhoneVerifier
import com.ixdezo.android_avocado.util.removeSpaces

class ValidateUkrPhoneUseCase(
    private val resourcesProvider: ResourcesProvider
) {
    /**
     * Read once, on first use, with its spaces removed, so it is compared with input that
     * normalizePhone has also stripped of spaces.
     */
    private val ukrPhonePrefix by lazy {
        resourcesProvider.getStringOrEmpty(R.string.login_auth_phone_number_prefix).removeSpaces()
    }

    fun validatePhone(phone: String?): ErrorType? {
        val normalizedPhone = phone?.let { normalizePhone(it) }
        // Null input and input that is blank after normalization both count as empty. Anything
        // else must be exactly ten characters, so nine or eleven give IncorrectNumber.
        return if (normalizedPhone == null) {
            ErrorType.FieldIsEmpty
        } else if (normalizedPhone.isBlank()) {
            ErrorType.FieldIsEmpty
        } else if (normalizedPhone.length != 10) {
            ErrorType.IncorrectNumber
        } else {
            null
        }
    }

    fun normalizePhone(phone: String): String {
        var resultPhone = phone.removeSpaces()
        // Tails of the prefix, longest first
        val prefixes = ukrPhonePrefix.indices
            .map { phonePrefix -> ukrPhonePrefix.substring(phonePrefix) }

        // indexOfFirst picks the longest tail that matches, and only that one tail is removed. For
        // a prefix "ABC", input "BC0123" matches "BC" and becomes "0123". Input that starts with
        // no tail comes back unchanged, as does any input when the prefix is empty.
        val foundPrefixIndex = prefixes
            .indexOfFirst { resultPhone.startsWith(it) }

        if (foundPrefixIndex != -1) {
            val ukrPhonePrefix = prefixes[foundPrefixIndex]
            resultPhone = resultPhone.removePrefix(ukrPhonePrefix)
        }
        return resultPhone
    }

    /**
     * Looks for the full prefix anywhere in the string, not only at its start, and with the
     * phone's spaces kept.
     */
    fun hasUkrPrefix(phone: String) = phone.contains(ukrPhonePrefix)

    /**
     * The number with its country code, grouped for display; the input comes back as it is when it
     * cannot be formatted.
     */
    fun formatPhone(phone: String): String = PhoneVerifier().format(phone)

    /**
     * Maps the validation result to a localized message; null means the number passed validation.
     */
    fun getErrorMessage(phone: String?): String? = when (validatePhone(phone)) {
        null -> null
        ErrorType.FieldIsEmpty -> resourcesProvider.getStringOrEmpty(R.string.validator_error_empty)
        ErrorType.IncorrectNumber -> resourcesProvider.getStringOrEmpty(R.string.validator_error_incorrect_phone_number)
    }
}
