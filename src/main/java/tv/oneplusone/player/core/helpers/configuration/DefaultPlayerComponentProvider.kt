/*
 * Supplies ExoPlayer components with library defaults and no PlayerConfig: a DefaultLoadControl, a
 * DefaultBandwidthMeter and a DefaultTrackSelector, each created once and cached. The bandwidth
 * meter also serves as the transfer listener. The debug streams of playerMireToContract decide
 * whether the load control is wrapped, and analytics listeners report playback stats to
 * playerStatsTracker.
 */
package tv.oneplusone.player.core.helpers.configuration

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.EventLogger
import tv.oneplusone.player.core.exo.loadcontrol.InfoLoadControllerWrapper
import tv.oneplusone.player.core.helpers.stats.PlaybackStatsEvent
import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker

class DefaultPlayerComponentProvider(
    private val context: Context,
    private val playerStatsTracker: PlayerStatsTracker,
    private val playerMireToContract: PlayerMireToContract?
) : PlayerComponentProvider {

    private var loadControl: LoadControl? = null
    private var bandwidthMeter: DefaultBandwidthMeter? = null
    private var trackSelector: DefaultTrackSelector? = null

    // Wraps the load control only when both debug listeners are available.
    private fun wrapLoadControl(
        loadControl: LoadControl,
        allocatedListener: ((Long) -> Unit)?,
        bufferedTimedListener: ((Long) -> Unit)?
    ): LoadControl {
        return if (allocatedListener != null && bufferedTimedListener != null) {
            InfoLoadControllerWrapper(loadControl, allocatedListener, bufferedTimedListener)
        } else {
            loadControl
        }
    }


    override fun createLoadControl(): LoadControl {
        return loadControl ?: run {
            // The cached value is the wrapper when both debug streams exist, and the bare
            // DefaultLoadControl otherwise.
            DefaultLoadControl().let { baseLoadControl ->
                wrapLoadControl(
                    baseLoadControl,
                    playerMireToContract?.debugStream?.bufferAllocatedStream,
                    playerMireToContract?.debugStream?.bufferTimeStream
                )
            }.also {
                loadControl = it
            }
        }
    }

    override fun createTrackSelector(): DefaultTrackSelector {
        // Unlike CustomPlayerComponentProvider, no custom adaptive track factory is passed, so the
        // selector uses its own default adaptation.
        return trackSelector ?: DefaultTrackSelector(context).also {
            trackSelector = it
        }
    }

    override fun createAnalyticsListeners(): List<AnalyticsListener> {
        return listOf(
            EventLogger(trackSelector),
            PlaybackStatsListener(false) { _, playbackStats ->
                playerStatsTracker.trackEvent(PlaybackStatsEvent.fromPlaybackStats(playbackStats))
            },
            playerMireToContract as AnalyticsListener
        )
    }

    override fun createTransferListener(): TransferListener {
        // DefaultBandwidthMeter is itself a TransferListener, so the cached meter is returned as
        // is.
        return createBandwidthMeter()
    }

    override fun createRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
    }

    override fun createBandwidthMeter(): DefaultBandwidthMeter {
        return bandwidthMeter ?: DefaultBandwidthMeter.Builder(context).build().also {
            bandwidthMeter = it
        }
    }
}
