/*
 * Holds the promo code activation result for vendor banner dialogs and exposes it as LiveData.
 * After createQrCodeRequestObserve registers a callback with the vendor manager, each input string
 * is checked. Null or blank input posts Empty, and anything else is trimmed and passed to the
 * activation use case on viewModelScope. Both outcomes go through onPromoActivated, which resets
 * the manager and then posts Success wrapping either the mapped product or an error model.
 */
package com.ixdezo.android_avocado.feature.vendors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.promocode.PromoResult
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase
import com.ixdezo.android_avocado.feature.vendors.manager.VendorManagerListener
import kotlinx.coroutines.launch

class VendorBannerViewModel(
    private val promoUseCase: ActivatePromoCodeUseCase,
    private val promoUiMapper: PromoUiMapper,
    private val vendorPromoCodeFirestoreManager: VendorManagerListener,
    private val resourcesProvider: ResourceProvider
) : ViewModel() {

    /**
     * Written with postValue, so callbacks on any thread can update it. Values posted in quick
     * succession may coalesce, and then only the latest reaches observers.
     */
    private val mutablePromoLiveData: MutableLiveData<PromoResult> = MutableLiveData()
    val promoLiveData: LiveData<PromoResult> = mutablePromoLiveData

    fun createQrCodeRequestObserve() {
        vendorPromoCodeFirestoreManager.showVendorList { handlePromoInput(it) }
    }

    private fun handlePromoInput(input: String?) {
        // For example, "  AB12 " is sent as "AB12", while "   " posts Empty without calling the
        // use case.
        if (input.isNullOrBlank()) {
            mutablePromoLiveData.postValue(PromoResult.Empty)
        } else {
            requestPromoCode(input.trim())
        }
    }

    private fun onPromoActivated(model: PromoUiModel) {
        // The reset runs on every outcome, failures included, and always before the result is
        // posted.
        vendorPromoCodeFirestoreManager.reset()
        deliverPromo(model)
    }

    private fun deliverPromo(model: PromoUiModel) {
        mutablePromoLiveData.postValue(PromoResult.Success(model))
    }

    private fun requestPromoCode(formattedPromo: String) {
        viewModelScope.launch {
            promoUseCase.execute(formattedPromo)
                .onSuccess { onPromoActivated(promoUiMapper.mapSingle(it)) }
                .onFailure { throwable ->
                    onPromoActivated(
                        when (throwable) {
                            is PromoCodeError -> promoUiMapper.mapError(throwable)
                            else -> PromoUiModel.Error(
                                PromoUiModel.ErrorType.GENERAL,
                                resourcesProvider.getStringOrEmpty(R.string.error_something_went_wrong)
                            )
                        }
                    )
                }
        }
    }
}
