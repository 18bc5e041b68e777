/*
 * Pairs a stream URL with its chosen audio track id and preferred quality index.
 */
package app.player.settings

data class ExoStreamData(
    val url: String,
    val audioTrackId: String,
    val preferredQualityIndex: Int
) {
    companion object
}
