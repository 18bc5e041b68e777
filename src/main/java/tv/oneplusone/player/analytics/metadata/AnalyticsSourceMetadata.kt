/*
 * Describes the video being played for analytics as one of five sealed variants: Vod, Live,
 * CatchUp, StartOver and Virtual. Each variant fixes its own playbackType string through the base
 * constructor. The four TV variants also implement TvMetadata to carry channel, programme and live
 * flag. videoUrl is the only mutable field, and it lives in the base class rather than in any
 * data-class constructor.
 */
package tv.oneplusone.player.analytics.metadata

/**
 * videoUrl is left out of each variant's equals, hashCode and copy, so copy() gives a new object
 * whose videoUrl is null again.
 */
sealed class AnalyticsSourceMetadata(
    open val videoId: String,
    open val videoTitle: String,
    open val playbackType: String = "VoD",
    open var videoUrl: String? = null
) {

    data class Vod(
        override val videoId: String,
        override val videoTitle: String,
    ) : AnalyticsSourceMetadata(
        videoId = videoId,
        videoTitle = videoTitle,
        playbackType = "VoD",
    ) {
        companion object {
            val emptyVod = Vod("", "")
        }
    }

    companion object {
        /**
         * Built with four empty strings, so its programTitle is the empty string rather than
         * "Undefined"; isLive keeps its default of true.
         */
        val emptyLive = Live("", "", "", "")
    }

    data class Live(
        override val videoId: String,
        override val videoTitle: String,
        override val channelTitle: String,
        override val programTitle: String = "Undefined",
        override val isLive: Boolean = true,
    ) : AnalyticsSourceMetadata(
        videoId = videoId,
        videoTitle = videoTitle,
        playbackType = "Live",
    ), TvMetadata

    data class CatchUp(
        override val videoId: String,
        override val videoTitle: String,
        override val channelTitle: String,
        override val programTitle: String = "Undefined",
        override val isLive: Boolean = false,
    ) : AnalyticsSourceMetadata(
        videoId = videoId,
        videoTitle = videoTitle,
        playbackType = "CatchUp",
    ), TvMetadata

    data class StartOver(
        override val videoId: String,
        override val videoTitle: String,
        override val channelTitle: String,
        override val programTitle: String = "Undefined",
        override val isLive: Boolean = true,
    ) : AnalyticsSourceMetadata(
        videoId = videoId,
        videoTitle = videoTitle,
        playbackType = "StartOver",
    ), TvMetadata

    data class Virtual(
        override val videoId: String,
        override val videoTitle: String,
        override val channelTitle: String,
        override val programTitle: String = "Undefined",
        override val isLive: Boolean = false,
    ) : AnalyticsSourceMetadata(
        videoId = videoId,
        videoTitle = videoTitle,
        playbackType = "Virtual",
    ), TvMetadata
}
