/*
 * Loads one order by the id from the navigation arguments as soon as it is constructed, and
 * exposes that order's full description as LiveData. The loading flag and error handling come from
 * BaseViewModel. A failed load is passed to handleErrorWithRetry with a retry action that repeats
 * the same load. Every subscription is added to disposables.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.subscription.order.SuggestionRepository

class AboutSubscriptionViewModel(
    private val orderRepository: SuggestionRepository,
    savedStateHandle: SavedStateHandle,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * The order id is read once at construction and reused for every retry.
     */
    private val args = AboutSubscriptionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableFullDesc = MutableLiveData<String>()
    /**
     * Read-only view of the private mutable field, so only this class can set the description.
     */
    val fullDesc: LiveData<String> = mutableFullDesc

    /**
     * Loading once per view model means a new fragment view reuses the result instead of fetching
     * again.
     */
    init {
        loadOrder(args.orderId)
    }

    /**
     * Each call, retries included, adds a new subscription to disposables.
     */
    private fun loadOrder(orderId: String) {
        // doOnEvent fires on both success and error, so the loading flag is always cleared.
        // postValue is used because updates arrive on the Schedulers.io() scheduler.
        disposables.add(orderRepository.loadSuggestions(orderId)
            .doOnSubscribe(::showLoading)
            .doOnEvent(::hideLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::postFullDesc, { handleLoadError(orderId, it) }))
    }

    /**
     * The unused Disposable parameter matches the consumer type that doOnSubscribe expects.
     */
    private fun showLoading(disposable: Disposable) {
        loadingState.postValue(true)
    }

    /**
     * Both parameters are ignored; the signature only matches the callback that doOnEvent expects.
     */
    private fun hideLoading(order: Order?, throwable: Throwable?) {
        loadingState.postValue(false)
    }

    private fun postFullDesc(order: Order) {
        mutableFullDesc.postValue(order.fullDesc)
    }

    private fun handleLoadError(orderId: String, throwable: Throwable) {
        // The retry lambda captures this orderId, so a failed load of "42" retries "42".
        handleErrorWithRetry(throwable) { retryOrderLoad(orderId) }
    }

    private fun retryOrderLoad(orderId: String) {
        loadOrder(orderId)
    }
}
