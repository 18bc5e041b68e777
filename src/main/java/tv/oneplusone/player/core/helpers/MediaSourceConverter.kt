/*
 * Turns a stream URL into an ExoPlayer MediaSource. The MediaItem is built with the content id as
 * media id, a fixed M3U8 MIME type, no DRM configuration and default live settings. Plugins can
 * then replace the item and wrap the data source factory before DefaultMediaSourceFactory creates
 * the source.
 */
package tv.oneplusone.player.core.helpers

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.MimeTypes
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.model.ExoTrack
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.PluginManager

class MediaSourceConverter(
    private val defaultDataSourceFactory: DataSource.Factory,
    private val analyticsCollector: AnalyticsCollector?,
    private val pluginManager: PluginManager
) {

    private fun createDrmConfiguration(
        mediaUri: Uri,
        exoPlayableInfo: ExoPlayableInfo
    ): MediaItem.DrmConfiguration? {
        val tracks = exoPlayableInfo.tracks
        // No DRM configuration is built; only the track's content provider is read.
        findTrackByUrl(tracks, mediaUri.toString())?.drmInfo?.contentProvider
        return null
    }

    /**
     * An empty builder, so live playback keeps the library's default live settings unless a plugin
     * changes the item.
     */
    private fun createLiveConfiguration(): MediaItem.LiveConfiguration {
        return MediaItem.LiveConfiguration.Builder().build()
    }

    /**
     * Every source comes from DefaultMediaSourceFactory over the given data source factory, which
     * chooses the source type from the item, here marked as M3U8.
     */
    private fun createMediaSourceFactory(
        mediaUri: Uri,
        dataSourceFactory: DataSource.Factory,
    ): MediaSourceFactory {
        return DefaultMediaSourceFactory(dataSourceFactory)
    }

    /**
     * Compares by exact string equality with the URL as given. It returns the first matching
     * track, or null when no track has that URL.
     */
    private fun findTrackByUrl(list: List<ExoTrack>, url: String): ExoTrack? {
        return list.find { it.url == url }
    }

    /**
     * The steps run in a fixed order: build the item, let plugins replace it, then let plugins
     * wrap the data source factory and create the source. A new factory is built on each call.
     */
    fun createMediaSource2(
        mediaUrl: String,
        playableInfo: ExoPlayableInfo,
        playerEngine: PlayerEngine
    ): MediaSource {
        // Uri.parse does not validate its input, so a malformed URL still yields a Uri and only
        // fails once loading starts.
        val mediaUri = Uri.parse(mediaUrl)

        return MediaItem
            .Builder()
            .setMediaId(playableInfo.contentId)
            .setUri(mediaUri)

            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setDrmConfiguration(
                createDrmConfiguration(
                    mediaUri = mediaUri,
                    exoPlayableInfo = playableInfo
                )
            )
            .setLiveConfiguration(createLiveConfiguration())
            .build()
            .let { mediaItemBuilder ->
                pluginManager.transformMediaItem(
                    playerEngine = playerEngine,
                    mediaItem = mediaItemBuilder
                )
            }
            .let { mediaItem ->
                val mediaSourceFactory = createMediaSourceFactory(
                    mediaUri = mediaUri,
                    dataSourceFactory = pluginManager.transformDataSourceFactory(
                        playerEngine = playerEngine,
                        dataSourceFactory = defaultDataSourceFactory
                    )
                )
                // The plugin-transformed item, not the one built above, is what reaches the
                // factory.
                mediaSourceFactory.createMediaSource(mediaItem)
            }
    }

    companion object
}
