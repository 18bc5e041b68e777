/*
 * Wall-clock and stream checks for live playback: a program is airing when now lies between its
 * start and finish inclusive, and null stream info never has a dynamic window.
 */
@file:JvmName("LiveModeControllerKt")

package com.ixdezo.android_avocado.feature.videoplayer.live

import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import tv.oneplusone.player.core.timeline.StreamInfo

fun ProgramPreview.isAiring(): Boolean {
    val startTime = this.startTime
    val finishTime = this.finishTime
    val currentTime = System.currentTimeMillis()
    return startTime <= currentTime && currentTime <= finishTime
}

fun StreamInfo?.hasDynamicWindow(): Boolean {
    return (this?.isDynamic ?: false) && (this?.defaultPosition ?: 0) > 0
}
