/*
 * Reads the search page's recommendation config from the lite-mode remote config. A
 * default-constructed one is returned when any step of that chain is null.
 */
package app.config.litemode

import app.config.remote.AppRemoteConfig
import com.ixdezo.config.firebase.model.lite_mode.RecommendationCgConfig

class LiteModeRecommendationProvider(
    private val remoteConfigFacade: AppRemoteConfig
) {

    fun getRecommendationCgConfig(): RecommendationCgConfig {
        return remoteConfigFacade.getLiteModeConfig()
            ?.searchPageConfig
            ?.recommendationCg
            ?: RecommendationCgConfig()
    }
}
