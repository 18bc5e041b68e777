/*
 * Represents a player track choice as one sealed type, and each variant passes its label or name
 * as trackId. Quality can be turned into a colon-joined key string and parsed back from it.
 */
package app.player.settings

sealed class TrackSelection(open val trackId: String = "") {
    data class Quality(
        val name: String,
        val newQuality: Int,
        val qualityType: QualityType = QualityType.FileQuality
    ) : TrackSelection(name) {

        /**
         * For example, name "HD" with quality 720 gives "HD:720". This parses back to an equal
         * Quality only when the name has no colon and the type is FileQuality, since parse never
         * sets qualityType.
         */
        fun toKey(): String {
            return "$name:$newQuality"
        }

        fun isUnset(): Boolean {
            // Searches the whole key, so any name containing Unset counts as unset, such as the
            // default quality name in UserDefaults.
            return toKey().contains("Unset")
        }

        companion object Parser {
            fun parse(string: String): Quality {
                val split = string.split(":")
                // A non-numeric quality becomes -1, and a string without a colon makes split[1]
                // throw IndexOutOfBoundsException.
                return Quality(split[0], split[1].toIntOrNull() ?: -1)
            }
        }
    }

    data class Subtitle(
        val newSubtitleId: String,
        val label: String,
        val langCode: String
    ) : TrackSelection(label)

    data class AudioTrack(
        val name: String = "",
        val audioTrackId: String
    ) : TrackSelection(name)

    data class AudioFile(
        val newAudioTrackId: String,
    ) : TrackSelection()

    data class Ratio(
        val name: String = "",
        val newRatio: Int
    ) : TrackSelection(name)

    data object Empty : TrackSelection()

    data class PlaybackSpeed(
        val newSpeed: Float,
        val name: String = ""
    ) : TrackSelection(name)
}
