/*
 * Checks phone numbers typed at login. normalizePhone strips the longest matching tail of a
 * country code read from resources. validate then requires exactly ten characters to remain, and
 * errorMessage turns the result into a localized string.
 */
package app.auth4

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.auth.usecase.ErrorType
import com.ixdezo.android_avocado.util.removeSpaces
import app.resources2.ResourceProvider

class PhoneNumberValidator(private val resourcesProvider: ResourceProvider) {

    companion object {
        private const val VALID_PHONE_NUMBER_LENGTH = 10
    }

    /**
     * Read from resources on first access, with removeSpaces applied, and then kept for the
     * validator's lifetime.
     */
    private val countryCode: String by lazy {
        resourcesProvider.getStringOrEmpty(R.string.common_phone_ukraine_prefix).removeSpaces()
    }

    fun validate(rawNumber: String?): ErrorType? {
        val phone = rawNumber?.let { normalizePhone(it) }
        return when {
            phone == null -> ErrorType.FieldIsEmpty
            phone.isBlank() -> ErrorType.FieldIsEmpty
            // The length is checked after normalizing. With a code of +12, +123456789012 becomes
            // 3456789012 and passes.
            phone.length != VALID_PHONE_NUMBER_LENGTH -> ErrorType.IncorrectNumber
            else -> null
        }
    }

    fun normalizePhone(phone: String): String {
        val cleaned = phone.removeSpaces()

        // Tails of the country code, longest first; the first one the number starts with is stripped
        val prefixes = countryCode.indices.map { countryCode.substring(it) }

        // With a code of +12 the tails are +12, 12 and 2. 12345 loses 12 and becomes 345, and a
        // number matching none of them is returned as is.
        return prefixes.indexOfFirst { cleaned.startsWith(it) }
            .takeIf { it != -1 }
            ?.let { cleaned.removePrefix(prefixes[it]) }
            ?: cleaned
    }

    /**
     * Unlike normalizePhone, the input does not go through removeSpaces first.
     */
    fun hasCountryCode(phone: String): Boolean = phone.startsWith(countryCode)

    fun errorMessage(rawNumber: String?): String? {
        // This when has no else, so a new ErrorType value needs its own branch here.
        return when (validate(rawNumber)) {
            null -> null
            ErrorType.FieldIsEmpty -> resourcesProvider.getStringOrEmpty(R.string.login_enter_phone_number)
            ErrorType.IncorrectNumber -> resourcesProvider.getStringOrEmpty(R.string.authorization_text_field_error)
        }
    }
}
