/*
 * Marks the playable as a non-live ad when the program is an ad, and otherwise returns the input
 * unchanged; a null program counts as not an ad.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo

class AdPlayTypeModifier(
    private val program: Program?
) : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo =
        if (program != null && program.isAd()) {
            playableInfo.copy(
                isLive = false,
                playType = PlayType.AD
            )
        } else {
            playableInfo
        }
}
