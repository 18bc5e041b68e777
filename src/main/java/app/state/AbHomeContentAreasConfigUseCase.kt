package app.state

import app.config.remote.AppRemoteConfig
import com.ixdezo.config.firebase.model.metroplitka.AbMetroplitkaRemoteConfigName
import home.contentarea.ContentAreaConfig
import session.UserSessionState

/**
 * The home page's content-area layout from the metroplitka experiment of the remote config: big
 * previews (the default), small ones or tabs. Without an active experiment the default holds.
 */
class AbHomeContentAreasConfigUseCase(
    private val remoteConfig: AppRemoteConfig,
    userSessionState: UserSessionState
) {
    fun resolveLayout(): ContentAreaConfig {
        val config = remoteConfig.abMetroplitkaRemoteConfig
        if (config == null || !config.isExperimentActive) return ContentAreaConfig.DefaultVariant
        return when (config.serviceName) {
            AbMetroplitkaRemoteConfigName.BIG -> ContentAreaConfig.DefaultVariant
            AbMetroplitkaRemoteConfigName.SMALL -> ContentAreaConfig.VariantB
            AbMetroplitkaRemoteConfigName.TABS -> ContentAreaConfig.VariantC
        }
    }
}
