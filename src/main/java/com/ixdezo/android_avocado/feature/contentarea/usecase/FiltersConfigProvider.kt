package com.ixdezo.android_avocado.feature.contentarea.usecase

import com.ixdezo.config.firebase.model.lite_mode.FiltersConfig
import app.config.remote.AppRemoteConfig

/**
 * Class holds method to get configuration for lite mode
 */
class FiltersConfigProvider(
    private val remoteConfigFacade: AppRemoteConfig
) {
    /**
     * Falls back to a default FiltersConfig when the lite mode config or any nested part is
     * absent, so callers never get null.
     */
    fun getFiltersConfig(): FiltersConfig {
        return remoteConfigFacade.getLiteModeConfig()?.contentAreaPageConfig?.filtersConfig ?: FiltersConfig()
    }
}
