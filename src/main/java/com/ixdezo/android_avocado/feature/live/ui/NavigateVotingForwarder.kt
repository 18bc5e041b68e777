/*
 * Binds LiveFragment.navigateVoting as a function value; the CurrentVoting argument is non-null
 * here, unlike the nullable one taken by the proceedCurrentVoting forwarder.
 */
package com.ixdezo.android_avocado.feature.live.ui

import com.ixdezo.android.voting.model.CurrentVoting
import kotlin.jvm.internal.FunctionReferenceImpl

private class NavigateVotingForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "navigateVoting",
    "navigateVoting(Lcom/ixdezo/android/voting/model/CurrentVoting;)V", 0
), (CurrentVoting) -> Unit {

    override fun invoke(p1: CurrentVoting) {
        (this.receiver as LiveFragment).navigateVoting(p1)
    }
}
