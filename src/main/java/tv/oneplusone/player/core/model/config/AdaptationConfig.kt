package tv.oneplusone.player.core.model.config

import tv.oneplusone.player.core.helpers.debug.model.ExperimentalAdaptationConfig

/**
 * Bitrate adaptation settings: the starting bandwidth estimate (bits per second), how long a
 * higher quality must hold before switching up, and the experimental estimator settings the remote
 * config may turn on.
 */
data class AdaptationConfig(
    val initialBitrate: Int,
    val minDurationForQualityIncreaseMs: Int,
    val renderVideoResolution: Int,
    val useDefaultAdaptation: Boolean,
    val useDefaultBuffering: Boolean,
    val experimentalConfig: Boolean = false,
    val resetToInitialBitrate: Boolean = false,
    val experimentalAdaptationConfig: ExperimentalAdaptationConfig = ExperimentalAdaptationConfig(),
)
