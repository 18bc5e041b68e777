package app.playback.modifier

import com.ixdezo.android.domain.model.play.PlayableInfo

/** One step of a [PlayableModifierChain]: returns the playable info with its change applied. */
interface PlayableInfoModifier {
    fun apply(playableInfo: PlayableInfo): PlayableInfo
}
