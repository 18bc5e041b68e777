/*
 * Adapts LiveFragment.proceedCurrentVoting into a function value taking a nullable CurrentVoting,
 * which is passed through unchanged, null included, for the fragment to handle.
 */
package com.ixdezo.android_avocado.feature.live.ui

import com.ixdezo.android.voting.model.CurrentVoting
import kotlin.jvm.internal.FunctionReferenceImpl

private class CurrentVotingForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "proceedCurrentVoting",
    "proceedCurrentVoting(Lcom/ixdezo/android/voting/model/CurrentVoting;)V", 0
), (CurrentVoting?) -> Unit {

    override fun invoke(p1: CurrentVoting?) {
        (this.receiver as LiveFragment).proceedCurrentVoting(p1)
    }
}
