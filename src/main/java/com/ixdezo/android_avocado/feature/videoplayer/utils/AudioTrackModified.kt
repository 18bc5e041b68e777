/*
 * Replaces the playable info's audio localizations with the given tracks, except for offline
 * content, which is returned untouched.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.play.PlayableInfo

class AudioTrackModified(private val audioTracks: List<AudioLocalization>) : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        return if (playableInfo.isOffline) playableInfo
        else playableInfo.copy(audioLocalizations = audioTracks)
    }
}
