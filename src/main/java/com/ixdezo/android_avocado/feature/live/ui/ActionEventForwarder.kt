/*
 * Wraps a LiveFragment as a one-argument function that hands each ActionEvent, null included, to
 * its onActionEvent method; two instances bound to the same fragment compare equal.
 */
package com.ixdezo.android_avocado.feature.live.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import com.ixdezo.android.core.navigation.ActionEvent

private class ActionEventForwarder(
    receiver: LiveFragment
) : FunctionReferenceImpl(
    1, receiver, LiveFragment::class.java, "onActionEvent",
    "onActionEvent(Lcom/ixdezo/android/core/navigation/ActionEvent;)V", 0
), (ActionEvent?) -> Unit {

    override fun invoke(p1: ActionEvent?) {
        (this.receiver as LiveFragment).onActionEvent(p1)
    }
}
