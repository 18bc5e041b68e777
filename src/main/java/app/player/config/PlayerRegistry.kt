/*
 * Holds process-wide player dependencies and picks a component factory for each play type. It uses
 * a PlayerFactory when the provider has a config for that type and FallbackPlayerFactory
 * otherwise. initialize must run before any factory is requested, because the lateinit fields
 * throw until they are set, and only the first initialize call has any effect.
 */
package app.player.config

import android.content.Context
import app.playback.stats.PlayerStatsTracker
import app.player.settings.ExoPlayableInfo
import okhttp3.OkHttpClient
import com.ixdezo.android_avocado.player.model.ExoPlayType

object PlayerRegistry {
    /**
     * A null playable info falls back to VIDEO.
     */
    fun getPlayerForMedia(playableInfo: ExoPlayableInfo?): DisposableUtils =
        createPlayer(playableInfo?.playType ?: ExoPlayType.VIDEO)

    fun createPlayer(playType: ExoPlayType): DisposableUtils =
        playerConfigProvider.getConfig(playType)?.let {
            PlayerFactory(context, it, playerStatsTracker, analyticsListener)
        } ?: FallbackPlayerFactory(context, playerStatsTracker, analyticsListener)

    private var initialized = false

    fun initialize(appContext: Context, options: BaseFragment2) {
        if (initialized) return

        this.context = appContext
        playerConfigProvider = options.playerConfigProvider
        playerStatsTracker = options.playerStatsTracker
        httpClient = options.httpClient
        analyticsListener = options.analyticsListener
        initialized = true
    }

    private var analyticsListener: PlayerAnalyticsListener? = null

    lateinit var playerConfigProvider: PlayerConfigProvider
    private lateinit var playerStatsTracker: PlayerStatsTracker
    private var httpClient: OkHttpClient? = null

    private lateinit var context: Context
}
