/*
 * Chooses a PlayerConfig by play type, combining adaptation, live and buffer settings built from
 * fixed values. Ads get a config with a 4_000_000 bps initial bitrate and explicit source buffer
 * limits. Other content gets the default config or, when an engine config provider is set, one
 * built from the remote engine config, with fixed fallbacks for missing parts. Every call builds
 * new config objects, and nothing is cached.
 */
package tv.oneplusone.player.core.helpers.configuration

import timber.log.Timber
import tv.oneplusone.player.core.helpers.debug.model.ExperimentalAdaptationConfig
import com.ixdezo.android_avocado.player.model.ExoPlayType
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.model.config.AdaptationConfig
import tv.oneplusone.player.core.model.config.PlayerConfig
import tv.oneplusone.player.core.model.config.buffer.BufferConfig
import tv.oneplusone.player.core.model.config.buffer.BufferMediaTypeConfig
import tv.oneplusone.player.core.model.config.live.LiveConfig
import tv.oneplusone.player.core.model.config.live.RemotePlayerEngineConfig

class DefaultPlayerConfigProvider : PlayerConfigProvider {

    /**
     * While this is null, getConfig takes the default path for non-ad content.
     */
    private var engineConfigProvider: PlayerEngineConfigProvider? = null

    private fun createAdPlayerConfig(): PlayerConfig {
        val adaptationConfig = createDefaultAdaptationConfig()
        val bufferConfig = createDefaultBufferConfig()
        val liveConfig =
            LiveConfig(
                liveEdgeOffset = 0.75
            )
        return PlayerConfig(adaptationConfig, liveConfig, bufferConfig)
    }

    private fun createRemotePlayerConfig(remotePlayerEngineConfigProvider: PlayerEngineConfigProvider): PlayerConfig {
        val remotePlayerEngineConfig = remotePlayerEngineConfigProvider.getEngineConfig()

        // A null engine config gives fallback adaptation with a 100_000 initial bitrate,
        // LiveConfig with its own defaults, and the fallback buffer config.
        return if (remotePlayerEngineConfig == null) {
            Timber.d("Create PlayerConfig with default values")
            PlayerConfig(
                adaptationConfig = createFallbackAdaptationConfig(),
                liveConfig = LiveConfig(),
                bufferConfig = createFallbackBufferConfig()
            )
        } else {
            // This is null when the remote config has no live section, and it is passed on as null
            // rather than replaced with 0.75.
            val liveEdgeOffset = remotePlayerEngineConfig.liveConfig?.liveEdgeOffset

            val adaptationConfig = createRemoteAdaptationConfig(remotePlayerEngineConfig)
            Timber.d("Create PlayerConfig with RemoteValue")
            // Only adaptation and the live edge offset come from the remote config; buffer
            // settings always use the fallback.
            PlayerConfig(
                adaptationConfig = adaptationConfig,
                liveConfig = LiveConfig(
                    liveEdgeOffset = liveEdgeOffset
                ),
                bufferConfig = createFallbackBufferConfig()
            )
        }
    }

    private fun createDefaultPlayerConfig(): PlayerConfig {
        return PlayerConfig(
            adaptationConfig = createFallbackAdaptationConfig(),
            liveConfig =
                LiveConfig(
                    liveEdgeOffset = 0.75
                ),
            bufferConfig = createFallbackBufferConfig()
        )
    }

    private fun createDefaultAdaptationConfig(): AdaptationConfig {
        return AdaptationConfig(
            initialBitrate = 4_000_000,
            minDurationForQualityIncreaseMs = 7000,
            renderVideoResolution = 7_000_000,
            useDefaultAdaptation = true,
            useDefaultBuffering = true
        )
    }


    /**
     * Sets targetBufferBytes to 40_000_000, which CustomPlayerComponentProvider applies because it
     * is positive.
     */
    private fun createDefaultBufferConfig(): BufferConfig {
        return BufferConfig(
            sourceBufferConfig = BufferMediaTypeConfig(
                bufferTimeUs = 90_000,
                targetBufferBytes = 40_000_000,
                prioritizeTimeOverSizeThresholds = true
            ),
            bufferForPlaybackMs = 2500,
            bufferForPlaybackAfterRebufferMs = 5000
        )
    }

    private fun createRemoteAdaptationConfig(remotePlayerEngineConfig: RemotePlayerEngineConfig): AdaptationConfig {
        val remoteAdaptationConfig = remotePlayerEngineConfig.adaptationConfig
        val experimentalConfig = remoteAdaptationConfig?.experimentalConfig ?: false
        // A missing Mbps value falls back to 8_000_000; for example, 2.5 becomes 2_500_000 through
        // toBitrate.
        val initialBitrateEstimateInMbps =
            remoteAdaptationConfig?.initialBitrateEstimateInMbps?.toBitrate() ?: 8_000_000
        val resetToInitialBitrate = remoteAdaptationConfig?.resetToInitialBitrate ?: false

        Timber.d("Create Experimental AdaptationConfig with $remoteAdaptationConfig")
        return AdaptationConfig(
            initialBitrate = initialBitrateEstimateInMbps,
            minDurationForQualityIncreaseMs = 7000,
            renderVideoResolution = 7_000_000,
            useDefaultAdaptation = true,
            useDefaultBuffering = true,
            experimentalConfig = experimentalConfig,
            resetToInitialBitrate = resetToInitialBitrate,
            experimentalAdaptationConfig = ExperimentalAdaptationConfig()
        )
    }


    /**
     * This is 100_000 here against 4_000_000 for ads, and it becomes the bandwidth meter's
     * starting estimate.
     */
    private fun createFallbackAdaptationConfig(): AdaptationConfig {
        return AdaptationConfig(
            initialBitrate = 100_000,
            minDurationForQualityIncreaseMs = 7000,
            renderVideoResolution = 7_000_000,
            useDefaultAdaptation = true,
            useDefaultBuffering = true
        )
    }

    private fun createFallbackBufferConfig(): BufferConfig {
        return BufferConfig(
            sourceBufferConfig = BufferMediaTypeConfig(),
            bufferForPlaybackMs = 2500,
            bufferForPlaybackAfterRebufferMs = 5000
        )
    }

    // Converts a value in Mbps to bits per second.
    private fun Float.toBitrate(): Int =
        (this * 1_000_000).toInt()

    /**
     * AD always gets the ad config, whether or not engineConfigProvider is set.
     */
    override fun getConfig(exoPlayType: ExoPlayType): PlayerConfig {
        return when (exoPlayType) {
            ExoPlayType.AD -> createAdPlayerConfig()
            else -> {
                engineConfigProvider?.let {
                    createRemotePlayerConfig(it)
                } ?: createDefaultPlayerConfig()
            }
        }
    }

    /**
     * This does not consult engineConfigProvider: non-ad playables always get the default config,
     * even where getConfig would use remote values.
     */
    override fun getConfigForPlayable(exoPlayableInfo: ExoPlayableInfo): PlayerConfig {
        return when (exoPlayableInfo.playType) {
            ExoPlayType.AD -> createAdPlayerConfig()
            else -> createDefaultPlayerConfig()
        }
    }

    companion object
}
