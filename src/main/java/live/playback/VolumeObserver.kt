/*
 * Turns content-change notifications into the current music-stream volume and passes it to
 * onChanged; onChange runs on the given handler.
 */
package live.playback

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

class VolumeObserver(
    context: Context,
    handler: Handler,
    private val onChanged: (Int) -> Unit
) : ContentObserver(handler) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun deliverSelfNotifications(): Boolean = false

    override fun onChange(selfChange: Boolean) {
        // This is the absolute STREAM_MUSIC index, not a percentage, and selfChange is ignored.
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        onChanged.invoke(currentVolume)
    }
}
