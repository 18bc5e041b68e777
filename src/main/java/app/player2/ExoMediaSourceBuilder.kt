/*
 * Turns a media URL and its playable info into a media source. It builds an HLS media item keyed
 * by the content id and lets the plugin registry rewrite both the item and the data source factory
 * for the given player host. It then creates the source with a factory that applies the custom
 * load-error policy.
 */
package app.player2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import app.player.plugin.PluginRegistry
import app.player.settings.ExoPlayableInfo
import app.player3.PlayerHost
import tv.oneplusone.player.core.model.ExoTrack

internal class ExoMediaSourceBuilder(
    private val dataSourceFactory: DataSource.Factory,
    private val octoAnalytics: AnalyticsCollector?,
    private val pluginManager: PluginRegistry,
    private val customLoadErrorHandlingPolicy: HttpErrorRetryPolicy
) {

    /**
     * Looks up the track whose url equals the URI string exactly; the result is null whatever is
     * found.
     */
    private fun createDrmConfiguration(uri: Uri, playableInfo: ExoPlayableInfo): MediaItem.DrmConfiguration? {
        val track = playableInfo.tracks.findSourceByUrl(uri.toString())
        val drmInfo = track?.drmInfo

        // The content provider is read, but no DRM configuration is attached to the media item
        drmInfo?.contentProvider
        return null
    }

    private fun createMediaItemConfiguration() =
        MediaItem.LiveConfiguration.Builder().build()

    @OptIn(UnstableApi::class)
    private fun createMediaSourceFactory(factory: DataSource.Factory) =
        DefaultMediaSourceFactory(factory)
            .setLoadErrorHandlingPolicy(customLoadErrorHandlingPolicy)

    /**
     * Returns the first track with an equal url, or null when none matches or the list is empty.
     */
    private fun List<ExoTrack>.findSourceByUrl(url: String): ExoTrack? {
        return firstOrNull { it.url == url }
    }

    fun createMediaSource2(mediaUrl: String, playableInfo: ExoPlayableInfo, playerEngine: PlayerHost): MediaSource {
        val videoUri = Uri.parse(mediaUrl)

        // The MIME type is fixed to M3U8, so the default factory treats every URL as HLS whatever
        // its extension.
        val mediaItem = MediaItem.Builder()
            .setMediaId(playableInfo.contentId)
            .setUri(videoUri)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .apply {
                setDrmConfiguration(
                    createDrmConfiguration(
                        uri = videoUri,
                        playableInfo = playableInfo
                    )
                )
                setLiveConfiguration(createMediaItemConfiguration())
            }
            .build()

        // The plugin step runs after the item is built, so plugins see the URI, id and
        // configurations set above.
        val processedMediaItem = pluginManager.applyMediaItem(playerEngine, mediaItem)

        return createMediaSourceFactory(pluginManager.applyDataSourceFactory(playerEngine, dataSourceFactory))
            .createMediaSource(processedMediaItem)

    }

    companion object
}
