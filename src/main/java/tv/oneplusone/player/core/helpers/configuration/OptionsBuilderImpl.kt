/*
 * Implements Options as a plain holder of its constructor arguments, with playerOkHttpClient and
 * playerMireTo defaulting to null.
 */
package tv.oneplusone.player.core.helpers.configuration

import okhttp3.OkHttpClient
import timber.log.Timber
import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker

class OptionsBuilderImpl(
    private var playerOkHttpClient: OkHttpClient? = null,
    override val playerConfigProvider: PlayerConfigProvider,
    override val playerStatsTracker: PlayerStatsTracker,
    override val playerMireTo: PlayerMireToContract? = null
) : Options {

    override val okHttpClient: OkHttpClient?
        get() {
            // Logs the client on every read, including when it is null.
            Timber.d("playerOkHttpClient: $playerOkHttpClient")
            return playerOkHttpClient
        }
}
