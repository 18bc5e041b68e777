/*
 * Registers player dependencies in Koin: analytics doubles as the event listener, the manager
 * doubles as the cache, and a config provider gets its own qualified HTTP client. A named
 * initializer entry, when run, sets up the player against these bindings.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.analytics.player.PlayerAnalytics
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import wo.ConfigProvider
import wo.PlayerCache
import wo.PlayerInitializer
import wo.PlayerManager
import xo.PlayerEventListener

val playerConfigModule = module {
    single { PlayerAnalytics() } bind PlayerEventListener::class
    single { PlayerManager() } bind PlayerCache::class
    single(named("player_ok_http")) {
        OkHttpClient()
            .newBuilder()
            .build()
    }
    // The second argument must carry the qualifier, or Koin would look up an unqualified client
    // instead.
    single { ConfigProvider(get(), get(named("player_ok_http"))) }

    single(named("player_configurator_initializer")) {
        AppInitializer { initializePlayerConfig() }
    }
}

private fun Scope.initializePlayerConfig() {
    PlayerInitializer.initialize(get()) {
        setPlayerCache { get<PlayerCache>() }
        setEventListener { get<PlayerEventListener>() }
    }
}
