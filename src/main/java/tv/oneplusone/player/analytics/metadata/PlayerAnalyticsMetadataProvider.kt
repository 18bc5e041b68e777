/*
 * A contract for exposing playback, session and device fields to analytics, with access to the
 * current source metadata.
 */
package tv.oneplusone.player.analytics.metadata

interface PlayerAnalyticsMetadataProvider {

    val isAnalyticsEnabled: Boolean

    val videoId: String

    val videoTitle: String

    val playbackType: String

    val channelTitle: String

    val programTitle: String

    val videoUrl: String

    val sessionId: String

    val deviceId: String

    /**
     * The block runs with the metadata as receiver, where videoUrl is the only writable property.
     */
    fun updateSourceMetadata(update: AnalyticsSourceMetadata.() -> Unit)

    fun addSourceMetadataChangeListener(listener: OnSourceMetadataChangeListener)

    fun getSourceMetadata(): AnalyticsSourceMetadata?

    companion object
}
