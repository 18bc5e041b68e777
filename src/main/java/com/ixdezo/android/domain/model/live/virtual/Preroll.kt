package com.ixdezo.android.domain.model.live.virtual

import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.play.PlayableFile
import com.ixdezo.android.domain.model.play.PlayableInfo

/**
 * The ad played before a channel starts. A channel's preroll url is kept until the channel is
 * played; then the ad is played first and the channel's playable waits until the ad is over.
 */
class Preroll {
    private var prerollUrl: String? = null
    private var waiter: PlayableInfo? = null

    // A null or blank url means the channel has no preroll.
    fun onNewPreroll(url: String?) {
        prerollUrl = url?.takeIf { it.isNotBlank() }
    }

    /**
     * The ad to play now, once: a later call returns null until the next onNewPreroll.
     */
    fun popPreroll(): PlayableInfo? {
        val url = prerollUrl ?: return null
        prerollUrl = null
        return PlayableInfo(files = listOf(PlayableFile(url)), playType = PlayType.AD)
    }

    fun hasPrerollWaiter(): Boolean = waiter != null

    fun setPrerollWaiter(info: PlayableInfo) {
        waiter = info
    }

    /**
     * The playable that waited for the ad, once.
     */
    fun popPrerollWaiter(): PlayableInfo? = waiter.also { waiter = null }
}
