/*
 * Gives the remote engine configuration through a single getter.
 */
package tv.oneplusone.player.core.helpers.configuration

import tv.oneplusone.player.core.model.config.live.RemotePlayerEngineConfig

interface PlayerEngineConfigProvider {
    fun getEngineConfig(): RemotePlayerEngineConfig
}
