/*
 * Lets PACKAGE deep links through only for a logged-in user whose current profile is marked admin,
 * and blocks them in every other case. canHandle picks links by content type alone and ignores the
 * action; handle does the check each time a link arrives.
 */
package app.deeplink4

import app.deeplink2.DeepLinkResolver
import deeplink2.Throttle
import app.user.profile.UserManager
import session.UserSessionState
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.IntentAction

class AdminDeepLinkGuard(
    private val userSessionState: UserSessionState,
    private val profileRepository: UserManager
) : DeepLinkResolver {

    override fun getPriority(): Int = 3

    override fun canHandle(type: DeepLinkContentType?, action: IntentAction): Boolean {
        return type == DeepLinkContentType.PACKAGE
    }

    override suspend fun handle(type: DeepLinkContentType?): Throttle {
        val isLoggedIn = userSessionState.isLoggedIn()
        // A null current user counts as not admin, so a session with no loaded profile is blocked.
        val isAdmin = profileRepository.getCurrentUser()?.isAdmin == true
        return if (isLoggedIn && isAdmin) {
            Throttle.Continue.INSTANCE
        } else {
            Throttle.Blocked.INSTANCE
        }
    }
}
