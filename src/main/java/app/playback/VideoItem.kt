/*
 * Models the kinds of playable video as a sealed hierarchy in which each subtype fixes the type
 * label it passes to the base class. Live, Virtual, CatchUp and StartOver also implement
 * ContentMetadata with channel and program titles, while Vod adds episode, audio and offline
 * details. Shared empty instances are provided for Live and Vod.
 */
package app.playback

sealed class VideoItem(
    open val videoId: String,
    open val videoTitle: String,
    val type: String = "VoD",
    var subtitle: String? = null
) {
    companion object {
        val empty: Live
            get() = EMPTY
        /**
         * The empty getter returns this one instance each time rather than a fresh object.
         */
        private val EMPTY = Live("", "", "", "")
    }

    /**
     * Live defaults isLive to true, as StartOver does, while Virtual and CatchUp default to false.
     */
    data class Live(
        override val videoId: String,
        override val videoTitle: String,
        override val channelTitle: String,
        override val programTitle: String = "Undefined",
        override val isLive: Boolean = true
    ) : VideoItem(videoId, videoTitle, "Live"), ContentMetadata

    class Vod(
        override val videoId: String,
        override val videoTitle: String,
        val audiotrackLanguage: String? = null,
        val episodeName: String? = null,
        val seasonNumber: Int? = null,
        val isOffline: Boolean = false
    ) :
        VideoItem(
            videoId, videoTitle, type = when {
                /**
                 * The label depends on isOffline: true gives "VoD Offline" and false gives "VoD".
                 */
                isOffline -> "VoD Offline"
                else -> "VoD"
            }
        ) {
        // Equality covers the six constructor properties, so two Vods that differ only in subtitle
        // are equal; hashCode uses the same fields.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vod) return false

            if (videoId != other.videoId) return false
            if (videoTitle != other.videoTitle) return false
            if (audiotrackLanguage != other.audiotrackLanguage) return false
            if (episodeName != other.episodeName) return false
            if (seasonNumber != other.seasonNumber) return false
            if (isOffline != other.isOffline) return false

            return true
        }

        override fun hashCode(): Int {
            var result = videoId.hashCode()
            result = 31 * result + videoTitle.hashCode()
            // Null optional fields contribute 0, which keeps hashCode consistent with equals when
            // those fields are null.
            result = 31 * result + (audiotrackLanguage?.hashCode() ?: 0)
            result = 31 * result + (episodeName?.hashCode() ?: 0)
            result = 31 * result + (seasonNumber?.hashCode() ?: 0)
            result = 31 * result + isOffline.hashCode()
            return result
        }

        override fun toString(): String {
            return "Vod(videoId=$videoId, videoTitle=$videoTitle, audiotrackLanguage=$audiotrackLanguage, episodeName=$episodeName, seasonNumber=$seasonNumber, isOffline=$isOffline)"
        }

        companion object {
            val empty: Vod
                get() = EMPTY
            private val EMPTY = Vod("", "")
        }
    }

    data class Virtual(
        override val videoId: String,
        override val videoTitle: String,
        override val channelTitle: String,
        override val programTitle: String = "Undefined",
        override val isLive: Boolean = false
    ) : VideoItem(videoId, videoTitle, type = "Virtual"), ContentMetadata

    data class CatchUp(
        override val videoId: String,
        override val videoTitle: String,
        override val channelTitle: String,
        override val programTitle: String = "Undefined",
        override val isLive: Boolean = false
    ) : VideoItem(videoId, videoTitle, type = "CatchUp"), ContentMetadata

    data class StartOver(
        override val videoId: String,
        override val videoTitle: String,
        override val channelTitle: String,
        override val programTitle: String = "Undefined",
        override val isLive: Boolean = true
    ) : VideoItem(videoId, videoTitle, type = "StartOver"), ContentMetadata

    /**
     * Short carries only an id and a title and does not implement ContentMetadata.
     */
    data class Short(
        override val videoId: String,
        override val videoTitle: String
    ) : VideoItem(videoId, videoTitle, type = "Short")

}
