/*
 * Defines the closed set of deep-link commands, each an ActionEvent, that carry a navigation
 * request together with the data it needs. Because the class is sealed, a when over these commands
 * can cover every case without an else branch.
 */
package app.callback

import android.net.Uri
import navigation2.ActionEvent
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand

sealed class DeepLinkCommand : ActionEvent {
    object Empty : DeepLinkCommand()

    data class NavigateToChildPassword(
        val deepLink: String?,
        val userId: String
    ) : DeepLinkCommand()

    data class NavigateToGiveaway(val campaignId: String) : DeepLinkCommand()

    /**
     * Only checkPinCode must be given. deepLink defaults to null and both bottom-sheet flags
     * default to false.
     */
    data class NavigateToLogin(
        val deepLink: String? = null,
        val checkPinCode: Boolean,
        val isShowPromoCodeBottomSheet: Boolean = false,
        val isShowGiveawayBottomSheet: Boolean = false
    ) : DeepLinkCommand()

    data class NavigateToPin(val deepLink: String? = null) : DeepLinkCommand()

    data class NavigateToShowPackageDetails(val packageId: String) : DeepLinkCommand()

    /**
     * Carries the same deepLink and userId as NavigateToChildPassword, plus a child-profile flag
     * and a NavigationCommand.Flow.
     */
    data class NavigateToSwitchProfile(
        val deepLink: String?,
        val userId: String,
        val isChildProfile: Boolean,
        val flow: NavigationCommand.Flow
    ) : DeepLinkCommand()

    data class NavigationTo(
        val info: DeepLinkTarget,
        private val global: Boolean = false
    ) : DeepLinkCommand()

    data class SelectBottomMenu(val menuType: MenuType) : DeepLinkCommand()

    object Dismiss : DeepLinkCommand()

    object Ready : DeepLinkCommand()

    data class UpdateIntentData(val intentData: Uri?, val disableIntentAction: Boolean) : DeepLinkCommand()
}
