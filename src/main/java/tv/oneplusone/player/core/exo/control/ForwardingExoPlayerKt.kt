package tv.oneplusone.player.core.exo.control

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

/**
 * Only non-user changes on a ForwardingExoPlayer skip the control dispatcher; everything else goes
 * through s().
 */
fun Player.setPlayWhenReady(playWhenReady: Boolean, fromUser: Boolean) {
    if (this is ForwardingExoPlayer && !fromUser) {
        setPlayWhenReadyDirect(playWhenReady)
    } else {
        s(playWhenReady)
    }
}

/**
 * Each parameter defaults to the window's current value, so callers pass only the fields to
 * change.
 */
fun Timeline.Window.updateWindow(
    uid: Any = a,
    mediaItem: MediaItem? = c,
    manifest: Any? = d,
    presentationStartTimeMs: Long = e,
    windowStartTimeMs: Long = f,
    elapsedRealtimeEpochOffsetMs: Long = g,
    isSeekable: Boolean = h,
    isDynamic: Boolean = i,
    liveConfiguration: MediaItem.LiveConfiguration? = k,
    defaultPositionUs: Long = m,
    durationUs: Long = n,
    firstPeriodIndex: Int = o,
    lastPeriodIndex: Int = p,
    positionInFirstPeriodUs: Long = q
) {
    j(
        uid,
        mediaItem,
        manifest,
        presentationStartTimeMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        isSeekable,
        isDynamic,
        liveConfiguration,
        defaultPositionUs,
        durationUs,
        firstPeriodIndex,
        lastPeriodIndex,
        positionInFirstPeriodUs
    )
}
