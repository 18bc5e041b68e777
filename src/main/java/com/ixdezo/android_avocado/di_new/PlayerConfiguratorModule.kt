/*
 * Builds the playback objects: a player over an OkHttp client, a config provider, a stats tracker,
 * and an app initializer that hands the provider and tracker to the player configurator. Each
 * provider method makes a new instance on every call and none of them caches, so whether instances
 * are shared is up to the caller.
 */
package com.ixdezo.android_avocado.di_new

import android.content.Context
import initializer.AppInitializer
import okhttp3.OkHttpClient
import player.DefaultPlayerConfigProvider
import player.Player
import player.PlayerConfigProvider
import player.PlayerConfigurator
import stats.PlayerStatsTracker
import tracking.DefaultPlayerStatsTracker

class PlayerConfiguratorModule {

    fun providesPlayer(context: Context, playerOkHttpClient: OkHttpClient) =
        Player(context, playerOkHttpClient)

    /**
     * Calling this only creates the initializer; the configurator is set up later, when that
     * initializer is run.
     */
    fun providesInitializer(
        context: Context,
        playerStatsTracker: PlayerStatsTracker,
        playerConfigProvider: PlayerConfigProvider
    ) = AppInitializer {
        // Registers the config provider and stats tracker with the player when the initializer runs
        PlayerConfigurator.init(context) {
            withPlayerConfigProvider { playerConfigProvider }
            withStatsTracker { playerStatsTracker }
        }
    }

    /**
     * Uses OkHttp's default settings; no timeouts or interceptors are added here.
     */
    fun providesOkHttpClient(): OkHttpClient = OkHttpClient()

    fun providesPlayerConfigProvider(): PlayerConfigProvider = DefaultPlayerConfigProvider()

    fun providesPlayerStatsTracker(): PlayerStatsTracker = DefaultPlayerStatsTracker()
}
