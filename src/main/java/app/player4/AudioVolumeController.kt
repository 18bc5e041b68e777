/*
 * Exposes the music stream volume as a fraction between the stream's minimum and maximum, reading
 * and writing it straight through AudioManager so no copy of the level is kept. getValue scales
 * the current step down to that range, and applyValue scales a fraction back up to a step.
 */
package app.player4

import android.content.Context
import android.media.AudioManager
import android.os.Build
import kotlin.math.roundToInt

class AudioVolumeController(context: Context) : ObservableValue() {
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    private val minVolume: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC) else 0

    var currentVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        set(value) {
            // The getter reads the live level, so an unchanged step makes no system call; flag 0
            // sets the volume without showing system UI.
            if (currentVolume != value) {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    value,
                    0
                )
            }
        }

    override fun getValue(): Float = (currentVolume - minVolume) / (maxVolume - minVolume).toFloat()

    override fun applyValue(value: Float) {
        // With a range of 0 to 15, a value of 0.5 gives 7.5, which rounds to step 8.
        currentVolume = (value * (maxVolume - minVolume) + minVolume).roundToInt()
    }
}
