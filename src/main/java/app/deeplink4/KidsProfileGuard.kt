/*
 * Blocks match-center and sport-event deep links while the session is on a kids profile, logging
 * the refusal under the DeepLink tag, and lets them continue otherwise. canHandle selects by
 * content type only; the action argument plays no part.
 */
package app.deeplink4

import app.deeplink2.DeepLinkResolver
import deeplink2.Throttle
import logging.Logger
import session.UserSessionState
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.IntentAction

class KidsProfileGuard(
    private val userSessionState: UserSessionState
) : DeepLinkResolver {

    override fun getPriority(): Int = 2

    override fun canHandle(type: DeepLinkContentType?, action: IntentAction): Boolean {
        return type == DeepLinkContentType.MATCH_CENTER || type == DeepLinkContentType.SPORT_EVENT
    }

    override suspend fun handle(type: DeepLinkContentType?): Throttle {
        // The profile is read when each link is handled rather than stored, so a profile switch
        // applies to the next link.
        return if (userSessionState.isKidsProfile()) {
            Logger.tag("DeepLink").d("KidsProfileGuard: blocking access for kid profile")
            Throttle.Blocked.INSTANCE
        } else {
            Throttle.Continue.INSTANCE
        }
    }
}
