/*
 * Joins an ExoPlayer analytics listener with a debug stream of callbacks, and is handed to
 * component providers.
 */
package tv.oneplusone.player.core.helpers.configuration

import com.google.android.exoplayer2.analytics.AnalyticsListener
import tv.oneplusone.player.core.helpers.debug.model.PlayerDebugStream

interface PlayerMireToContract: AnalyticsListener {
    val debugStream: PlayerDebugStream
}
