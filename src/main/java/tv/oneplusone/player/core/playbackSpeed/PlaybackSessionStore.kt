/*
 * Contract for per-session playback state: a preferred audio track, a playback speed with an
 * on/off switch, and a session id.
 */
package tv.oneplusone.player.core.playbackSpeed

interface PlaybackSessionStore {
    val preferredAudioTrack: String?
    val playbackSpeed: Float
    fun setPlaybackSpeedEnabled(isEnabled: Boolean)
    fun setPreferredAudioTrack(langCode: String?)
    fun setPlaybackSpeed(value: Float)
    fun setSessionId(id: String)
    fun getSessionId(): String
}
