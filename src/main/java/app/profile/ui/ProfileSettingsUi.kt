/*
 * Holds the profile screen's settings flags and limits, with defaults used when no stored settings
 * exist.
 */
package app.profile.ui

data class ProfileSettingsUi(
    val isAdmin: Boolean = false,
    val isOtp: Boolean = false,
    val requestPasswordOnPurchase: Boolean = false,
    val requestPasswordOnSwitchProfile: Boolean = false,
    val maxAdditionalAccounts: Int = 4,
    val isGiveawayFeatureEnabled: Boolean = false,
    val unseenGiveawaysCount: Int? = null,
)
