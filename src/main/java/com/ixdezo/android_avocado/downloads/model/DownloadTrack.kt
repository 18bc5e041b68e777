/*
 * Describes the track chosen for a download and exposes its language and resolution as key/value
 * metadata.
 */
package com.ixdezo.android_avocado.downloads.model

import kotlin.collections.listOf

data class DownloadTrack(
    val videoTrackIndex: Int,
    val bitrate: Int,
    val resolution: Resolution,
    val estimateFileSizeInByte: Long,
    val langCode: String,
) {
    companion object

    /**
     * Returns two pairs; video_quality comes from Resolution.toString, so a height of 720 gives
     * "720p".
     */
    fun getTrackMetadata(): List<Pair<String, String>> {
        return listOf(
            "audio_track" to langCode,
            "video_quality" to resolution.toString()
        )
    }
}
