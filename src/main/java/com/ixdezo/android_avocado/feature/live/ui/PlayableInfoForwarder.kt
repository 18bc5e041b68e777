package com.ixdezo.android_avocado.feature.live.ui

import com.ixdezo.android.domain.model.play.PlayableInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds LiveFragment.proceedPlayableInfo to one fragment as a function value, forwarding each
 * PlayableInfo, including null, without checking or transforming it.
 */
private class PlayableInfoForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "proceedPlayableInfo",
    "proceedPlayableInfo(Lcom/ixdezo/android/domain/model/play/PlayableInfo;)V", 0
), (PlayableInfo?) -> Unit {

    override fun invoke(p1: PlayableInfo?) {
        (this.receiver as LiveFragment).proceedPlayableInfo(p1)
    }
}
