/*
 * Sets the given playlist as the next playables for online content; offline playables come back
 * unchanged.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.play.PlayableInfo

class PlaylistModifier(
    private val playlist: List<PlayableInfo>
) : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo = if (playableInfo.isOffline) {
        playableInfo
    } else {
        playableInfo.copy(
            nextPlayableInfoList = playlist
        )
    }
}
