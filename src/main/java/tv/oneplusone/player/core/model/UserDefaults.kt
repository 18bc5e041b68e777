/*
 * Holds the user's preferred subtitle, ratio, quality and audio choices, plus whether subtitles
 * are enabled.
 */
package tv.oneplusone.player.core.model

data class UserDefaults(
    val preferredSubtitleId: String,
    val preferredRatio: Int,
    val preferredQualityIndex: Int,
    val preferredAudioTrack: String,
    val preferredQualityName: String?,
    val isSubtitleEnabled: Boolean,
) {
    companion object {
        /**
         * The index fields start at -1 and the quality name starts as "Unset". A Quality built
         * with that name reports isUnset as true.
         */
        fun defaults() = UserDefaults(
            preferredSubtitleId = "",
            preferredRatio = -1,
            preferredQualityIndex = -1,
            preferredAudioTrack = "",
            preferredQualityName = "Unset",
            isSubtitleEnabled = false
        )
    }
}
