/*
 * Reads the anonymous-play setting from the lite-mode remote config; if any step of that chain is
 * null, a default-constructed AnonymousPlayAvailableConfig is returned instead.
 */
package anonymousaccess

import app.config.remote.AppRemoteConfig
import com.ixdezo.config.firebase.model.lite_mode.AnonymousPlayAvailableConfig

class AnonymousPlayAvailableConfigProvider(
    private val remoteConfigFacade: AppRemoteConfig
) {

    fun getAnonymousPlayAvailableConfig() =
        remoteConfigFacade.getLiteModeConfig()?.featuresConfig?.anonymousPlayAvailable
            ?: AnonymousPlayAvailableConfig()
}
