/*
 * Extends PlayDataProvider with the calls live playback code makes to request, retry and report
 * errors for playback.
 */
package com.ixdezo.android_avocado.feature.live

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayDataProvider

interface LiveDataProvider : PlayDataProvider {
    /**
     * Both parameters have defaults, so LiveStateHolder calls requestPlayback() with no arguments
     * on restart and refresh.
     */
    fun requestPlayback(program: Program? = null, force: Boolean = false)
    fun currentAssetId(): String?
    fun onRetry(position: Int)
    fun onPlayerError(playerErrorType: Failure)
}
