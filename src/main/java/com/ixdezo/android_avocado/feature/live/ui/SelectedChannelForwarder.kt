package com.ixdezo.android_avocado.feature.live.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import app.channel.SelectedChannel

/**
 * Adapts LiveFragment.handleSelectedChannel into a function value bound to one fragment; each
 * SelectedChannel, null included, is passed on without checks.
 */
private class SelectedChannelForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "handleSelectedChannel",
    "handleSelectedChannel(Lcom/ixdezo/android_avocado/feature/live/model/SelectedChannel;)V", 0
), (SelectedChannel?) -> Unit {

    override fun invoke(p1: SelectedChannel?) {
        (this.receiver as LiveFragment).handleSelectedChannel(p1)
    }
}
