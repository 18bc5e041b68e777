/*
 * Supplies media volume to a value slider by mapping the music stream's integer level to a
 * fraction between its min and max, and back again when a value is applied.
 */
package com.ixdezo.android_avocado.feature.live.extension

import android.content.Context
import android.media.AudioManager
import android.os.Build
import kotlin.math.roundToInt

class VolumeProvider(context: Context) : ValueSliderProvider() {
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * The stream minimum can be queried only from API 28, so older versions use 0.
     */
    private val minVolume =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
        else 0

    /**
     * For example, with min 0 and max 15, a value of 0.5 gives 7.5, which rounds to 8.
     */
    private fun Float.toVolumeLevel(min: Int, max: Int) = ((max - min) * this + min).roundToInt()
    private fun Int.toFraction(min: Int, max: Int) = (this - min) / (max - min).toFloat()

    override fun getValue(): Float = streamVolume.toFraction(minVolume, maxVolume)

    override fun applyValue(value: Float) {
        streamVolume = value.toVolumeLevel(minVolume, maxVolume)
    }

    var streamVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        set(value) {
            // Skips the system call when the level is unchanged; flags 0 means no system volume UI
            // is shown.
            if (streamVolume != value) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
            }
        }
}
