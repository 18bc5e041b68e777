/*
 * Defines the closed set of user intents the profile menu can emit: objects for actions without
 * data, and data classes for those that carry a position, item id, profile, follow-up action or
 * deeplink type. Being sealed, a when over these actions can be exhaustive. Each one overrides
 * toString with a fixed short label.
 */
package profile.menu

import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuItemId
import app.profile.ui.ProfileUser
import tv.oneplusone.deeplink.api.models.DeepLinkContentType

sealed interface ProfileMenuAction {
    /**
     * The optional afterLoginIntent is itself an action, so intents can nest. toString prints the
     * nested action through its own override, e.g. Login(afterLoginIntent=OnTopUpClick), and a
     * missing one prints as null.
     */
    data class LoginAction(val afterLoginIntent: ProfileMenuAction? = null) : ProfileMenuAction {
        override fun toString(): String = "Login(afterLoginIntent=$afterLoginIntent)"
    }

    data object LogoutAction : ProfileMenuAction {
        override fun toString(): String = "Logout"
    }

    data object AddProfileClickAction : ProfileMenuAction {
        override fun toString(): String = "OnAddProfileClick"
    }

    data object EditProfileClickAction : ProfileMenuAction {
        override fun toString(): String = "OnEditProfileClick"
    }

    /**
     * Equality compares both globalPosition and id, so two clicks on the same item at different
     * positions are distinct values.
     */
    data class MenuItemClickAction(val globalPosition: Int, val id: ProfileMenuItemId) : ProfileMenuAction {
        override fun toString(): String = "OnMenuItemClick(globalPosition=$globalPosition, id=$id)"
    }

    data object NavigateToDownloadsClickAction : ProfileMenuAction {
        override fun toString(): String = "OnNavigateToDownloadsClick"
    }

    data object RateInPlayMarketClickAction : ProfileMenuAction {
        override fun toString(): String = "OnRateInPlayMarketClicked"
    }

    data class SwitchProfileClickAction(val profile: ProfileUser.ProfileUserInfo) : ProfileMenuAction {
        override fun toString(): String = "OnSwitchProfileClick(profile=$profile)"
    }

    data object TopUpClickAction : ProfileMenuAction {
        override fun toString(): String = "OnTopUpClick"
    }

    data object RefreshAction : ProfileMenuAction {
        override fun toString(): String = "Refresh"
    }

    data object ScreenOpenedAction : ProfileMenuAction {
        override fun toString(): String = "ScreenOpened"
    }

    data class SwitchToAdminAction(val restartDeeplinkType: DeepLinkContentType) : ProfileMenuAction {
        override fun toString(): String = "SwitchToAdmin(restartDeeplinkType=$restartDeeplinkType)"
    }
}
