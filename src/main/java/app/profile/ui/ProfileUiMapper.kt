/*
 * Maps domain users and settings to profile screen models: toProfileUser picks the Adult or Kid
 * variant, and toSettingsUi collapses nullable settings into defaults.
 */
package app.profile.ui

import app.profile.model.isAdminUser
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType

data object ProfileUiMapper {
    fun toProfileUser(fromUser: User, toUser: User? = null): ProfileUser.ProfileUserInfo {
        // An empty id or phone on fromUser is taken from toUser; if toUser is null or its value is
        // also empty, the result is an empty string.
        val externalId = fromUser.externalAccountId.ifEmpty { toUser?.externalAccountId.orEmpty() }
        val mobile = fromUser.mobile.ifEmpty { toUser?.mobile.orEmpty() }
        // Nickname wins whenever it is non-null, even if it is empty.
        val name = fromUser.nickname ?: fromUser.fullName
        return when (fromUser.userType) {
            UserType.ADULT -> ProfileUser.Adult(
                userId = fromUser.id,
                accountId = externalId,
                name = name,
                phone = mobile,
                avatarUrl = fromUser.avatar,
            )

            UserType.KIDS -> ProfileUser.Kid(
                userId = fromUser.id,
                accountId = externalId,
                name = name,
                phone = mobile,
                avatarUrl = fromUser.avatar,
            )
        }
    }

    /**
     * With settings null, both password flags are false and maxAdditionalAccounts is 4; otherwise
     * the limit is one below the stored value, e.g. 5 becomes 4. A null user.isAdmin counts as
     * false.
     */
    fun toSettingsUi(
        user: User,
        settings: ProfileSettings? = null,
        isGiveawayFeatureEnabled: Boolean = false,
        unseenGiveawaysCount: Int? = null,
    ): ProfileSettingsUi =
        ProfileSettingsUi(
            isAdmin = user.isAdmin == true,
            isOtp = user.isOtpAuth,
            requestPasswordOnPurchase = settings?.requestPasswordOnPurchase ?: false,
            requestPasswordOnSwitchProfile = settings?.let {
                // Non-admin users always get false here, whatever the stored settings say.
                val shouldRequestPassword = if (user.isAdminUser()) {
                    it.requestPasswordOnSwitchToAdmin
                } else {
                    null
                }
                shouldRequestPassword ?: false
            } ?: false,
            maxAdditionalAccounts = settings?.let { it.maxAdditionalAccounts - 1 } ?: 4,
            isGiveawayFeatureEnabled = isGiveawayFeatureEnabled,
            unseenGiveawaysCount = unseenGiveawaysCount,
        )
}
