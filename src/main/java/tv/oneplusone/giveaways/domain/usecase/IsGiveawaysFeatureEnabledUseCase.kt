/*
 * The giveaways feature is on only for a logged-in user whose remote giveaways config exists with
 * enabled set to true.
 */
package tv.oneplusone.giveaways.domain.usecase

import app.config.remote.AppRemoteConfig
import session.UserSessionState

class IsGiveawaysFeatureEnabledUseCase(
    private val remoteConfigFacade: AppRemoteConfig,
    private val userSessionState: UserSessionState
) {
    fun isEnabled(): Boolean {
        return userSessionState.isLoggedIn() &&
                remoteConfigFacade.getInAppGiveawaysConfig()?.enabled == true
    }
}
