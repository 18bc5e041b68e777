/*
 * Declares the factory methods that supply a player's ExoPlayer components. The implementations
 * shown cache the load control, bandwidth meter and track selector, so repeated calls share one
 * instance.
 */
package tv.oneplusone.player.core.helpers.configuration

import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener

interface PlayerComponentProvider {

    fun createLoadControl(): LoadControl

    fun createBandwidthMeter(): BandwidthMeter

    fun createTrackSelector(): DefaultTrackSelector

    /**
     * Elements are typed as nullable, so callers must accept null entries.
     */
    fun createAnalyticsListeners(): List<AnalyticsListener?>

    fun createTransferListener(): TransferListener

    fun createRenderersFactory(): RenderersFactory
}
