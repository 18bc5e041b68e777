/*
 * Maps CallbackActions to callback navigation events and uses DummyAction as a reset marker that
 * sits in the processor but never reaches subscribers. Publishing DummyAction between two equal
 * events also lets the second one pass distinctUntilChanged.
 */
package com.ixdezo.android_avocado.base.event.navigation.global_navigation_handlers

import com.ixdezo.android_avocado.base.event.navigation.CallbackFragmentNavigationEvent
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import io.reactivex.Flowable

class SubscriptionCallbackNavigationActionHandler :
    GlobalNavigationActionHandler<CallbackFragmentNavigationEvent, CallbackActions>() {

    // DummyAction only resets the current state and is never delivered to subscribers
    private val subscription = processor
        .distinctUntilChanged()
        .filter {
            it !is CallbackFragmentNavigationEvent.DummyAction
        }

    /**
     * Replaces the inherited stream, so subscribers get this filtered sequence instead of the base
     * one.
     */
    override fun getFlowable(): Flowable<CallbackFragmentNavigationEvent> = subscription

    /**
     * After clear, a new subscriber replays DummyAction, which is filtered out, so an earlier
     * ThankYouPage is not replayed; a later ThankYouPage differs from DummyAction and passes.
     */
    override fun clear() {
        processor.onNext(CallbackFragmentNavigationEvent.DummyAction)
    }

    /**
     * CallbackSentSuccess is matched by equality and NavigateBack by type; any other action
     * becomes DummyAction, which subscribers never see.
     */
    override fun toEvent(data: CallbackActions) = when (data) {
        CallbackActions.CallbackSentSuccess -> CallbackFragmentNavigationEvent.ThankYouPage
        is CallbackActions.NavigateBack -> CallbackFragmentNavigationEvent.BackClick
        else -> CallbackFragmentNavigationEvent.DummyAction
    }
}
