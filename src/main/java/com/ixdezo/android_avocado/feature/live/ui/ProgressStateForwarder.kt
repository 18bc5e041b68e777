package com.ixdezo.android_avocado.feature.live.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds LiveFragment.onProgressStateChanged as a function over a nullable Boolean, so a missing
 * progress state reaches the fragment as null.
 */
private class ProgressStateForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "onProgressStateChanged",
    "onProgressStateChanged(Ljava/lang/Boolean;)V", 0
), (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        (this.receiver as LiveFragment).onProgressStateChanged(p1)
    }
}
