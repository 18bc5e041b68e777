/*
 * Adds two helpers on player types: a play-when-ready setter that can skip a forwarding player's
 * control dispatcher, and a copy-style updater that rewrites chosen fields of a timeline window in
 * place.
 */
package tv.oneplusone.player.core.exo.control

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

/**
 * Only non-user changes on a ForwardingExoPlayer skip the control dispatcher; everything else goes
 * through setPlayWhenReady().
 */
fun Player.setPlayWhenReady(playWhenReady: Boolean, fromUser: Boolean) {
    // For example, fromUser = false on a ForwardingExoPlayer calls the wrapped player directly,
    // while fromUser = true on the same player reaches the dispatcher.
    if (this is ForwardingExoPlayer && !fromUser) {
        setPlayWhenReadyDirect(playWhenReady)
    } else {
        // On a ForwardingExoPlayer this property assignment calls its overridden setPlayWhenReady,
        // so the dispatcher is consulted; any other Player gets the plain setter.
        this.playWhenReady = playWhenReady
    }
}

/**
 * Each parameter defaults to the window's current value, so a caller names only the fields to
 * change and every other field is written back as it was; the window is mutated in place through
 * Window.set, and nothing is returned.
 */
fun Timeline.Window.updateWindow(
    uid: Any = this.uid,
    mediaItem: MediaItem? = this.mediaItem,
    manifest: Any? = this.manifest,
    presentationStartTimeMs: Long = this.presentationStartTimeMs,
    windowStartTimeMs: Long = this.windowStartTimeMs,
    elapsedRealtimeEpochOffsetMs: Long = this.elapsedRealtimeEpochOffsetMs,
    isSeekable: Boolean = this.isSeekable,
    isDynamic: Boolean = this.isDynamic,
    liveConfiguration: MediaItem.LiveConfiguration? = this.liveConfiguration,
    defaultPositionUs: Long = this.defaultPositionUs,
    durationUs: Long = this.durationUs,
    firstPeriodIndex: Int = this.firstPeriodIndex,
    lastPeriodIndex: Int = this.lastPeriodIndex,
    positionInFirstPeriodUs: Long = this.positionInFirstPeriodUs
) {
    set(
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
