package com.ixdezo.android_avocado.feature.promocode

import Oh.t_2
import Zh.a
import androidx.lifecycle.y_2
import base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import domain.PromoUseCase
import livedata.EventLiveData
import profile.UserProfileTypeConfigurationManager
import profilemodel.UserProfileType
import trackingmodel.PurchaseProduct
import trackingmodel.PurchaseSource

/**
 * Drives the promo code entry screen. Results go out through one-shot events, not held state, so
 * each is delivered once.
 */
class PromoEnterViewModel(
    private val promoUseCase: PromoUseCase,
    private val promoUiMapper: PromoUiMapper,
    private val userProfileTypeConfigurationManager: UserProfileTypeConfigurationManager,
    private val analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    private val _events = EventLiveData<PromoEnterEvent>()
    val events: y_2<PromoEnterEvent> get() = _events

    fun logPromoPurchase(name: String, endDate: String, productId: String, isPaid: Boolean) {
        analyticsManager.purchaseEventLogger.run {
            setSource(PurchaseSource.Promo.CODE)
            logPurchase(
                product = PurchaseProduct(
                    id = productId,
                    name = name,
                    category = "SVOD",
                    price = "0",
                    startDate = "",
                    endDate = ""
                )
            )
        }
    }

    fun submitPromoCode(input: String) {
        // Whitespace is trimmed before both the blank check and the request, so "  " is rejected
        // locally and " ABC " is sent as "ABC".
        val promoCode = input.trim()
        if (promoCode.isBlank()) {
            _events.q(PromoEnterEvent.InputError(promoUiMapper.emptyCodeMessage()))
            return
        }

        requestPromoCode(promoCode)
    }

    private fun requestPromoCode(promoCode: String) {
        // A submit made while the loading flag reads true is dropped, so a repeated tap cannot
        // start a second request. A null flag does not block.
        if (isLoading.f() == true) {
            hj.a_2.p("Request is fired. Skipping...")
            return
        }

        promoUseCase.applyPromoCode(promoCode)
            .Q(superSchedulers.io())
            .u {
                // Loading is shown from this hook on the chain, not before the call, so a dropped
                // or blank submit never shows it.
                showLoading()
            }
            .G(promoUiMapper::mapSuccess)
            .H(superSchedulers.ui())
            .I { error ->
                when (error) {
                    is PromoCodeError -> t_2.F(promoUiMapper.mapError(error))
                    else -> t_2.w(error)
                }

            }
            .O(
                { model ->
                    onPromoSuccess(model)
                },
                { error -> onPromoFailure(error) }
            )
            .a(disposables)
    }

    private fun onPromoSuccess(model: PromoUiModel) {
        postUiModel(model)
        // The profile switches to WELCOME_PROFILE each time this handler runs, after the model
        // event has been posted.
        userProfileTypeConfigurationManager.setProfileType(UserProfileType.WELCOME_PROFILE)
        hideLoading(true)
    }

    private fun onPromoFailure(error: Throwable) {
        handleError(error)
        hideLoading(true)
    }

    private fun postUiModel(model: PromoUiModel) {
        // EDIT_TEXT errors are shown inline on the input. Every other model, including other error
        // types, goes to the screen. An EDIT_TEXT error without a message throws
        // IllegalStateException.
        if (model is PromoUiModel.Error && model.type == PromoUiModel.ErrorType.EDIT_TEXT) {
            val errorMessage = model.message
                ?: error("EDIT_TEXT type of error must have a message")

            _events.q(PromoEnterEvent.InputError(errorMessage))
        } else {
            _events.q(PromoEnterEvent.UiModel(model))
        }
    }
}
