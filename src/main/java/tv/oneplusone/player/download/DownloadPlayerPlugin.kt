/*
 * Player plugin that adapts playback to downloaded content. prepareMediaItem swaps in the
 * tracker's download item when playableInfo marks the content as downloaded.
 * provideDataSourceFactory puts a read-only cache source in place when a storage is set, then
 * wraps the result so HLS requests carry the content id. onPlayerError2 handles errors only for
 * downloaded content, mapping them to a PlayerError and publishing a Fail state. Each method reads
 * playableInfo at call time. When it is null, media items and errors pass through unchanged, while
 * the data source is still wrapped, with an empty content id.
 */
package tv.oneplusone.player.download

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.ixdezo.android_avocado.downloads.storage.cache.CacheDataSourceProvider
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import tv.oneplusone.player.core.error.PlayerError
import tv.oneplusone.player.core.refactor.PlayerEngine
import tv.oneplusone.player.core.refactor.plugin.Plugin
import tv.oneplusone.player.core.refactor.plugin.PluginType
import tv.oneplusone.player.core.refactor.state.PlayerState

class DownloadPlayerPlugin(
    private val downloadTracker: DownloadTracker,
    private val cacheDataSourceProvider: CacheDataSourceProvider
) : Plugin {

    override var priority: Int = 0
    override val name: String = "DownloadPlayerPlugin"
    private val pluginType: PluginType = PluginType.VIDEO

    override fun prepareMediaItem(playerEngine: PlayerEngine, mediaItem: MediaItem): MediaItem {
        // A null playableInfo or null isDownloaded returns the item unchanged through the elvis
        // return; only true asks the tracker for the download item.
        return when (playerEngine.playableInfo?.isDownloaded ?: return mediaItem) {
            true -> downloadTracker.buildDownloadItem(mediaItem)
            false -> mediaItem
        }
    }

    override fun provideDataSourceFactory(
        playerEngine: PlayerEngine,
        dataSourceFactory: DataSource.Factory
    ): DataSource.Factory {
        // Keeps the incoming factory unless a storage is known.
        var dataSourceFactoryActual = dataSourceFactory
        val currentStorage = playerEngine.playableInfo?.storage
        if (currentStorage != null) {
            log("onDataSourceFactoryConfiguring() : storage = $currentStorage")
            log("addCacheSource")
            // The provider builds a read-only factory for this storage from the incoming factory.
            dataSourceFactoryActual = cacheDataSourceProvider.provideReadOnlyDataSourceFactory(
                currentStorage,
                dataSourceFactoryActual
            )
        }
        // A missing playableInfo or contentId falls back to an empty string, and the resolving
        // wrapper is still applied.
        val contentId = playerEngine.playableInfo?.contentId ?: ""
        return createResolvingFactory(contentId, dataSourceFactoryActual)
    }

    override fun onPlayerError2(
        playerEngine: PlayerEngine,
        error: PlaybackException
    ): Boolean {
        // Returns true only after publishing Fail with the current playback state; null or
        // non-downloaded content returns false without publishing.
        return if (playerEngine.playableInfo?.isDownloaded ?: false) {
            val errorType = resolveErrorType(playerEngine, error)
            log("onPlayerError() : errorType = $errorType")
            playerEngine.stateDispatcher.publishState(PlayerState.Fail(errorType, playerEngine.playbackState))
            true
        } else {
            false
        }
    }

    private fun resolveErrorType(
        playerEngine: PlayerEngine,
        error: PlaybackException
    ): PlayerError {
        val player = playerEngine.exoPlayer
        // Only two error codes are told apart, and every other code becomes Undefine. For example,
        // a connection failure at position 5000 with 5000 buffered gives NeedFinishDownloading,
        // while 5000 against 12000 buffered gives Undefine.
        val errorType = when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                // When currentPosition equals the buffered position, the failure maps to NEED_FINISH_DOWNLOADING;
                // with a null player both sides are null, so this branch is taken too.
                if (player?.currentPosition == player?.bufferedPosition) {
                    PlayerError.NeedFinishDownloading
                } else {
                    PlayerError.Undefine
                }
            }

            // A bad HTTP status maps to NeedFinishDownloading whatever the playback position.
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> PlayerError.NeedFinishDownloading

            else -> PlayerError.Undefine
        }
        return errorType
    }

    private fun createResolvingFactory(
        contentId: String, dataSourceFactory: DataSource.Factory
    ): ResolvingDataSource.Factory {
        // Every DataSpec passes through setContentIdForHls before the wrapped factory opens it.
        // The contentId is captured when this factory is created, so a different content needs a
        // new factory.
        return ResolvingDataSource.Factory(
            dataSourceFactory
        ) { dataSpec -> setContentIdForHls(contentId, dataSpec) }
    }
}

// HLS segments and playlists get the content id, other requests stay unchanged
private fun setContentIdForHls(contentId: String, dataSpec: DataSpec): DataSpec =
    if (dataSpec.uri.toString().endsWith(".ts") || dataSpec.uri.toString().endsWith(".m3u8")) {
        // Only the end of the URI string is checked, so a URI like playlist.m3u8?token=x stays
        // unchanged. Any custom data already on the spec is replaced.
        dataSpec.buildUpon().setCustomData(contentId).build()
    } else {
        dataSpec
    }
