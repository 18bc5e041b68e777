/*
 * Chooses player settings by play type: ads get the standard adaptation and buffer, and every
 * other type gets the low variants. resolveConfigFor reads playType from the playable info and
 * delegates to resolveConfig. Each call builds a fresh PlayerConfig with a default LiveConfig. The
 * class keeps no state.
 */
package player

import app.player.settings.ExoPlayableInfo
import app.player.config2.PlayerConfig
import playback.PlayerConfigResolver
import com.ixdezo.android_avocado.player.model.ExoPlayType
import tv.oneplusone.player.core.model.config.AdaptationConfig
import tv.oneplusone.player.core.model.config.buffer.BufferConfig
import tv.oneplusone.player.core.model.config.buffer.BufferMediaTypeConfig
import tv.oneplusone.player.core.model.config.live.LiveConfig

class PlayerConfigProvider : PlayerConfigResolver {

    companion object

    /**
     * Строит конфигурацию по [exoPlayType]. Для рекламы — отдельные параметры
     * адаптации и буфера.
     */
    override fun resolveConfig(exoPlayType: ExoPlayType): PlayerConfig {
        // Only AD is matched explicitly, so any other ExoPlayType value, including one added
        // later, falls to the default config.
        return when (exoPlayType) {
            ExoPlayType.AD -> buildAdConfig()
            else -> buildDefaultConfig()
        }
    }

    /** Делегирует [resolveConfig] по типу воспроизведения */
    override fun resolveConfigFor(exoPlayableInfo: ExoPlayableInfo): PlayerConfig {
        return resolveConfig(exoPlayableInfo.playType)
    }

    /**
     * Ads pair the higher bandwidth boost with the larger explicit buffer limits.
     */
    private fun buildAdConfig(): PlayerConfig {
        return PlayerConfig(
            adaptationConfig = buildStandardAdaptation(),
            liveConfig = LiveConfig(),
            bufferConfig = buildStandardBuffer()
        )
    }

    /**
     * Строит конфигурацию по умолчанию.
     */
    private fun buildDefaultConfig(): PlayerConfig {
        return PlayerConfig(
            adaptationConfig = buildLowAdaptation(),
            liveConfig = LiveConfig(),
            bufferConfig = buildLowBuffer()
        )
    }

    /**
     * Differs from buildLowAdaptation only in the bandwidth boost, 4000000 here against 1300000
     * there; the other four fields are identical.
     */
    private fun buildStandardAdaptation(): AdaptationConfig {
        return AdaptationConfig(
            widthExceedPlayerLimitBandwidthBoostKBps = 4000000,
            minTimeBetweenBufferReevaluationMs = 7000,
            maxHeightQualityLimit = 7000000,
            withDefaultMaxVideoSize = true,
            forceHighestDecderQualitySupportedQualityLevel = true
        )
    }

    /**
     * This allows up to 90_000 ms, which is 90 seconds, or 40_000_000 bytes of buffer, with the
     * time limit preferred when the two conflict. Playback starts after 2500 ms of buffer, or 5000
     * ms after a rebuffer.
     */
    private fun buildStandardBuffer(): BufferConfig {
        return BufferConfig(
            bufferMediaTypeConfig = BufferMediaTypeConfig(
                maxBufferMs = 90_000,
                targetBytesBuffer = 40_000_000,
                prioritizeTimeOverSizeThresholds = true
            ),
            bufferForPlaybackMs = 2500,
            bufferForPlaybackAfterRebufferMs = 5000
        )
    }

    private fun buildLowAdaptation(): AdaptationConfig {
        return AdaptationConfig(
            widthExceedPlayerLimitBandwidthBoostKBps = 1300000,
            minTimeBetweenBufferReevaluationMs = 7000,
            maxHeightQualityLimit = 7000000,
            withDefaultMaxVideoSize = true,
            forceHighestDecderQualitySupportedQualityLevel = true
        )
    }

    /**
     * Only the media-type limits are left at the BufferMediaTypeConfig defaults. The 2500 and 5000
     * ms start thresholds match the ad buffer.
     */
    private fun buildLowBuffer(): BufferConfig {
        return BufferConfig(
            bufferMediaTypeConfig = BufferMediaTypeConfig(),
            bufferForPlaybackMs = 2500,
            bufferForPlaybackAfterRebufferMs = 5000
        )
    }
}
