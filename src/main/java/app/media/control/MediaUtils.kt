/*
 * Extension helpers for the player wrapper. One sets playWhenReady either around or through an
 * InterceptingPlayer's interceptor. The other rewrites selected fields of a Timeline.Window and
 * keeps the rest. InterceptingPlayer.getCurrentTimeline uses setWindowFields to replace each
 * window's duration and start.
 */
package app.media.control

import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi

/**
 * With reenter false on an InterceptingPlayer, the value skips the interceptor. With reenter true,
 * or on any other Player, the plain property setter runs. On an InterceptingPlayer that setter
 * goes through setPlayWhenReady and so consults the interceptor; for example, reenter = true with
 * playWhenReady = false acts like pause().
 */
fun Player.setPlayWhenReadySafely(playWhenReady: Boolean, reenter: Boolean) {
    when (this is InterceptingPlayer && !reenter) {
        true -> (this as InterceptingPlayer).setPlayWhenReadyInternal(playWhenReady)
        else -> {
            this.playWhenReady = playWhenReady

        }
    }
}

/**
 * Each default is read from the window before set runs, so callers name only the fields to change
 * and the rest are written back as they were. Window.set derives isLive from liveConfiguration and
 * clears isPlaceholder.
 */
@OptIn(UnstableApi::class)
fun Timeline.Window.setWindowFields(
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
    positionInFirstPeriodUs: Long = this.positionInFirstPeriodUs,
    ) {

    set(
        /* uid= */ uid,
        /* mediaItem= */ mediaItem,
        /* manifest= */ manifest,
        /* presentationStartTimeMs= */ presentationStartTimeMs,
        /* windowStartTimeMs= */ windowStartTimeMs,
        /* elapsedRealtimeEpochOffsetMs= */ elapsedRealtimeEpochOffsetMs,
        /* isSeekable= */ isSeekable,
        /* isDynamic= */ isDynamic,
        /* liveConfiguration= */ liveConfiguration,
        /* defaultPositionUs= */ defaultPositionUs,
        /* durationUs= */ durationUs,
        /* firstPeriodIndex= */ firstPeriodIndex,
        /* lastPeriodIndex= */ lastPeriodIndex,
        /* positionInFirstPeriodUs= */ positionInFirstPeriodUs
    )
}
