/*
 * Carries the OkHttp client, config provider, stats tracker and optional analytics listener that
 * PlayerRegistry.initialize copies into its own state.
 */
package app.player.config

import app.logging.Logger2
import app.playback.stats.PlayerStatsTracker
import okhttp3.OkHttpClient

class PlayerDependencies(
    httpClient: OkHttpClient? = null,
    override val playerConfigProvider: PlayerConfigProvider,
    override val playerStatsTracker: PlayerStatsTracker,
    override val analyticsListener: PlayerAnalyticsListener? = null,
) : BaseFragment2 {
    /**
     * Each read logs the current client, including null.
     */
    override var httpClient: OkHttpClient? = httpClient
        get() = field.also { Logger2.debug("playerOkHttpClient: $it") }
}
