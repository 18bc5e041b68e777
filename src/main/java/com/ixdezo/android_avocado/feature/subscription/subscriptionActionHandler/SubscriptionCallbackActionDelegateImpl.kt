/*
 * Turns callback-screen navigation events into callback actions for one attached observer.
 * attachObserver drops any earlier observer and subscription, stores the new observer and
 * subscribes to the handler's flowable. Each event is mapped and delivered: ThankYouPage gives
 * CallbackSentSuccess, BackClick gives NavigateBack(Navigate.Home), and any other event is
 * ignored. After each event the handler is cleared. detachObserver ends delivery and should be
 * called when the observer goes away.
 */
package com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler

import com.ixdezo.android_avocado.base.event.navigation.CallbackFragmentNavigationEvent
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler
import com.ixdezo.android_avocado.feature.auth.Navigate
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SubscriptionCallbackActionDelegateImpl(
    private val callbackNavigationHandler: GlobalNavigationActionHandler<CallbackFragmentNavigationEvent, CallbackActions>
) : SubscriptionCallbackActionDelegate {

    private var actionObserver: GlobalNavigationActionObserver<Any>? = null

    private var disposable: Disposable? = null

    private fun handleNavigationEvent(event: CallbackFragmentNavigationEvent) {
        when (event) {
            CallbackFragmentNavigationEvent.ThankYouPage -> actionObserver?.handleAction(
                CallbackActions.CallbackSentSuccess
            )

            CallbackFragmentNavigationEvent.BackClick -> actionObserver?.handleAction(
                CallbackActions.NavigateBack(Navigate.Home)
            )

            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <A> attachObserver(globalNavigationActionObserver: GlobalNavigationActionObserver<A>) {
        detachObserver()
        actionObserver = globalNavigationActionObserver as GlobalNavigationActionObserver<Any>?
        observeCallbackScreenNavigationEvents()
    }

    fun observeCallbackScreenNavigationEvents() {
        // Events are handled on the computation scheduler, so observers receive actions off the
        // thread that emitted them; errors are only logged.
        disposable = callbackNavigationHandler.getFlowable()
            .observeOn(Schedulers.computation())
            .subscribe(
                {
                    handleNavigationEvent(it)
                    callbackNavigationHandler.clear()
                },
                { Timber.d(it) }
            )
    }

    fun detachObserver() {
        // The observer is nulled before disposing, so an event already in flight reaches no one.
        actionObserver = null
        disposable?.dispose()
    }
}
