package live.playback

import com.ixdezo.android_avocado.feature.live.LivePlayType

/**
 * A request for playback of live content with a selected [LivePlayType]
 * and a flag indicating if the playback should start automatically.
 *
 * @property livePlayType The type of live playback being requested.
 */
class LivePlayRequest(
    val livePlayType: LivePlayType,
    val isAutoStart: Boolean
)
