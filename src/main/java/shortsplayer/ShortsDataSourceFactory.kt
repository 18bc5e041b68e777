package shortsplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.player.config.DataSourceFactoryProvider
import session.ShortsState

/**
 * The shorts feed's player manager: one ExoPlayer, made in init and freed in release, that plays the
 * current short of each session state it is handed, through the provider's data sources.
 */
class ShortsDataSourceFactory(private val dataSourceFactoryProvider: DataSourceFactoryProvider) {
    var player: ExoPlayer? = null
        private set

    // The URL of the current short; kept over release, so a player made again plays it on.
    private var currentUrl: String? = null

    fun init(context: Context) {
        if (player != null) return
        player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactoryProvider.createDataSourceFactory()))
            .build()
            .apply { repeatMode = Player.REPEAT_MODE_ONE }
        currentUrl?.let { play(it) }
    }

    fun release() {
        player?.release()
        player = null
    }

    fun applySession(state: ShortsState) {
        val url = state.items.getOrNull(state.currentIndex)?.videos?.firstOrNull()?.videoUrl ?: return
        if (url == currentUrl) return
        currentUrl = url
        play(url)
    }

    private fun play(url: String) {
        val player = player ?: return
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
    }
}
