package com.ixdezo.android_avocado.feature.live

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayDataProvider

interface LiveDataProvider : PlayDataProvider {
    /**
     * Both parameters have defaults, so a bare call requests info with no program and no forcing.
     */
    fun requestPlayableInfo(epgItem: Program? = null, force: Boolean = false)
    fun stopPlaybackReport()
    fun getChannelId(): String
    fun setLastLocation(lastLocation: Int)
    fun selectContent(contentId: String?)
    fun onPlayerError(playerErrorType: Failure)
}
