/*
 * Adapts playback for downloaded content, with every decision driven by
 * playerEngine.sessionListener. For downloaded sessions it swaps in the tracker's download item
 * and turns network and HTTP errors into a dispatched error action. When the session has storage,
 * it layers a read-only cache source over the data source factory. The cache-key wrapper for HLS
 * requests is added in every case, and with no listener, media items and errors pass through
 * untouched.
 */
package app.download2

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.ResolvingDataSource
import app.player.plugin.PlayerPlugin
import app.player3.PlayerHost
import app.offline.CacheSourceFactory
import com.ixdezo.android_avocado.downloads.tracker.DownloadTracker
import playback.PlaybackState
import tv.oneplusone.player.core.error.PlayerError
import tv.oneplusone.player.core.refactor.plugin.PluginType

class DownloadPlayerPlugin(
    private val downloadTracker: DownloadTracker,
    private val cacheDataSourceProvider: CacheSourceFactory,
) : PlayerPlugin {

    override val name: String = "DownloadPlayerPlugin"
    override val priority: Int = 0
    private val pluginType: PluginType = PluginType.VIDEO

    override fun onPlaybackError(
        playerEngine: PlayerHost,
        error: PlaybackException
    ): Boolean {
        // Returning false for sessions that are not downloaded leaves the error to be handled
        // outside this plugin.
        if (playerEngine.sessionListener?.isDownloaded == true) {
            val errorType = getErrorType(playerEngine, error)
            logPluginMessage("onPlayerError() : errorType = $errorType")
            // The current repeat mode is sent along with the mapped error type.
            playerEngine.controller.dispatch(PlaybackState.ErrorAction2(errorType, playerEngine.repeatMode))
            return true
        } else {
            return false
        }
    }

    override fun wrapDataSourceFactory(
        playerEngine: PlayerHost,
        dataSourceFactory: DataSource.Factory
    ): DataSource.Factory {
        var wrappingDataSourceFactory = dataSourceFactory
        // Without storage the incoming factory is kept unchanged and only gets the cache-key
        // wrapper below.
        playerEngine.sessionListener?.storage?.let { storage ->
            logPluginMessage("onDataSourceFactoryConfiguring() : storage = $storage")
            logPluginMessage("addCacheSource")
            wrappingDataSourceFactory = cacheDataSourceProvider.createReadOnlyCacheSource(
                storage,
                wrappingDataSourceFactory
            )
        }

        // This runs even when no storage is set, and the key falls back to an empty string when
        // there is no content id.
        return wrappingDataSourceFactory.wrapWithCacheKey(
            playerEngine.sessionListener?.contentId.orEmpty()
        )
    }

    override fun wrapMediaItem(
        playerEngine: PlayerHost,
        mediaItem: MediaItem
    ): MediaItem {
        return if (playerEngine.sessionListener?.isDownloaded == true) {
            downloadTracker.buildDownloadItem(mediaItem)
        } else {
            mediaItem
        }
    }

    /**
     * HLS playlists (.m3u8) and segments (.ts) get the given cache key, every other request is left as is.
     */
    private fun DataSource.Factory.wrapWithCacheKey(cacheKeyFactory: String) =
        ResolvingDataSource.Factory(this) { dataSpec ->
            if (dataSpec.a.toString().endsWith(".ts") || dataSpec.a.toString().endsWith(".m3u8")) {
                dataSpec.a().b(cacheKeyFactory).a()
            } else {
                // The test is a plain suffix match, so a value such as "seg1.ts?t=5" does not
                // match and is passed through unchanged.
                dataSpec
            }
        }

    private fun getErrorType(
        playerEngine: PlayerHost,
        error: PlaybackException
    ): PlayerError {
        val player = playerEngine.exoPlayer
        return when (error.errorCode) {
            // If the player is null, both sides are null and compare equal, so a connection
            // failure then maps to NeedFinishDownloading.
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> if (player?.currentPosition == player?.j0()) {
                PlayerError.NeedFinishDownloading
            } else {
                PlayerError.Undefine
            }

            // A bad HTTP status maps to NeedFinishDownloading whatever the playback position.
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> PlayerError.NeedFinishDownloading
            else -> PlayerError.Undefine
        }
    }
}
