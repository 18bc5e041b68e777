/*
 * Maps button action strings to constants, ignoring letter case.
 */
package tv.oneplusone.deeplink.api.models

enum class ButtonAction(val value: String) {
    UNDEFINE(""),
    PACKAGE_ACTIVATE("Package_Activate"),
    PACKAGE_MORE("Package_More");

    companion object {
        /**
         * A null or unmatched input yields UNDEFINE, so the result is never null; for example
         * "package_more" gives PACKAGE_MORE.
         */
        fun fromValue(input: String?): ButtonAction {
            return when (input?.lowercase()) {
                PACKAGE_ACTIVATE.value.lowercase() -> PACKAGE_ACTIVATE
                PACKAGE_MORE.value.lowercase() -> PACKAGE_MORE
                else -> UNDEFINE
            }
        }
    }

}
