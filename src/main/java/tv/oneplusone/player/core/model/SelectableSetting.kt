/*
 * Models the player options a user can pick (audio track or file, quality, ratio, subtitle, speed)
 * as one sealed hierarchy that shares a display title. Most variants keep their value in a private
 * constructor property and expose it through a read-only getter. Quality can also be written to
 * and read back from a "title:quality" string key.
 */
package tv.oneplusone.player.core.model

sealed class SelectableSetting(val title: String = "") {
    data object Empty : SelectableSetting()

    data class AudioTrack(private val name: String = "", val audioTrackId: String) : SelectableSetting(name)

    data class AudioFile(private val newAudioTrackId: String) : SelectableSetting() {
        val audioTrackId: String
            get() = newAudioTrackId
    }

    data class Quality(
        val name: String,
        private val newQuality: Int,
        val qualityType: QualityType = QualityType.File,
    ) :
        SelectableSetting(name) {
        val quality: Int
            get() = newQuality

        /**
         * Example: title "720p" with quality 2 gives "720p:2".
         */
        fun toKey(): String = "${title}:$quality"

        /**
         * Only the title part can match, since the quality part is an integer.
         */
        fun isUnset() = toKey().contains("Unset")

        companion object {
            fun parse(string: String): Quality {
                val split = string.split(":")
                val name = split[0]
                // Expects at least one colon, otherwise split[1] throws. A non-numeric second part
                // becomes -1, and the result always gets the default QualityType.File.
                val quality = split[1].toIntOrNull() ?: -1
                return Quality(name, quality)
            }
        }
    }

    data class Ratio(private val name: String = "", private val newRatio: Int) : SelectableSetting(name) {
        val ratio: Int
            get() = newRatio
    }

    data class Subtitle(private val newSubtitleId: String, val label: String, val langCode: String) :
        SelectableSetting(label) {
        val subtitleId: String
            get() = newSubtitleId
    }

    data class PlaybackSpeed(private val newSpeed: Float, private val name: String = "") : SelectableSetting(name) {
        val speed: Float
            get() = newSpeed
    }
}
