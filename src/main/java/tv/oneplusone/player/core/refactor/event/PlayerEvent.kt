/*
 * Defines the player's events as a closed hierarchy under Event, some carrying an HLS manifest,
 * ExoPlayer tracks, stream info or an aspect ratio. Idle is a single shared object, while each
 * other event is a plain class compared by identity.
 */
package tv.oneplusone.player.core.refactor.event

import android.util.Rational
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.hls.HlsManifest
import tv.oneplusone.player.core.timeline.StreamInfo

sealed class PlayerEvent : Event() {
    class ManifestLoaded(val manifest: HlsManifest) : PlayerEvent()
    class DvrWindowExceeded : PlayerEvent()
    class TracksChanged(private val track: Tracks) : PlayerEvent() {
        val tracks: Tracks get() = track
    }
    class StreamInfoChanged(val streamInfo: StreamInfo) : PlayerEvent()
    class VideoQualityChanged : PlayerEvent()
    class VideoAspectRatioChanged(val aspectRatio: Rational) : PlayerEvent()

    object Idle : PlayerEvent()
}
