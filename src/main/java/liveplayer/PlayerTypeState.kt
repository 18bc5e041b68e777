package liveplayer

import com.ixdezo.android_avocado.feature.live.LivePlayType

/**
 * What the live player is playing, and whether it may seek back into the channel's archive.
 */
data class PlayerTypeState(
    val playType: LivePlayType,
    val isCatchupAvailable: Boolean
)
