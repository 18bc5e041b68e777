/*
 * Chromecast state callbacks for activity, session, playback and errors, plus the dismiss callback
 * it inherits.
 */
package tv.oneplusone.player.ui.mobile.settings

interface ChromeCastStateListener : SettingsDismissListener {
    fun onActiveChanged(isActive: Boolean)
    fun onCastSessionChanged()
    fun onPlayingChanged(isPlaying: Boolean)
    fun onChromeCastError()
}
