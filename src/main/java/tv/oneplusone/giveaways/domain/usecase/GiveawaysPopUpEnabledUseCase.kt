/*
 * Decides whether the giveaways pop-up may show: false while the feature is off, otherwise the
 * remote pop-up setting.
 */
package tv.oneplusone.giveaways.domain.usecase

import app.config.remote.AppRemoteConfig

class GiveawaysPopUpEnabledUseCase(
    private val remoteConfig: AppRemoteConfig,
    private val isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase
) {

    fun isPopUpEnabled(): Boolean {
        if (!isGiveawaysFeatureEnabledUseCase.isEnabled()) return false

        val popUpConfig = remoteConfig.getInAppGiveawaysConfig()?.popUp
        // An absent config, pop-up section or flag counts as enabled.
        return popUpConfig?.enabled ?: true
    }
}
