/*
 * Pairs a stream URL with an audio track id and a preferred quality index.
 */
package tv.oneplusone.player.core.model

data class ExoStreamData(
    val url: String,
    val audioTrackId: String,
    val preferredQualityIndex: Int
) {
    companion object
}
