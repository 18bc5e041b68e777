/*
 * Turns an order suggestion error, stored in the repository, into an action on actionLiveData3
 * when the owning lifecycle is created. If no error is stored, it emits ToDestination(0) instead.
 * Between onStart and onStop it is registered with the callback delegate and forwards each
 * callback action to the same LiveData. onCleared resets the stored error to null.
 */
package com.ixdezo.android_avocado.feature.subscription.external

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.navigation.GlobalNavigation
import com.ixdezo.android_avocado.feature.auth.calback.CallbackActions
import com.ixdezo.android_avocado.feature.subscription.base.PaymentViewModel
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.GlobalNavigationActionObserver
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import navigation2.NavigationEvent
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository

class SubscriptionErrorViewModel(
    private val orderSuggestionRepository: OrderSuggestionRepository,
    private val subscriptionCallbackActionDelegateImpl: SubscriptionCallbackActionDelegateImpl,
    private val promoOrderIdProvider: PromoOrderIdProvider,
    baseViewModelArgsHolder: BaseViewModelArgs
) : PaymentViewModel(baseViewModelArgsHolder), GlobalNavigationActionObserver<CallbackActions>,
    DefaultLifecycleObserver {

    private fun handleSuggestionError() {
        val error = orderSuggestionRepository.getSuggestionError()
        if (error != null) {
            // The mapper gets the LiveData cast to a mutable type, a no-op completion callback, a
            // null argument and the promo order type. Its result is set synchronously, which needs
            // the main thread.
            actionLiveData3.value = mapSubscriptionOrPurchaseErrorResultToFailureAction(
                actionLiveData3 as MutableLiveData<NavigationEvent>,
                { onErrorActionCompleted() },
                error,
                null,
                promoOrderIdProvider.getOrderType()
            )
        } else {
            actionLiveData3.value = GlobalNavigation.ToDestination(0)
        }
    }

    private fun attachCallbacks() {
        subscriptionCallbackActionDelegateImpl.attachObserver(this)
    }

    override fun handleAction(action: CallbackActions) {
        // postValue can be called from any thread. If several posts arrive before the main thread
        // runs, only the last value is delivered.
        actionLiveData3.postValue(action)
    }

    fun onErrorActionCompleted() = Unit

    fun detachCallbacks() {
        subscriptionCallbackActionDelegateImpl.detachObserver()
    }

    override fun onCleared() {
        super.onCleared()
        // Resetting the error stops a later screen from showing the same error again.
        orderSuggestionRepository.setSuggestionError(null)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This runs once per creation of the owning lifecycle, so the stored error is read only
        // once.
        handleSuggestionError()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        attachCallbacks()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Detaching here, paired with attaching in onStart, means actions sent while the screen is
        // stopped are not forwarded.
        detachCallbacks()
    }
}
