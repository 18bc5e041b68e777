/*
 * Assembles player setup. The stats tracker, config provider and PlayerMireTo go into
 * PlayerDependencies. That bundle goes to a deferred PlayerRegistry initialization. A plain
 * OkHttpClient backs the data source factory provider.
 */
package app.di2

import android.content.Context
import app.callbacks.ActionCallback
import stats.PlayerStatsTracker
import app.player.config.DataSourceFactoryProvider
import player.PlayerConfigProvider
import app.player.config.PlayerDependencies
import app.player.config.PlayerRegistry
import player.PlayerOptions
import playerconfig.AvocadoPlayerConfigProvider
import com.ixdezo.android_avocado.analytics.player.FirebasePlaybackStatsListener
import mireto.PlayerMireTo
import okhttp3.OkHttpClient

class PlayerModule {

    fun providePlayerStatsTracker(): PlayerStatsTracker = FirebasePlaybackStatsListener()

    fun providePlayerConfigProvider(): PlayerConfigProvider = AvocadoPlayerConfigProvider()

    fun providePlayerMireTo(
    ): PlayerMireTo = PlayerMireTo()

    /**
     * PlayerMireTo fills the analyticsListener slot, and the named arguments keep the three slots
     * from being swapped.
     */
    fun providePlayerOptions(
        playerStatsTracker: PlayerStatsTracker,
        playerConfigProvider: PlayerConfigProvider,
        playerMireTo: PlayerMireTo,
    ): PlayerOptions = PlayerDependencies(
        analyticsListener = playerMireTo,
        statsTracker = playerStatsTracker,
        playerConfigProvider = playerConfigProvider
    )

    /**
     * Nothing is initialized when this is provided. PlayerRegistry.initialize runs only when the
     * returned callback is invoked.
     */
    fun providePlayerInitializer(
        context: Context,
        options: PlayerOptions
    ): ActionCallback = ActionCallback { PlayerRegistry.initialize(context, options) }

    fun providePlayerController(
        context: Context,
        playerOkHttpClient: OkHttpClient
    ): DataSourceFactoryProvider =
        DataSourceFactoryProvider(context, playerOkHttpClient)

    /**
     * Returns a default OkHttpClient with no interceptors or timeouts set. Each call makes a
     * separate client.
     */
    fun providePlayerOkHttpClient(): OkHttpClient = OkHttpClient()
}
