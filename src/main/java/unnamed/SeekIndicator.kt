package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.google.android.exoplayer2.ExoPlayer

/**
 * The debug view's fast-forward description: while started, it shows the player's seek increments
 * and playback speed in the text view, refreshed every second.
 */
class SeekIndicator(
    private val exoPlayer: ExoPlayer,
    private val description: TextView
) {
    private val handler = Handler(Looper.getMainLooper())
    private val update = object : Runnable {
        override fun run() {
            description.text = "seek +${exoPlayer.seekForwardIncrement / 1000}s / -${exoPlayer.seekBackIncrement / 1000}s, " +
                "speed x${exoPlayer.playbackParameters.speed}"
            handler.postDelayed(this, REFRESH_MS)
        }
    }

    fun start() {
        handler.removeCallbacks(update)
        update.run()
    }

    fun stop() {
        handler.removeCallbacks(update)
        description.text = ""
    }

    private companion object {
        const val REFRESH_MS = 1000L
    }
}
