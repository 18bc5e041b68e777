/*
 * Builds the error message from two flags, so the text says which check failed for a deep link.
 */
package com.ixdezo.android_avocado.feature.main.exceptions

class DeepLinkException(private val isInfoPresent: Boolean?, private val isAvailableForCurrentUser: Boolean) : IllegalStateException() {
    /**
     * A null isInfoPresent counts as present. Example: (false, false) gives "No info. Not
     * available for current user." and (null, true) gives an empty message.
     */
    override val message: String
        get() = String.format(
            (if (isInfoPresent == false) "No info. " else "") +
                (if (!isAvailableForCurrentUser) "Not available for current user." else "")
        )
}
