/*
 * Handles a submitted promo code and reports the outcome to the screen as one-shot events. Input
 * is trimmed and checked first, then the code goes to the activation use case inside
 * viewModelScope, and progress is shown for the length of the request. Promo-specific failures are
 * turned into error UI models and take the success path; any other failure goes to the base
 * handleError. The loading state blocks a second request while one is running, and
 * logPromoPurchase sends a separate analytics purchase record.
 */
package com.ixdezo.android_avocado.feature.promocode

import analytics.AnalyticsProduct
import analytics.Source
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.ProfileChooserState
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase
import kotlinx.coroutines.launch
import livedata.EventLiveData
import logging.Logger

class PromoEnterViewModel(
    private val promoUseCase: ActivatePromoCodeUseCase,
    private val promoUiMapper: PromoUiMapper,
    private val userProfileTypeConfigurationManager: UserProfileTypeConfigurationManager,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * Single-fire event holder for the screen; the public view is typed nullable.
     */
    private val _events = EventLiveData<PromoEnterEvent>()
    val events: LiveData<PromoEnterEvent?> get() = _events

    /**
     * Sets the source to Promocode before sending, so the purchase is attributed to promo
     * activation; the product is built from productId and name, with a fixed model and a display
     * price of "0".
     */
    fun logPromoPurchase(name: String, endDate: String, productId: String, isPaid: Boolean) {
        analyticsManager.compositeEventLogger.run {
            setSource(Source.Promocode)
            sendPurchaseToAllTrackers(
                newProduct = AnalyticsProduct(
                    id = productId,
                    name = name,
                    model = "SVOD",
                    displayPrice = "0",
                    promotion = "",
                    promotionId = ""
                )
            )
        }
    }

    /**
     * Example: "  ABC12 " is sent as "ABC12", while "   " trims to empty, posts InputError with
     * the mapper's default message and starts no request.
     */
    fun submitPromoCode(input: String) {
        val promoCode = input.trim()
        if (promoCode.isBlank()) {
            _events.value = PromoEnterEvent.InputError(promoUiMapper.getDefaultError())
            return
        }

        requestPromoCode(promoCode)
    }

    private fun requestPromoCode(promoCode: String) {
        // While loadingState reads true, a repeat submit is dropped with only a log line, so a
        // double tap cannot fire two activations.
        if (loadingState.value == true) {
            Logger.log("Request is fired. Skipping...")
            return
        }

        viewModelScope.launch {
            // Loading is shown once the request starts, not before the checks, so a dropped
            // or blank submit never shows it.
            showProgress(true)
            // A PromoCodeError failure from the use case becomes an error model through mapError
            // and continues on the success path; any other throwable is rethrown inside
            // recoverCatching, so the Result stays a failure and reaches onPromoFailure.
            promoUseCase.execute(promoCode)
                .map(promoUiMapper::mapSingle)
                .recoverCatching { error ->
                    when (error) {
                        is PromoCodeError -> promoUiMapper.mapError(error)
                        else -> throw error
                    }
                }
                .onSuccess { model -> onPromoSuccess(model) }
                .onFailure { error -> onPromoFailure(error) }
        }
    }

    /**
     * Receives real results and mapped PromoCodeError models alike, so the check below tells them
     * apart.
     */
    private fun onPromoSuccess(model: PromoUiModel) {
        postUiModel(model)
        // The profile chooser switches to promo activation when the model is not an error, after
        // the model event has been posted.
        if (model !is PromoUiModel.Error) {
            userProfileTypeConfigurationManager.setChooserState(ProfileChooserState.PromoActivation)
        }
        // Progress is hidden only after the event and chooser state have been set.
        hideProgress(true)
    }

    private fun onPromoFailure(error: Throwable) {
        handleError(error)
        hideProgress(true)
    }

    /**
     * Errors of type EDIT_TEXT go to the input field as InputError; every other model, including
     * other error types, is posted as UiModel. A null message on an EDIT_TEXT error throws
     * IllegalStateException.
     */
    private fun postUiModel(model: PromoUiModel) {
        if (model is PromoUiModel.Error && model.type == PromoUiModel.ErrorType.EDIT_TEXT) {
            val errorMessage = model.message
                ?: error("EDIT_TEXT type of error must have a message")

            _events.value = PromoEnterEvent.InputError(errorMessage)
        } else {
            _events.value = PromoEnterEvent.UiModel(model)
        }
    }
}
