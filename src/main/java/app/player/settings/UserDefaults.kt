/*
 * Holds the user's preferred player settings. defaults() gives empty ids, -1 for ratio and quality
 * index, the quality name Unset and subtitles off.
 */
package app.player.settings

data class UserDefaults(
    val preferredSubtitleId: String,
    val preferredRatio: Int,
    val preferredQualityIndex: Int,
    val preferredAudioTrack: String,
    val preferredQualityName: String?,
    val isSubtitleEnabled: Boolean
) {

    companion object {
        fun defaults() = UserDefaults("", -1, -1, "", "Unset", false)
    }
}
