/*
 * Declares the dependencies a player is built with: a stats tracker, an optional OkHttp client, a
 * config provider and an optional playerMireTo contract.
 */
package tv.oneplusone.player.core.helpers.configuration

import okhttp3.OkHttpClient
import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker

interface Options {
    val playerStatsTracker: PlayerStatsTracker
    val okHttpClient: OkHttpClient?
    val playerConfigProvider: PlayerConfigProvider
    val playerMireTo: PlayerMireToContract?
}
