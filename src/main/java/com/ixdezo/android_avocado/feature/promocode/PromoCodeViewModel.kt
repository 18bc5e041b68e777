/*
 * Holds the promo-code screen state and turns user events into an activation request. Typed input
 * is stored in PromoUiState. A Dismissed event validates that input and sends it to
 * ActivatePromoCodeUseCase. The result is mapped by PromoUiMapper to one of three outcomes: an
 * inline input error, an error bottom sheet, or a one-shot success dialog side effect. The
 * isLoading flag in the shared state blocks a second request while one is running.
 */
package com.ixdezo.android_avocado.feature.promocode

import analytics.AnalyticsProduct
import analytics.Source
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.promocode.model.PromoEvent
import com.ixdezo.android_avocado.feature.promocode.model.PromoSideEffect
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiState
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase
import kotlinx.coroutines.launch
import logging.Logger
import app.profile2.StyleProfileController
import profile2.ProfileVariant
import app.resources2.ResourceProvider
import tv.oneplusone.core.ui.mvi.BaseMviViewModel

class PromoCodeViewModel(
    private val promoUseCase: ActivatePromoCodeUseCase,
    private val promoUiMapper: PromoUiMapper,
    private val userProfileTypeConfigurationManager: StyleProfileController,
    private val analyticsManager: AnalyticsManager,
    private val resourcesProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
) : BaseMviViewModel<PromoUiState, PromoSideEffect, PromoEvent>() {

    companion object

    /**
     * Read once at construction; a null or empty argument leaves the input untouched.
     */
    private val promoCodeArg = savedStateHandle.get<String?>("promoCode")

    init {
        if (!promoCodeArg.isNullOrEmpty()) {
            // Prefilling goes through the same event path as typing, so the stored error message
            // is cleared as well.
            onEvent(PromoEvent.OnInputChanged(promoCodeArg))
        }
    }

    override fun createInitialState() = PromoUiState()

    override suspend fun handleIntent(event: PromoEvent) {
        // Each event maps to exactly one private handler; note that Dismissed is the event that
        // submits the code.
        when (event) {
            is PromoEvent.OnInputChanged -> setInput(event.input)
            is PromoEvent.Dismissed -> submitPromoCode()
            is PromoEvent.ThankYouPageOpened -> logAnalyticsDetails(event.name, event.productId)
            is PromoEvent.UpdateErrorBottomSheet -> showError(event.bottomSheetError)
            is PromoEvent.UpdateShowBottomSheet -> setErrorVisible(event.isShow)
        }
    }

    private fun showError(error: PromoUiModel.Error) {
        setState { copy(bottomSheetError = error) }
    }

    private fun setErrorVisible(visible: Boolean) {
        // Showing or hiding the sheet also resets errorMessage, to an empty string here, whereas
        // setInput sets it to null.
        setState { copy(errorMessage = "", isShowErrorBottomSheet = visible) }
    }

    private fun clearPromoState() {
        // Only the loading flag is reset; the input, error message and bottom sheet error are
        // kept.
        setState { copy(isLoading = false) }
    }

    private fun setInput(promo: String) {
        setState {
            copy(promoCode = promo, errorMessage = null)
        }
    }

    private fun logAnalyticsDetails(name: String, productId: String) {
        val eventLogger = analyticsManager.compositeEventLogger
        // The source is set on the composite logger before tracking, and the product uses fixed
        // values: category SVOD, price "0", empty brand and instance id.
        eventLogger.setSource(Source.Screen.Promocode)
        eventLogger.trackProduct(
            product = AnalyticsProduct(
                itemId = productId,
                itemName = name,
                itemCategory = "SVOD",
                price = "0",
                itemBrand = "",
                instanceId = ""
            )
        )
    }

    private fun submitPromoCode() {
        // Trimming means "  ABC " is sent as "ABC", and whitespace-only input shows the mapper's
        // default error without any request.
        val promo = state.value.promoCode.trim()
        if (promo.isBlank()) {
            setState { copy(errorMessage = promoUiMapper.defaultError) }
            return
        }

        requestPromoCode(promo)
    }

    private fun requestPromoCode(formattedPromo: String) {
        // isLoading becomes true inside the launched coroutine and false only after the result is
        // handled, so a submit in that window is logged and dropped.
        if (state.value.isLoading) {
            Logger.log("Request is fired. Skipping...")
            return
        }

        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // The use case returns a Result. On success the mapped model is handled first, then
            // the profile controller is switched to GuestVariant.
            promoUseCase.execute(formattedPromo)
                .onSuccess {
                    proceedResult(promoUiMapper.mapSingle(it))
                    userProfileTypeConfigurationManager.setState(ProfileVariant.GuestVariant)
                }
                .onFailure {
                    // Only PromoCodeError goes through the mapper; any other failure becomes a
                    // GENERAL error whose text may be empty if the resource is missing.
                    if (it is PromoCodeError) {
                        proceedResult(promoUiMapper.mapError(it))
                    } else {
                        proceedResult(
                            PromoUiModel.Error(
                                type = PromoUiModel.ErrorType.GENERAL,
                                message = resourcesProvider.getStringOrEmpty(R.string.error_text)
                            )
                        )
                    }
                }
            // Runs after either branch, so loading ends whatever the outcome.
            clearPromoState()
        }
    }

    private fun proceedResult(model: PromoUiModel) {
        // Input errors are shown inline; everything else goes to the bottom sheet or the success dialog.
        if (model is PromoUiModel.Error && model.type == PromoUiModel.ErrorType.EDIT_TEXT) {
            // An EDIT_TEXT error without a message throws IllegalStateException instead of showing
            // an empty inline error.
            val message = model.message ?: error("EDIT_TEXT type of error must have a message")
            setState { copy(errorMessage = message) }
        } else {
            viewModelScope.launch {
                // An error first makes the sheet visible and then sets its content; a product
                // emits the success dialog effect once.
                when (model) {
                    is PromoUiModel.Error -> {
                        setErrorVisible(visible = true)
                        showError(model)
                    }

                    is PromoUiModel.Product -> {
                        launchEffect(PromoSideEffect.ShowSuccessDialog(result = model))
                    }
                }
            }
        }
    }
}
