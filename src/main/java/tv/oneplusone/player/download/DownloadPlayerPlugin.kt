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
        // Without playable info the item passes through unchanged; only downloaded content gets
        // the download config.
        return when (playerEngine.getPlayableInfo()?.isDownloaded() ?: return mediaItem) {
            true -> downloadTracker.applyDownloadConfig(mediaItem)
            false -> mediaItem
        }
    }

    override fun provideDataSourceFactory(
        playerEngine: PlayerEngine,
        dataSourceFactory: DataSource.Factory
    ): DataSource.Factory? {
        var dataSourceFactoryActual = dataSourceFactory
        // When a storage is set, the factory is wrapped read-only over that storage before the
        // resolving layer is added.
        val currentStorage = playerEngine.getPlayableInfo()?.getStorage()
        if (currentStorage != null) {
            logMessage("onDataSourceFactoryConfiguring() : storage = $currentStorage")
            logMessage("addCacheSource")
            dataSourceFactoryActual = cacheDataSourceProvider.provideReadOnlyDataSourceFactory(
                currentStorage,
                dataSourceFactoryActual
            )
        }
        // The resolving factory wraps the cache layer, so the resolver runs on each request before
        // the cache data source sees it.
        val contentId = playerEngine.getPlayableInfo()?.getContentId() ?: ""
        return createResolvingFactory(contentId, dataSourceFactoryActual)
    }

    override fun onPlayerError(
        playerEngine: PlayerEngine,
        error: PlaybackException
    ): Boolean {
        // Returning true claims the error and sets a Fail state, only for downloaded content;
        // anything else returns false to leave the error unhandled.
        return if (playerEngine.getPlayableInfo()?.isDownloaded() ?: false) {
            val errorType = resolveErrorType(playerEngine, error)
            logMessage("onPlayerError() : errorType = $errorType")
            playerEngine.getStateHolder().setState(PlayerState.Fail(errorType, playerEngine.getPlaybackState()))
            true
        } else {
            false
        }
    }

    private fun resolveErrorType(
        playerEngine: PlayerEngine,
        error: PlaybackException
    ): PlayerError {
        val player = playerEngine.getExoPlayer()
        val errorType = when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                // When currentPosition equals c0(), the failure maps to NEED_FINISH_DOWNLOADING;
                // with a null player both sides are null, so this branch is taken too.
                if (player?.currentPosition == player?.c0()) {
                    PlayerError.NEED_FINISH_DOWNLOADING
                } else {
                    PlayerError.UNDEFINE
                }
            }

            // Any bad HTTP status on downloaded content maps to NEED_FINISH_DOWNLOADING.
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> PlayerError.NEED_FINISH_DOWNLOADING

            else -> PlayerError.UNDEFINE
        }
        return errorType
    }

    private fun createResolvingFactory(
        contentId: String, dataSourceFactory: DataSource.Factory
    ): ResolvingDataSource.Factory {
        return ResolvingDataSource.Factory(
            dataSourceFactory
        ) { dataSpec -> setContentIdForHls(contentId, dataSpec) }
    }
}

// HLS segments and playlists get the content id, other requests stay unchanged
private fun setContentIdForHls(contentId: String, dataSpec: DataSpec): DataSpec =
    if (dataSpec.uri.toString().t(".ts") || dataSpec.uri.toString().t(".m3u8")) {
        dataSpec.buildUpon().b(contentId).build()
    } else {
        dataSpec
    }
