/*
 * Describes the video and audio choice for a download and turns it into request query pairs.
 */
package app.asset

data class DownloadTrack(
    val videoTrackIndex: Int,
    val bitrate: Int,
    val resolution: PageRange,
    val estimateFileSizeInByte: Long,
    val langCode: String
) {
    /**
     * The order is fixed: the audio language from langCode first, then the resolution's string
     * form.
     */
    fun toQueryParams(): List<Pair<String, String>> = listOf(
        "audio_track" to langCode,
        "video_quality" to resolution.toString()
    )

    companion object
}
