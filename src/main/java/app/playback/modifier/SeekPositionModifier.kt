/*
 * Sets the default-seek flag and, for a non-negative position, the playlist position. A negative
 * position keeps the existing position.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.play.PlayableInfo

class SeekPositionModifier(
    private val position: Int,
    private val enabled: Boolean = true
) : PlayableInfoModifier {

    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        // Zero is valid: position 0 sets playlistPosition to 0, while -1 keeps the previous value.
        return if (position >= 0) {
            playableInfo.copy(
                playlistPosition = position,
                defaultSeekEnabled = enabled
            )
        } else {
            playableInfo.copy(
                defaultSeekEnabled = enabled
            )
        }
    }
}
