package com.ixdezo.android_avocado.feature.live.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds LiveFragment.handleUserState as a function over a nullable Boolean, forwarding each value,
 * null included, unchanged.
 */
private class UserStateForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "handleUserState",
    "handleUserState(Ljava/lang/Boolean;)V", 0
), (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        (this.receiver as LiveFragment).handleUserState(p1)
    }
}
