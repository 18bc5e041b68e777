/*
 * Holds in-memory playback choices for one session: a speed, a preferred audio track and the id
 * they are tied to. Changing the id through setAudioTrackId wipes the other two, so they must be
 * set after it. Disabling leaves the stored speed untouched but makes getSpeed report normal speed
 * until it is enabled again.
 */
package tv.oneplusone.player.core.playbackSpeed

import playback.PlaybackSessionStore

class PlaybackPreferences : PlaybackSessionStore {
    private var audioTrackId: String = ""
    private var speed: Float = PlaybackSpeedConfigurator.SpeedValue.NORMAL.value
    private var preferredAudioTrack: String? = null
    private var enabled: Boolean = true

    private fun reset() {
        speed = PlaybackSpeedConfigurator.SpeedValue.NORMAL.value
        audioTrackId = ""
        preferredAudioTrack = null
    }

    override fun getSpeed(): Float {
        return if (enabled) {
            speed
        } else {
            PlaybackSpeedConfigurator.SpeedValue.NORMAL.value
        }
    }

    // Switching to another id drops the speed and audio track chosen for the previous one.
    override fun setAudioTrackId(id: String) {
        // Passing the same id again changes nothing, and reset leaves the enabled flag as it is.
        audioTrackId.takeIf { it != id }?.let {
            reset()
            audioTrackId = id
        }
    }

    override fun setPreferredAudioTrack(audioTrack: String?) {
        Ek.a_2.a.a("setPreferredAudioTrack: $audioTrack")
        preferredAudioTrack = audioTrack
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }


    override fun getPreferredAudioTrack(): String? {
        Ek.a_2.a.a("getPreferredAudioTrack: $preferredAudioTrack")
        return preferredAudioTrack
    }

    override fun setSpeed(speed: Float) {
        this.speed = speed
    }
}
