/*
 * Reads lite-mode asset page settings from remote config and falls back to a default config when
 * any level is missing. getRelatedConfig also replaces a non-positive limit with 40 and returns a
 * default RelatedConfig if reading throws.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.config.firebase.model.lite_mode.AutoPlayTrailerConfig
import com.ixdezo.config.firebase.model.lite_mode.RelatedConfig
import app.config.remote.AppRemoteConfig

class LiteModeConfigReader(
    private val remoteConfigFacade: AppRemoteConfig
) {
    companion object {
        private const val DEFAULT_RELATED_LIMIT = 40
    }

    fun getAutoPlayTrailerConfig(): AutoPlayTrailerConfig {
        return remoteConfigFacade
            .liteModeConfig
            ?.assetPageConfig
            ?.autoPlayTrailerConfig
            ?: AutoPlayTrailerConfig()
    }

    fun getRelatedConfig(): RelatedConfig {
        return runCatching {
            val config = remoteConfigFacade
                .liteModeConfig
                ?.assetPageConfig
                ?.relatedConfig
                ?: RelatedConfig()
            // For example, a limit of 0 or -5 becomes 40, while a limit of 12 is kept.
            if (config.limit <= 0) config.copy(limit = DEFAULT_RELATED_LIMIT) else config
        }.getOrDefault(RelatedConfig())
    }
}
