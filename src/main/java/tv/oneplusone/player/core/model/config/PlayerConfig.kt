package tv.oneplusone.player.core.model.config

import tv.oneplusone.player.core.model.config.buffer.BufferConfig
import tv.oneplusone.player.core.model.config.live.LiveConfig

/**
 * Represents the configuration options for a player.
 * Contains adaptation configuration, live configuration, and buffer configuration.
 *
 * @property adaptationConfig The adaptation configuration for the player.
 * @property liveConfig The live configuration for the player.
 * @property bufferConfig The buffer configuration for the player.
 */
data class PlayerConfig constructor(
    val adaptationConfig: AdaptationConfig,
    val liveConfig: LiveConfig,
    val bufferConfig: BufferConfig,
)
