/*
 * Observes content changes and, on each one, reads the current music stream volume and passes it
 * to onChanged; this observer's own notifications are not delivered.
 */
package com.ixdezo.android_avocado.feature.live

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

class SettingsContentObserver(
    context: Context,
    handler: Handler?,
    private val onChanged: (Int) -> Unit,
) : ContentObserver(handler) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun deliverSelfNotifications(): Boolean {
        return false
    }

    override fun onChange(selfChange: Boolean) {
        // The volume is read fresh on every change, because onChange receives only the selfChange
        // flag and no value.
        val currentVolume: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        onChanged.invoke(currentVolume)
    }
}
