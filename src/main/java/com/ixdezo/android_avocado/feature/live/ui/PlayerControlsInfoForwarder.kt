package com.ixdezo.android_avocado.feature.live.ui

import controls.PlayerControlsInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes LiveFragment.handlePlayerControlsInfo as a one-argument function bound to a fragment
 * instance; each PlayerControlsInfo, null included, reaches the fragment unchanged.
 */
private class PlayerControlsInfoForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "handlePlayerControlsInfo",
    "handlePlayerControlsInfo(Lcom/ixdezo/android_avocado/feature/live/PlayerControlsInfo;)V", 0
), (PlayerControlsInfo?) -> Unit {

    override fun invoke(p1: PlayerControlsInfo?) {
        (this.receiver as LiveFragment).handlePlayerControlsInfo(p1)
    }
}
