/*
 * Describes what the profile menu asks the navigation layer to do. NavigationTarget is a nested
 * sealed branch of screens to open, some of which carry a user id, deeplink, analytics type or
 * child data. SetRestartDeeplinkAction and ShowLoginRequired, which is declared separately in this
 * package, sit beside it rather than inside it, so code can tell screen moves from other requests.
 * Target labels from toString start with To.
 */
package profile.menu

import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData

sealed interface ProfileNavigation {

    sealed interface NavigationTarget : ProfileNavigation {

        data object AboutUsTarget : NavigationTarget {
            override fun toString(): String = "ToAboutUs"
        }

        data object AddProfileTarget : NavigationTarget {
            override fun toString(): String = "ToAddProfile"
        }

        /**
         * deeplink may be null. The label names the profile-switch flow, which the class name does
         * not, e.g. ToConfirmPasswordOnSwitchProfile(userId=u1, deeplink=null).
         */
        data class ConfirmPasswordTarget(
            val userId: String,
            val deeplink: String?,
        ) : NavigationTarget {
            override fun toString(): String = "ToConfirmPasswordOnSwitchProfile(userId=$userId, deeplink=$deeplink)"
        }

        /**
         * A null profileAnalyticsEvent is allowed and prints as null in the label.
         */
        data class ConnectDeviceTarget(
            val profileAnalyticsEvent: ProfilePageAssetType?,
        ) : NavigationTarget {
            override fun toString(): String = "ToConnectDevice(profileAnalyticsEvent=$profileAnalyticsEvent)"
        }

        data object DownloadsTarget : NavigationTarget {
            override fun toString(): String = "ToDownloads"
        }

        data class EditProfileTarget(val childData: ChildData) : NavigationTarget {
            override fun toString(): String = "ToEditProfile(childData=$childData)"
        }

        data object GiveawaysTarget : NavigationTarget {
            override fun toString(): String = "ToGiveaways"
        }

        data object GooglePlayRatingTarget : NavigationTarget {
            override fun toString(): String = "ToGooglePlayRating"
        }

        /**
         * Links back to ProfileMenuAction: afterLoginIntent carries a menu action and defaults to
         * null, while callLocation is a required string.
         */
        data class LoginTarget(val callLocation: String, val afterLoginIntent: ProfileMenuAction? = null) : NavigationTarget {
            override fun toString(): String = "ToLogin(callLocation=$callLocation, afterLoginIntent=$afterLoginIntent)"
        }

        data object ManageProfileTarget : NavigationTarget {
            override fun toString(): String = "ToManageProfile"
        }

        data object PromoCodeTarget : NavigationTarget {
            override fun toString(): String = "ToPromoCode"
        }

        data object SettingsTarget : NavigationTarget {
            override fun toString(): String = "ToSettings"
        }

        data object SubscriptionsTarget : NavigationTarget {
            override fun toString(): String = "ToSubscriptions"
        }

        data object TechSupportTarget : NavigationTarget {
            override fun toString(): String = "ToTechSupport"
        }

        data object TermsOfServiceTarget : NavigationTarget {
            override fun toString(): String = "ToTermsOfService"
        }

        data object TopUpBalanceTarget : NavigationTarget {
            override fun toString(): String = "ToTopUpBalance"
        }
    }

    /**
     * This is not a NavigationTarget, so a when over NavigationTarget alone never sees it.
     * restartDeeplink is a non-null string.
     */
    data class SetRestartDeeplinkAction(val restartDeeplink: String) : ProfileNavigation {
        override fun toString(): String = "SetRestartDeeplink(restartDeeplink=$restartDeeplink)"
    }
}
