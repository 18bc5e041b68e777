/*
 * Declares how a PlayerConfig is obtained, either from a play type alone or from a full playable
 * description.
 */
package tv.oneplusone.player.core.helpers.configuration

import com.ixdezo.android_avocado.player.model.ExoPlayType
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.model.config.PlayerConfig

interface PlayerConfigProvider {

    fun getConfig(exoPlayType: ExoPlayType): PlayerConfig

    fun getConfigForPlayable(exoPlayableInfo: ExoPlayableInfo): PlayerConfig
}
