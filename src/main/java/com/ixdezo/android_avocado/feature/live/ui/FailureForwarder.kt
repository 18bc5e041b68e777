/*
 * Turns LiveFragment.handleFailure into a callable value bound to one fragment; a null Failure is
 * forwarded as is, with no filtering here.
 */
package com.ixdezo.android_avocado.feature.live.ui

import com.ixdezo.android.domain.exception.Failure
import kotlin.jvm.internal.FunctionReferenceImpl

private class FailureForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "handleFailure",
    "handleFailure(Lcom/ixdezo/android/domain/exception/Failure;)V", 0
), (Failure?) -> Unit {

    override fun invoke(p1: Failure?) {
        (this.receiver as LiveFragment).handleFailure(p1)
    }
}
