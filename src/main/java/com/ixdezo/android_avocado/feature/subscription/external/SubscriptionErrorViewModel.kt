package com.ixdezo.android_avocado.feature.subscription.external

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import auth.navigation.AuthCallbackNavigator
import auth.navigation.SubscriptionCallbackDelegate
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import content.ContentInfo
import app.errorscreen.BaseErrorViewModel
import navigation2.NavigationEvent
import app.subscription.order.SuggestionChecker

class SubscriptionErrorViewModel(
    private val orderSuggestionRepository: SuggestionChecker,
    private val subscriptionCallbackActionDelegateImpl: AuthCallbackNavigator,
    private val promoOrderIdProvider: ContentInfo,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseErrorViewModel(baseViewModelArgsHolder), SubscriptionCallbackDelegate<CallbackAction>,
    DefaultLifecycleObserver {

    private fun handleSuggestionError() {
        val error = orderSuggestionRepository.getError()
        if (error != null) {
            stateHolder.value = toEvent(
                stateHolder,
                { onErrorActionCompleted() },
                error,
                null,
                promoOrderIdProvider.getType()
            )
        } else {
            // Without a stored error, a navigation event to destination 0 is emitted instead of an
            // error state.
            stateHolder.value = NavigationEvent.ToDestination(0)
        }
    }

    private fun attachCallbacks() {
        subscriptionCallbackActionDelegateImpl.attach(this)
    }

    override fun onCallbackAction(action: CallbackAction) {
        // postValue, unlike the value setter, may be called off the main thread.
        stateHolder.postValue(action)
    }

    fun onErrorActionCompleted() = Unit

    fun detachCallbacks() {
        subscriptionCallbackActionDelegateImpl.detach()
    }

    override fun onCleared() {
        super.onCleared()
        // onCleared runs only when the view model is discarded, not on a configuration change, so
        // a recreated fragment still finds the error.
        orderSuggestionRepository.showPurchaseError(null)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Fires again when a recreated fragment re-registers this view model, since the view model
        // outlives it.
        handleSuggestionError()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        attachCallbacks()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        detachCallbacks()
    }
}
