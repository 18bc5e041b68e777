/*
 * Forwards actions from the callback screen's processor to a global navigation observer. attach
 * stores the observer and calls subscribe, which keeps the chain's result in subscription and
 * routes each ScreenAction through onCallbackResult, then dispatchAction, then clear. detach drops
 * the observer and disposes the subscription; attach calls detach first, so attaching again does
 * not leave an earlier subscription running.
 */
package auth.navigation

import app.ui.action.ActionProcessor
import app.ui.action.ScreenAction
import com.ixdezo.android_avocado.feature.auth.Navigate
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import hj.b_2

class AuthCallbackNavigator(
    private val callbackNavigationHandler: ActionProcessor<ScreenAction>,
) {
    private var subscription: b_2? = null
    private var globalObserver: AnalyticsComponent? = null

    fun attach(globalNavigationActionObserver: AnalyticsComponent) {
        detach()
        globalObserver = globalNavigationActionObserver
        subscribe()
    }

    fun subscribe() {
        val handler = callbackNavigationHandler
        subscription = handler.getHolder()
            .V(qj.a_2.a())
            .Q({ action ->
                onCallbackResult(handler, action)
            }, {
                Ek.a_2.a.d(it)
            })
    }

    fun detach() {
        globalObserver = null
        subscription?.dispose()
    }

    // Forwards the received action, then resets the handler.
    private fun onCallbackResult(callbackNavigationHandler: ActionProcessor<ScreenAction>, action: ScreenAction) {
        dispatchAction(action)
        callbackNavigationHandler.clear()
    }

    private fun dispatchAction(action: ScreenAction) {
        // Only ThankYouPage2 and BackClick map to a CallbackAction, and every other action is
        // dropped; after detach globalObserver is null, so nothing is forwarded.
        when(action) {
            ScreenAction.ThankYouPage2 -> {
                globalObserver?.onNavigationAction(CallbackAction.CallbackSentSuccess)
            }
            ScreenAction.BackClick -> {
                globalObserver?.onNavigationAction(CallbackAction.NavigateTo(Navigate.Home))
            }
            else -> Unit
        }
    }
}
