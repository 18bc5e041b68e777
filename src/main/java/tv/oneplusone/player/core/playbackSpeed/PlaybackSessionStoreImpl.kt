/*
 * Keeps playback state in memory for one session at a time. Setting a different session id clears
 * the speed, audio track and id before storing the new id, so they never carry into the next
 * session; the speed switch is not cleared. While speed is disabled, the getter reports normal
 * speed but keeps the stored value.
 */
package tv.oneplusone.player.core.playbackSpeed

import timber.log.Timber

class PlaybackSessionStoreImpl : PlaybackSessionStore {

    private var _preferredAudioTrack: String? = null
    private var sessionId: String = ""
    private var _playbackSpeed: Float = PlaybackSpeedConfigurator.SpeedValue.NORMAL.value
    private var speedEnabled: Boolean = true

    // Clears the per-session state when a new session starts
    private fun resetState() {
        _playbackSpeed = PlaybackSpeedConfigurator.SpeedValue.NORMAL.value
        sessionId = ""
        _preferredAudioTrack = null
    }

    override fun setPlaybackSpeed(value: Float) {
        _playbackSpeed = value
    }

    override val playbackSpeed: Float
        get() = if (speedEnabled) _playbackSpeed else PlaybackSpeedConfigurator.SpeedValue.NORMAL.value

    override fun setSessionId(id: String) {
        // Passing the current id again changes nothing, so stored values survive; for example,
        // after setPlaybackSpeed(1.5f), calling setSessionId with the same id still reads 1.5.
        if (sessionId != id) {
            resetState()
            sessionId = id
        }
    }

    override fun getSessionId(): String = sessionId

    override fun setPreferredAudioTrack(langCode: String?) {
        Timber.d("setPreferredAudioTrack: $langCode")
        _preferredAudioTrack = langCode
    }

    override fun setPlaybackSpeedEnabled(isEnabled: Boolean) {
        speedEnabled = isEnabled
    }

    override val preferredAudioTrack: String?
        get() {
            Timber.d("getPreferredAudioTrack: $_preferredAudioTrack")
            return _preferredAudioTrack
        }
}
