package livestream

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout

/**
 * The player controls a playback screen drives beside the common ones: the playback mode, the
 * live buttons and progress, the seek buttons, the lock and skip-intro buttons and the next-episode
 * offer.
 */
interface ControlsListener {
    fun getPlayerView(): StyledPlayerView
    fun setMode(playbackMode: VideoPlayerLayout.PlaybackMode)
    fun setStartOverVisible(isVisible: Boolean)
    fun setBackToLiveVisible(isVisible: Boolean)
    fun setLiveProgress(progress: Long)
    fun updateFastForward(isVisible: Boolean)
    fun enableSeekButtons()
    fun disableSeekButtons()
    fun setUnlockScreenVisible(isVisible: Boolean)
    fun setSkipIntroVisible(isVisible: Boolean)
    fun showNextEpisodeWithPosition(position: Long)
    fun hideNextEpisodes()
}
