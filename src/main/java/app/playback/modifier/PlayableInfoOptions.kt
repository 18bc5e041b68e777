/*
 * Extension predicates, each reporting whether a playable's option list contains one option. The
 * check uses equals, so it tests presence only, whatever the option's position or count.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackOptionDefault
import com.ixdezo.android.domain.model.play.config.PlaybackOptionExtra
import com.ixdezo.android.domain.model.play.config.PlaybackOptionTimeshift
import tv.oneplusone.player.core.model.ExoPlayableInfo

/**
 * Unlike the two below, this one reads ExoPlayableInfo and tests for the extra option.
 */
fun ExoPlayableInfo.hasPlaybackOptionFromSession(): Boolean =
    playbackConfig.options.contains(PlaybackOptionExtra)

fun PlayableInfo.hasPlaybackOptionDefault(): Boolean =
    playbackConfig.options.contains(PlaybackOptionDefault)

fun PlayableInfo.hasPlaybackOptionTimeshift(): Boolean =
    playbackConfig.options.contains(PlaybackOptionTimeshift)
