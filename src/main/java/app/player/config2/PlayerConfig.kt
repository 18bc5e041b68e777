/*
 * Bundles the adaptation, live and buffer settings into one value; as a data class it compares by
 * all three.
 */
package app.player.config2

import tv.oneplusone.player.core.model.config.AdaptationConfig
import tv.oneplusone.player.core.model.config.buffer.BufferConfig
import tv.oneplusone.player.core.model.config.live.LiveConfig

data class PlayerConfig(
    val adaptationConfig: AdaptationConfig,
    val liveConfig: LiveConfig,
    val bufferConfig: BufferConfig,
)
