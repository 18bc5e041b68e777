/*
 * Supplies, through Hilt's singleton component, the objects the player library needs for its
 * one-time setup, and wraps that setup in an Initializer. The stats tracker, config provider and
 * PlayerMireTo feed OptionsBuilderImpl. The resulting Options reach PlayerConfigurator.initialize
 * only when the provided Initializer is run. No provider here carries a scope annotation, so every
 * injection point receives newly built objects.
 */
package com.ixdezo.android_avocado.di_new

import android.content.Context

import com.ixdezo.android_avocado.analytics.player.FPerfPlayerStatsTracker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider
import tv.oneplusone.player.core.helpers.configuration.DefaultPlayerConfigProvider
import tv.oneplusone.player.core.helpers.configuration.Options
import tv.oneplusone.player.core.helpers.configuration.OptionsBuilderImpl
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigProvider
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigurator
import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker
import tv.oneplusone.player.debug.panel.PlayerMireTo

@Module
@InstallIn(SingletonComponent::class)
class MobilePlayerConfiguratorModule {

    @Provides
    fun provideInitializer(
        @ApplicationContext context: Context,
        options: Options
    ): Initializer = Initializer {
        // Runs lazily: nothing is configured when the Initializer is provided, only when its body
        // is invoked, and it then uses the Options built by provideOptions.
        applyPlayerConfiguration(context, options)
    }

    @Provides
    fun providePlayerConfigProvider(): PlayerConfigProvider = DefaultPlayerConfigProvider()

    @Provides
    fun providePlayerStatsTracker(): PlayerStatsTracker = FPerfPlayerStatsTracker()

    @Provides
    fun providePlayerMireTo(): PlayerMireTo = PlayerMireTo()

    /**
     * A client with OkHttp's default timeouts, no interceptors and no custom TLS.
     */
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    fun provideDataSourceFactoryProvider(
        @ApplicationContext context: Context,
        playerOkHttpClient: OkHttpClient
    ): DataSourceFactoryProvider = DataSourceFactoryProvider(context, playerOkHttpClient)

    @Provides
    fun provideOptions(
        playerStatsTracker: PlayerStatsTracker,
        playerConfigProvider: PlayerConfigProvider,
        playerMireTo: PlayerMireTo,
    ): Options = OptionsBuilderImpl(
        playerConfigProvider = playerConfigProvider,
        playerStatsTracker = playerStatsTracker,
        playerMireTo = playerMireTo
    )

    private fun applyPlayerConfiguration(context: Context, options: Options) {
        PlayerConfigurator.initialize(context, options)
    }
}
