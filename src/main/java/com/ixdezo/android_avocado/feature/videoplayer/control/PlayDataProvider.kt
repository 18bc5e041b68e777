/*
 * Gives the stream URL to cast, or null, and builds its Cast MediaInfo.
 */
package com.ixdezo.android_avocado.feature.videoplayer.control

import com.google.android.gms.cast.MediaInfo

interface PlayDataProvider {
    fun currentStreamUrl(): String?
    fun buildMediaInfo(url: String): MediaInfo
}
